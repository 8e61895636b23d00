package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsCctvMonitorInfo;
import com.valdanix.yingde.basic.dao.mapper.HsCctvMonitorInfoMapper;
import com.valdanix.yingde.basic.service.HsCctvMonitorInfoService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over HsCctvMonitorInfo rows.
 */
@Service
public class HsCctvMonitorInfoServiceImpl extends ServiceImpl<HsCctvMonitorInfoMapper, HsCctvMonitorInfo> implements HsCctvMonitorInfoService {
}
