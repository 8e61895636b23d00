/*
 * Serves the app's map page under /app/map. The first endpoint reads its list from AppMapHomeEnum
 * and never touches the service. The two point-query endpoints call MapHomeService.getInsWell with
 * the same five arguments in the same order, so they differ only in their paths and return the
 * same data for the same input.
 */
package com.valdanix.yingde.basic.controller.app;

import com.valdanix.yingde.basic.api.dto.enums.AppMapHomeEnum;
import com.valdanix.yingde.basic.api.dto.response.app.MapPointDTO;
import com.valdanix.yingde.basic.service.app.MapHomeService;
import com.valdanix.yingde.common.api.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/app/map")
@Api(tags = "app地图页接口")
public class MapHomeController {

    @Resource
    private MapHomeService mapHomeService;

    @GetMapping("/getAppenDantList")
    @ApiOperation("获取悬浮的附属物类型")
    public Result getAppenDantList(){
        return Result.success(AppMapHomeEnum.getList());
    }

    @GetMapping("/getInsWell")
    @ApiOperation("查询窨井点位信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "类型 0管线 1窨井 2液位 3流量 4雨量 5水质"),
            @ApiImplicitParam(name = "longitude", value = "经度"),
            @ApiImplicitParam(name = "latitude", value = "纬度"),
            @ApiImplicitParam(name = "distance", value = "距离(km)"),
            @ApiImplicitParam(name = "keyword", value = "关键字查询")
    })
    public Result<List<MapPointDTO>> getInsWell(String type, String longitude, String latitude, String distance, String keyword) throws Exception{
        return Result.success(mapHomeService.getInsWell(type, longitude, latitude, distance, keyword));
    }


    @GetMapping("/getInsWell/weChat")
    @ApiOperation("查询窨井点位信息(小程序)")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "类型 0管线 1窨井 2液位 3流量 4雨量 5水质"),
            @ApiImplicitParam(name = "longitude", value = "经度"),
            @ApiImplicitParam(name = "latitude", value = "纬度"),
            @ApiImplicitParam(name = "distance", value = "距离(km)"),
            @ApiImplicitParam(name = "keyword", value = "关键字查询")
    })
    public Result<List<MapPointDTO>> getInsWellWeChat(String type, String longitude, String latitude, String distance, String keyword) throws Exception{
        return Result.success(mapHomeService.getInsWell(type, longitude, latitude, distance, keyword));
    }


}
