/*
 * Serves reservoir records under /YdReservoir with five endpoints that forward their input to the
 * injected YdReservoirService and return its Result unchanged. The create and delete endpoints
 * take JSON bodies, and the detail, paging and list endpoints take query parameters. The
 * controller shares no state between calls except the service reference.
 */
package com.valdanix.yingde.basic.controller.site;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.site.ReservoirRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.ReservoirDto;
import com.valdanix.yingde.basic.dao.entity.site.Reservoir;
import com.valdanix.yingde.basic.service.site.YdReservoirService;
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
 * 水库 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/YdReservoir")
@Api(tags = {"水库"})
public class ReservoirController {

    // Injected by @Resource, which resolves the bean by this field's name before its type; every
    // endpoint relies on it.
    @Resource
    private YdReservoirService ydReservoirService;

    /**
     * 新增或修改
     */
    @PostMapping("/addOrUpdate")
    @ApiOperation(value = "新增或修改")
    @ApiImplicitParams({@ApiImplicitParam(name = "detail", value = "请求参数对象", dataType = "YdReservoirDto")})
    private Result<Reservoir> addOrUpdate(@RequestBody @Valid ReservoirDto detail) {
        // ReservoirDto is read from the JSON body and passes bean validation before the service is
        // reached.
        return ydReservoirService.addOrUpdate(detail);
    }

    /**
     * 详情
     */
    @GetMapping("/detail")
    @ApiOperation(value = "详情(id)")
    private Result<ReservoirDto> detail(@RequestParam(name = "id") Integer id) {
        // The id must be present as a query parameter, because a named @RequestParam is required
        // by default; without it Spring answers with an error.
        return ydReservoirService.detail(id);

    }

    /**
     * 批量删除
     */
    @PostMapping("/deleteByIds")
    @ApiOperation(value = "批量删除")
    private Result<?> deleteByIds(@RequestBody @Valid List<Integer> ids) {
        // Accepts a JSON array of integer ids, for example [5, 8], as the request body.
        return ydReservoirService.deleteByIds(ids);
    }

    /**
     * 分页查询
     */
    @GetMapping("/getAllByPage")
    @ApiOperation(value = "分页查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "YdReservoirRequestDto")})
    private Result<IPage<Reservoir>> getAllByPage(ReservoirRequestDto requestDto) {
        // ReservoirRequestDto is built from matching query parameters, and the page the service
        // returns is passed through inside its Result.
        return ydReservoirService.getAllByPage(requestDto);
    }

    /**
     * 列表查询
     */
    @GetMapping("/list")
    @ApiOperation(value = "列表查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "YdReservoirRequestDto")})
    private Result<List<Reservoir>> list(ReservoirRequestDto requestDto) {
        // Takes the same filters as the paged query, but the service returns all matches as a
        // list.
        return ydReservoirService.list(requestDto);
    }
}
