package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.GzManholeCover;

/**
 * <p>
 * 住建易井盖基本信息表 Mapper 接口
 * </p>
 *
 */
public interface GzManholeCoverMapper extends BaseMapper<GzManholeCover> {

}
