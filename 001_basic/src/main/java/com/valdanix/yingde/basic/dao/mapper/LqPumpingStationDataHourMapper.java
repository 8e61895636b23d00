package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStationDataHour;

/**
 * Mapper of LqPumpingStationDataHour.
 */
public interface LqPumpingStationDataHourMapper extends BaseMapper<LqPumpingStationDataHour> {
}
