/*
 * Adds one read to the inherited CRUD: a history water-level curve for one station id between a
 * Long start bound and end bound, returned as an untyped Result.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.WaterPointLevelStationRealData;
import com.valdanix.yingde.common.api.Result;

/**
 * Service over WaterPointLevelStationRealData rows.
 */
public interface WaterPointLevelStationRealDataService extends IService<WaterPointLevelStationRealData> {

    Result getHisWaterLevelCurveNew(Integer stationId, Long startTime, Long endTime);
}
