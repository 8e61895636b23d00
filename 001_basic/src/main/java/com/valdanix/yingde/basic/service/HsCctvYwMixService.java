package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsCctvYwMix;

/**
 * Service over HsCctvYwMix rows.
 */
public interface HsCctvYwMixService extends IService<HsCctvYwMix> {
}
