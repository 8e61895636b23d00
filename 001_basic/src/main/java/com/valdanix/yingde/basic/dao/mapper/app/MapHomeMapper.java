/*
 * Reads map data for the app home view: each of the six queries takes one MapAdsQuery filter and
 * returns MapPointDTO rows. Unlike the other mappers here it has no inherited CRUD.
 */
package com.valdanix.yingde.basic.dao.mapper.app;

import com.valdanix.yingde.basic.api.dto.response.app.MapPointDTO;
import com.valdanix.yingde.basic.dao.entity.app.MapAdsQuery;

import java.util.List;

public interface MapHomeMapper {
    List<MapPointDTO> selectLine(MapAdsQuery queryDTO);
    List<MapPointDTO> selectPoint(MapAdsQuery queryDTO);

    List<MapPointDTO> selectWaterLevel(MapAdsQuery queryDTO);
    List<MapPointDTO> selectWaterFlow(MapAdsQuery queryDTO);
    List<MapPointDTO> selectRain(MapAdsQuery queryDTO);
    List<MapPointDTO> selectWaterQuality(MapAdsQuery queryDTO);
}
