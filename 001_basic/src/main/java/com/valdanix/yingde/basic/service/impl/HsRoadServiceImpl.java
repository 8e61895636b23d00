package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsRoad;
import com.valdanix.yingde.basic.dao.mapper.HsRoadMapper;
import com.valdanix.yingde.basic.service.HsRoadService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over HsRoad rows.
 */
@Service
public class HsRoadServiceImpl extends ServiceImpl<HsRoadMapper, HsRoad> implements HsRoadService {
}
