package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.LqDistrictLineCount;
import com.valdanix.yingde.basic.dao.mapper.LqDistrictLineCountMapper;
import com.valdanix.yingde.basic.service.LqDistrictLineCountService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over LqDistrictLineCount rows.
 */
@Service
public class LqDistrictLineCountServiceImpl extends ServiceImpl<LqDistrictLineCountMapper, LqDistrictLineCount> implements LqDistrictLineCountService {
}
