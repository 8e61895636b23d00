package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsCctvMonitorWell;
import com.valdanix.yingde.basic.dao.mapper.HsCctvMonitorWellMapper;
import com.valdanix.yingde.basic.service.HsCctvMonitorWellService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 绑定检查井 服务实现类
 * </p>
 *
 */
@Service
public class HsCctvMonitorWellServiceImpl extends ServiceImpl<HsCctvMonitorWellMapper, HsCctvMonitorWell> implements HsCctvMonitorWellService {

}
