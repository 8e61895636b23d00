package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.EngineeringDetails;

/**
 * <p>
 * 工程信息详情表 Mapper 接口
 * </p>
 *
 */
public interface EngineeringDetailsMapper extends BaseMapper<EngineeringDetails> {

}
