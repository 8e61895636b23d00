package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlawThin;
import com.valdanix.yingde.basic.dao.mapper.HsCctvFlawThinMapper;
import com.valdanix.yingde.basic.service.HsCctvFlawThinService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 缺陷点影像 服务实现类
 * </p>
 *
 */
@Service
public class HsCctvFlawThinServiceImpl extends ServiceImpl<HsCctvFlawThinMapper, HsCctvFlawThin> implements HsCctvFlawThinService {

}
