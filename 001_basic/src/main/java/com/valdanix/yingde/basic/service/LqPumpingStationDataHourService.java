/*
 * Adds one read to the inherited CRUD: a LqPumpingStationDataHourLineRes built for one station id
 * over a Long begin time and end time.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationDataHourLineRes;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStationDataHour;

/**
 * Service over LqPumpingStationDataHour rows.
 */
public interface LqPumpingStationDataHourService extends IService<LqPumpingStationDataHour> {

    LqPumpingStationDataHourLineRes listQuery(Long beginTime, Long endTime, Integer stationId);
}
