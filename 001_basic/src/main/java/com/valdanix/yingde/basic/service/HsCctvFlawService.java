package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlaw;

/**
 * Service over HsCctvFlaw rows.
 */
public interface HsCctvFlawService extends IService<HsCctvFlaw> {
}
