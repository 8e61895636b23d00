package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsRoadAPoint;
import com.valdanix.yingde.basic.dao.mapper.HsRoadAPointMapper;
import com.valdanix.yingde.basic.service.HsRoadAPointService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over HsRoadAPoint rows.
 */
@Service
public class HsRoadAPointServiceImpl extends ServiceImpl<HsRoadAPointMapper, HsRoadAPoint> implements HsRoadAPointService {
}
