package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsCctvReverse;

/**
 * Service over HsCctvReverse rows.
 */
public interface HsCctvReverseService extends IService<HsCctvReverse> {
}
