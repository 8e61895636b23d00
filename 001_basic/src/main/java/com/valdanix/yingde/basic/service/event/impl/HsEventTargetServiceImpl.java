/*
 * Spring bean for the event target service that only inherits ServiceImpl, so all EventTarget CRUD
 * runs through HsEventTargetMapper with no added logic.
 */
package com.valdanix.yingde.basic.service.event.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.event.EventTarget;
import com.valdanix.yingde.basic.dao.mapper.event.HsEventTargetMapper;
import com.valdanix.yingde.basic.service.event.HsEventTargetService;

import org.springframework.stereotype.Service;

@Service
public class HsEventTargetServiceImpl extends ServiceImpl<HsEventTargetMapper, EventTarget> implements HsEventTargetService {
}
