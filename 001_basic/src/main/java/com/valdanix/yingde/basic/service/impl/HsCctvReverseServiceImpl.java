package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsCctvReverse;
import com.valdanix.yingde.basic.dao.mapper.HsCctvReverseMapper;
import com.valdanix.yingde.basic.service.HsCctvReverseService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * CCTV 反檢表 服务实现类
 * </p>
 *
 */
@Service
public class HsCctvReverseServiceImpl extends ServiceImpl<HsCctvReverseMapper, HsCctvReverse> implements HsCctvReverseService {

}
