package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.ManHolePointLevelData;

/**
 * Mapper of ManHolePointLevelData.
 */
public interface ManHolePointLevelDataMapper extends BaseMapper<ManHolePointLevelData> {
}
