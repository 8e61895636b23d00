/*
 * Maps point rows through MyBatis-Plus. Beyond the inherited CRUD methods, it looks up lines
 * joined at a point, searches wells near a coordinate, writes GIS locations and counts points
 * grouped by a chosen column.
 */
package com.valdanix.yingde.basic.dao.mapper.pipenetwork;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.IdNameDTO;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.api.dto.response.PointDistanceDTO;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 管点表 Mapper 接口
 * </p>
 */
public interface PointMapper extends BaseMapper<Point> {

    /**
     * Both the point code and the line code are named parameters, and getConcatLineAsEnd takes the
     * same pair.
     */
    List<IdNameDTO> getConcatLine(@Param("pointCode") String pointCode, @Param("lineCode") String lineCode);

    List<IdNameDTO> getConcatLineAsEnd(@Param("pointCode") String pointCode, @Param("lineCode") String lineCode);

    /**
     * Haversine distance with an Earth radius of 6378.138 km, times 1000, so distance and range
     * are in metres; y is used as latitude and x as longitude. A point 0.001 degrees of latitude
     * away lies about 111 m off, so a range of 100 drops it. Only non-deleted rows of the two
     * listed well kinds that have both coordinates are kept, nearest first, with ties going to the
     * higher id.
     */
    @Select("select * from (SELECT " +
            "    *, " +
            "    6378.138 * 2 * ASIN( " +
            "        SQRT( " +
            "            POW( SIN( ( #{latitude} * PI() / 180 - y * PI() / 180 ) / 2 ), 2 ) + COS( #{latitude} * PI() / 180 ) * COS( y * PI() / 180 ) * POW( SIN( ( #{longitude} * PI() / 180 - x * PI() / 180 ) / 2 ), 2 ) " +
            "         ) " +
            "\n    ) * 1000 AS distance " +
            " FROM " +
            "    point " +
            " WHERE\n" +
            "    x IS NOT NULL " +
            "     AND y IS NOT NULL " +
            " AND is_deleted=0 " +
            " AND (appendant='污水井' or appendant='雨水井'))a where a.distance<=#{range} " +
            " ORDER BY " +
            "    distance ASC, " +
            "    id DESC")
    List<PointDistanceDTO> pointInRange(@Param("longitude") Double longitude, @Param("latitude") Double latitude, @Param("range") Double range);

    //GIS插入管网点
    void addGisPoint(@Param("code") String code, @Param("loc") String loc);

    //修改管网点---GIS
    void updateGisPoint(@Param("code") String code,@Param("loc") String loc);

    /**
     * name is pasted into the SQL as a column identifier and is not bound. Doubling each backtick
     * keeps the whole value inside one backquoted name, and the query counts non-deleted points
     * per non-null value of that column.
     */
    @Select("SELECT `${name.replace(\"`\", \"``\")}` AS `name`,COUNT(*) AS `value` FROM `point` WHERE is_deleted = 0 AND `${name.replace(\"`\", \"``\")}` is not null GROUP BY  `${name.replace(\"`\", \"``\")}`")
    List<NameValueDTO> statistics(@Param("name") String name);
}
