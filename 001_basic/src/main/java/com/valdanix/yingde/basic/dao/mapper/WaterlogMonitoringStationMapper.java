package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.WaterlogMonitoringStation;

/**
 * 积水监测站 Mapper 接口
 */
public interface WaterlogMonitoringStationMapper extends BaseMapper<WaterlogMonitoringStation> {
}
