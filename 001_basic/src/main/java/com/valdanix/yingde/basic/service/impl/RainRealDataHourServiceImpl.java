package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.RainRealDataHour;
import com.valdanix.yingde.basic.dao.mapper.RainRealDataHourMapper;
import com.valdanix.yingde.basic.service.RainRealDataHourService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 雨量小时表 服务实现类
 * </p>
 *
 */
@Service
public class RainRealDataHourServiceImpl extends ServiceImpl<RainRealDataHourMapper, RainRealDataHour> implements RainRealDataHourService {

}
