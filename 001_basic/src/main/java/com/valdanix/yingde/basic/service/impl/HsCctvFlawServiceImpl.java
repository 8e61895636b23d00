package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlaw;
import com.valdanix.yingde.basic.dao.mapper.HsCctvFlawMapper;
import com.valdanix.yingde.basic.service.HsCctvFlawService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 管道检测缺陷表 服务实现类
 * </p>
 *
 */
@Service
public class HsCctvFlawServiceImpl extends ServiceImpl<HsCctvFlawMapper, HsCctvFlaw> implements HsCctvFlawService {

}
