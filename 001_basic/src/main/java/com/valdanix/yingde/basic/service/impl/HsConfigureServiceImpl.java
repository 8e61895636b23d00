package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsConfigure;
import com.valdanix.yingde.basic.dao.mapper.HsConfigureMapper;
import com.valdanix.yingde.basic.service.HsConfigureService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 设备参数配置 服务实现类
 * </p>
 *
 */
@Service
public class HsConfigureServiceImpl extends ServiceImpl<HsConfigureMapper, HsConfigure> implements HsConfigureService {

}
