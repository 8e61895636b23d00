package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlawThin;

/**
 * Service over HsCctvFlawThin rows.
 */
public interface HsCctvFlawThinService extends IService<HsCctvFlawThin> {
}
