package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsDistrict;
import com.valdanix.yingde.basic.dao.mapper.HsDistrictMapper;
import com.valdanix.yingde.basic.service.HsDistrictService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over HsDistrict rows.
 */
@Service
public class HsDistrictServiceImpl extends ServiceImpl<HsDistrictMapper, HsDistrict> implements HsDistrictService {
}
