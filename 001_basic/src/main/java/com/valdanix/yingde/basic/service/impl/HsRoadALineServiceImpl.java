package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsRoadALine;
import com.valdanix.yingde.basic.dao.mapper.HsRoadALineMapper;
import com.valdanix.yingde.basic.service.HsRoadALineService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over HsRoadALine rows.
 */
@Service
public class HsRoadALineServiceImpl extends ServiceImpl<HsRoadALineMapper, HsRoadALine> implements HsRoadALineService {
}
