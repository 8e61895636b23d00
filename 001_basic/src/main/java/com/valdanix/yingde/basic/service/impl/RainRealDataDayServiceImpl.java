package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.RainRealDataDay;
import com.valdanix.yingde.basic.dao.mapper.RainRealDataDayMapper;
import com.valdanix.yingde.basic.service.RainRealDataDayService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 雨量天表 服务实现类
 * </p>
 *
 */
@Service
public class RainRealDataDayServiceImpl extends ServiceImpl<RainRealDataDayMapper, RainRealDataDay> implements RainRealDataDayService {

}
