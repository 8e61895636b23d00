package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsCctvYwMix;
import com.valdanix.yingde.basic.dao.mapper.HsCctvYwMixMapper;
import com.valdanix.yingde.basic.service.HsCctvYwMixService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 养护 服务实现类
 * </p>
 *
 */
@Service
public class HsCctvYwMixServiceImpl extends ServiceImpl<HsCctvYwMixMapper, HsCctvYwMix> implements HsCctvYwMixService {

}
