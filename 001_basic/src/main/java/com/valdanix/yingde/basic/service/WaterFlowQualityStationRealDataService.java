/*
 * Adds one read to the inherited CRUD: a history flow curve for one station id between a Long
 * start bound and end bound, returned as an untyped Result.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.WaterFlowQualityStationRealData;
import com.valdanix.yingde.common.api.Result;

/**
 * Service over WaterFlowQualityStationRealData rows.
 */
public interface WaterFlowQualityStationRealDataService extends IService<WaterFlowQualityStationRealData> {

    Result getHisFlowCurve(Integer stationId, Long startTime, Long endTime);
}
