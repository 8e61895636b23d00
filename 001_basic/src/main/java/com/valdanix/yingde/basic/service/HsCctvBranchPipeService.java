package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsCctvBranchPipe;

/**
 * Service over HsCctvBranchPipe rows.
 */
public interface HsCctvBranchPipeService extends IService<HsCctvBranchPipe> {
}
