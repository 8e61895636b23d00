package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsHealthValue;
import com.valdanix.yingde.basic.dao.mapper.HsHealthValueMapper;
import com.valdanix.yingde.basic.service.HsHealthValueService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over HsHealthValue rows.
 */
@Service
public class HsHealthValueServiceImpl extends ServiceImpl<HsHealthValueMapper, HsHealthValue> implements HsHealthValueService {
}
