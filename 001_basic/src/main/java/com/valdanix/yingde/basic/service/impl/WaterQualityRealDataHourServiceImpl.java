package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.WaterQualityRealDataHour;
import com.valdanix.yingde.basic.dao.mapper.WaterQualityRealDataHourMapper;
import com.valdanix.yingde.basic.service.WaterQualityRealDataHourService;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class WaterQualityRealDataHourServiceImpl extends ServiceImpl<WaterQualityRealDataHourMapper, WaterQualityRealDataHour> implements WaterQualityRealDataHourService {

}
