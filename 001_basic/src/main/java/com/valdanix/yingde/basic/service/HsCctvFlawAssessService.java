package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlawAssess;

/**
 * Service over HsCctvFlawAssess rows.
 */
public interface HsCctvFlawAssessService extends IService<HsCctvFlawAssess> {
}
