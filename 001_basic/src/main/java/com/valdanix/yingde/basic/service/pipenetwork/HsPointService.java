/*
 * Declares the operations on Point records on top of MyBatis-Plus IService. Edits and lookups
 * return Result wrappers, the two exports return Apache POI Workbook objects, and the range search
 * returns PointDistanceDTO lists.
 */
package com.valdanix.yingde.basic.service.pipenetwork;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.HsPointRequestDto;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.PointDistanceDTO;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

public interface HsPointService extends IService<Point> {


    Result<Point> addOrUpdate(HsPointDetailDTO dto);

    Result<HsPointDetailDTO> detail(Integer id);

    Result<?> deleteByIds(List<Integer> ids);

    Result<IPage<Point>> getAllByPage(HsPointRequestDto requestDto);

    Result<List<Point>> list(HsPointRequestDto requestDto);

    Workbook exportPoint(HsPointRequestDto requestDto);

    Workbook exportPointTemplate();

    /**
     * Overloads detail with a String key instead of an Integer id; the call is chosen by argument
     * type, so passing a bare null literal does not compile because it is ambiguous.
     */
    Result<HsPointDetailDTO> detail(String code);

    List<PointDistanceDTO> pointInRange(Double lng,Double lat,Double range);

    Result getBindPoint();
}
