/*
 * Exposes REST endpoints under /road for roads: a paged search, an unpaged list, save-or-modify,
 * detail and batch delete. Every handler forwards its input to the injected RoadService and wraps
 * the result in Result.success. Delete calls the service's removeByIds directly, unlike the area
 * controller, which uses a dedicated delete method.
 */
package com.valdanix.yingde.basic.controller.administrativedivision;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.road.RoadAddRequest;
import com.valdanix.yingde.basic.api.dto.request.road.RoadSearch;
import com.valdanix.yingde.basic.api.dto.response.RoadDTO;
import com.valdanix.yingde.basic.service.administrativedivision.RoadService;
import com.valdanix.yingde.common.api.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 道路
 */
@RestController
@RequestMapping("/road")
@Api(tags = "道路")
public class RoadController {

    @Resource
    private RoadService roadService;

    /**
     * The page and listRoad endpoints bind the same RoadSearch from query parameters. Page returns
     * an IPage, while listRoad returns a plain list from the same kind of criteria.
     */
    @GetMapping("/page")
    public Result<IPage<RoadDTO>> page(RoadSearch search){
        return Result.success(roadService.getRoadPage(search));
    }

    @GetMapping("/listRoad")
    public Result<List<RoadDTO>> listRoad(RoadSearch search){
        return Result.success(roadService.listRoad(search));
    }

    @ApiOperation("新增或修改")
    @PostMapping("/saveOrModify")
    public Result saveOrModify(@RequestBody @Valid RoadAddRequest request){
        return Result.success(roadService.saveOrModify(request));
    }


    @ApiOperation("获取详情")
    @GetMapping("/detail")
    @ApiImplicitParam(name = "id", value = "区域id", required = true)
    public Result<RoadDTO> detail(Integer id){
        return Result.success(roadService.getDetail(id));
    }

    @ApiOperation("删除")
    @PostMapping("/delete")
    @ApiImplicitParam(name = "ids", value = "区域id", required = true)
    public Result delete(@RequestBody List<Integer> ids){
        return Result.success(roadService.removeByIds(ids));
    }


}
