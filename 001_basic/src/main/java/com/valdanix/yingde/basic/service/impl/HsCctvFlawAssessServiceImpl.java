package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlawAssess;
import com.valdanix.yingde.basic.dao.mapper.HsCctvFlawAssessMapper;
import com.valdanix.yingde.basic.service.HsCctvFlawAssessService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 缺陷点影像及评估 服务实现类
 * </p>
 *
 */
@Service
public class HsCctvFlawAssessServiceImpl extends ServiceImpl<HsCctvFlawAssessMapper, HsCctvFlawAssess> implements HsCctvFlawAssessService {

}
