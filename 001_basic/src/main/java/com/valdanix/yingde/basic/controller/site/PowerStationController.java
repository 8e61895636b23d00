/*
 * Serves power-station records under /YdPowerStation with five endpoints, each forwarding its
 * input to the injected YdPowerStationService and returning that service's Result unchanged.
 * Create and delete calls read JSON bodies, and lookup, paging and listing read query parameters.
 * The controller has no state apart from the service reference, so the calls are independent of
 * each other.
 */
package com.valdanix.yingde.basic.controller.site;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.site.PowerStationRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.PowerStationDto;
import com.valdanix.yingde.basic.dao.entity.site.PowerStation;
import com.valdanix.yingde.basic.service.site.YdPowerStationService;
import com.valdanix.yingde.common.api.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 电站 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/YdPowerStation")
@Api(tags = {"电站"})
public class PowerStationController {

    // @Resource supplies this service by bean name first and type second; all endpoints use it.
    @Resource
    private YdPowerStationService ydPowerStationService;

    /**
     * 新增或修改
     */
    @PostMapping("/addOrUpdate")
    @ApiOperation(value = "新增或修改")
    @ApiImplicitParams({@ApiImplicitParam(name = "detail", value = "请求参数对象", dataType = "YdPowerStationDto")})
    private Result<PowerStation> addOrUpdate(@RequestBody @Valid PowerStationDto detail) {
        // The JSON body becomes a PowerStationDto and is validated before the service decides
        // between insert and update.
        return ydPowerStationService.addOrUpdate(detail);
    }

    /**
     * 详情
     */
    @GetMapping("/detail")
    @ApiOperation(value = "详情(id)")
    private Result<PowerStationDto> detail(@RequestParam(name = "id") Integer id) {
        // Because the id parameter is named in @RequestParam and not marked optional, Spring
        // refuses a request without it rather than passing null on.
        return ydPowerStationService.detail(id);

    }

    /**
     * 批量删除
     */
    @PostMapping("/deleteByIds")
    @ApiOperation(value = "批量删除")
    private Result<?> deleteByIds(@RequestBody @Valid List<Integer> ids) {
        // The request body is a JSON array of integer ids, for example [10, 11], which is passed
        // to the service as one list.
        return ydPowerStationService.deleteByIds(ids);
    }

    /**
     * 分页查询
     */
    @GetMapping("/getAllByPage")
    @ApiOperation(value = "分页查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "YdPowerStationRequestDto")})
    private Result<IPage<PowerStation>> getAllByPage(PowerStationRequestDto requestDto) {
        // Query parameters fill PowerStationRequestDto by field name, and the service's page
        // object is returned inside its Result.
        return ydPowerStationService.getAllByPage(requestDto);
    }

    /**
     * 列表查询
     */
    @GetMapping("/list")
    @ApiOperation(value = "列表查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "YdPowerStationRequestDto")})
    private Result<List<PowerStation>> list(PowerStationRequestDto requestDto) {
        // Binds the same filters as getAllByPage, but the service returns the full unpaged list.
        return ydPowerStationService.list(requestDto);
    }
}
