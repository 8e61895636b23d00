package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.RealRainData;
import com.valdanix.yingde.basic.dao.mapper.RealRainDataMapper;
import com.valdanix.yingde.basic.service.RealRainDataService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 雨量计实时数据 服务实现类
 * </p>
 *
 */
@Service
public class RealRainDataServiceImpl extends ServiceImpl<RealRainDataMapper, RealRainData> implements RealRainDataService {

}
