package com.valdanix.yingde.basic.service.app;

import com.valdanix.yingde.basic.api.dto.response.app.MapPointDTO;

import java.util.List;

/**
 * Map home queries; every filter is passed as the string the controller receives.
 */
public interface MapHomeService {
    /**
     * 获取地图图层点位
     *
     * @param type      类型 0管线 1窨井 2液位 3流量 4雨量 5水质
     * @param longitude 经度
     * @param latitude  纬度
     * @param distance  距离(km)
     * @param keyword   关键字
     * @return 地图图层点位集合
     */
    List<MapPointDTO> getInsWell(String type, String longitude, String latitude, String distance, String keyword) throws Exception;
}
