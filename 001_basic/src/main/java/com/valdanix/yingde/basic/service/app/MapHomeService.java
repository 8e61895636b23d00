package com.valdanix.yingde.basic.service.app;

import com.valdanix.yingde.basic.api.dto.response.app.MapPointDTO;

import java.util.List;

/**
 * Map home queries; every filter, including the time bounds, is passed as a string.
 */
public interface MapHomeService {
    /**
     * 获取地图图层点位
     *
     * @param areaCode  区镇街道
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param keyword   关键字
     * @param type      管点类型
     * @return 地图图层点位集合
     */
    List<MapPointDTO> getInsWell(String areaCode, String startTime, String endTime, String keyword, String type) throws Exception;
}
