package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.LqDistrictInfo;
import com.valdanix.yingde.basic.dao.mapper.LqDistrictInfoMapper;
import com.valdanix.yingde.basic.service.LqDistrictInfoService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over LqDistrictInfo rows.
 */
@Service
public class LqDistrictInfoServiceImpl extends ServiceImpl<LqDistrictInfoMapper, LqDistrictInfo> implements LqDistrictInfoService {
}
