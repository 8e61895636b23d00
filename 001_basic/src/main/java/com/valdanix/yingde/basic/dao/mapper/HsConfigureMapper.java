package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsConfigure;

/**
 * <p>
 * 系统配置表 Mapper 接口
 * </p>
 *
 */
public interface HsConfigureMapper extends BaseMapper<HsConfigure> {

}
