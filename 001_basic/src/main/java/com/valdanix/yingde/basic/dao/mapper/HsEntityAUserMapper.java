package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsEntityAUser;

/**
 * Mapper of HsEntityAUser.
 */
public interface HsEntityAUserMapper extends BaseMapper<HsEntityAUser> {
}
