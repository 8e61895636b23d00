package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.LqTip;

/**
 * Mapper of LqTip.
 */
public interface LqTipMapper extends BaseMapper<LqTip> {
}
