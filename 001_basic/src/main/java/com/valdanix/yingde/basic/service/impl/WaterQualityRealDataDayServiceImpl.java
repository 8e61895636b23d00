package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.WaterQualityRealDataDay;
import com.valdanix.yingde.basic.dao.mapper.WaterQualityRealDataDayMapper;
import com.valdanix.yingde.basic.service.WaterQualityRealDataDayService;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 */
@Service
public class WaterQualityRealDataDayServiceImpl extends ServiceImpl<WaterQualityRealDataDayMapper, WaterQualityRealDataDay> implements WaterQualityRealDataDayService {

}
