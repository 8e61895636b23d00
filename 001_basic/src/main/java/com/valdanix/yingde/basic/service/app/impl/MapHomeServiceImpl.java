/*
 * Looks up map points: Hutool's Convert turns the String inputs into a MapAdsQuery, and the
 * numeric type picks which MapHomeMapper select runs. A type that matches no AppMapHomeEnum
 * constant throws a parameter-error UnifiedException before any query is built.
 */
package com.valdanix.yingde.basic.service.app.impl;

import cn.hutool.core.convert.Convert;
import com.valdanix.yingde.basic.api.dto.enums.AppMapHomeEnum;
import com.valdanix.yingde.basic.api.dto.response.app.MapPointDTO;
import com.valdanix.yingde.basic.dao.entity.app.MapAdsQuery;
import com.valdanix.yingde.basic.dao.mapper.app.MapHomeMapper;
import com.valdanix.yingde.basic.service.app.MapHomeService;
import com.valdanix.yingde.common.exception.ExceptionEnum;
import com.valdanix.yingde.common.exception.UnifiedException;
import java.util.List;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;

/**
 * Map points of one AppMapHomeEnum type near a place; an unknown type is a parameter error.
 */
@Service
public class MapHomeServiceImpl implements MapHomeService {

    @Resource
    private MapHomeMapper mapHomeMapper;

    @Override
    public List<MapPointDTO> getInsWell(String type, String longitude, String latitude, String distance, String keyword) {
        // Convert.toInt gives null rather than throwing for non-integer text, so "abc" reaches
        // getEnumByType as null.
        AppMapHomeEnum typeEnum = AppMapHomeEnum.getEnumByType(Convert.toInt(type));
        if (null == typeEnum) {
            throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER);
        }
        MapAdsQuery query = new MapAdsQuery();
        query.setLongitude(Convert.toDouble(longitude));
        query.setLatitude(Convert.toDouble(latitude));
        query.setDistance(Convert.toDouble(distance));
        query.setKeyword(keyword);
        // A switch expression over an enum with no default must cover every constant, so adding
        // one to AppMapHomeEnum will not compile until a case is added here.
        return switch (typeEnum) {
            case LINE -> mapHomeMapper.selectLine(query);
            case POINT -> mapHomeMapper.selectPoint(query);
            case WATER_LEVEL -> mapHomeMapper.selectWaterLevel(query);
            case WATER_FLOW -> mapHomeMapper.selectWaterFlow(query);
            case RAIN -> mapHomeMapper.selectRain(query);
            case WATER_QUALITY -> mapHomeMapper.selectWaterQuality(query);
        };
    }
}
