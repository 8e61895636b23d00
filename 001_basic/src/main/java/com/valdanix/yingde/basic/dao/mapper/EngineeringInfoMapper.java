package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.EngineeringInfo;

/**
 * <p>
 * 工程信息表 Mapper 接口
 * </p>
 *
 */
public interface EngineeringInfoMapper extends BaseMapper<EngineeringInfo> {

}
