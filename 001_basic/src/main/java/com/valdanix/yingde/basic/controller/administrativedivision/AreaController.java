/*
 * Exposes REST endpoints under /area for administrative divisions: a tree fetch, a paged search,
 * save-or-modify, detail, batch delete and a list by area level. Each handler passes its request
 * data to the injected AreaService and wraps the returned value in Result.success. The only logic
 * of its own is the default parent id in the tree endpoint.
 */
package com.valdanix.yingde.basic.controller.administrativedivision;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.area.AreaAddRequest;
import com.valdanix.yingde.basic.api.dto.request.area.AreaSearch;
import com.valdanix.yingde.basic.api.dto.response.AreaDTO;
import com.valdanix.yingde.basic.service.administrativedivision.AreaService;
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
 * @description 行政区划
 */
@RestController
@RequestMapping("/area")
@Api(tags = "行政区划")
public class AreaController {

    @Resource
    private AreaService areaService;

    @ApiOperation("获取树状结构")
    @GetMapping("/tree")
    @ApiImplicitParam(name = "parentId", value = "区域父类id")
    public Result<List<AreaDTO>> tree (Integer parentId){
        // A missing parentId is replaced with 0 before the service call, so GET /area/tree with no
        // parameter asks for the children of parent 0, while /area/tree?parentId=5 passes 5
        // unchanged.
        if (parentId == null) {
            parentId = 0;
        }
        return Result.success(areaService.tree(parentId));
    }

    @ApiOperation("获取列表")
    @GetMapping("/page")
    public Result<IPage<AreaDTO>> page(AreaSearch search){
        return Result.success(areaService.getAreaPage(search));
    }

    @ApiOperation("新增或修改")
    @PostMapping("/saveOrModify")
    public Result saveOrModify(@RequestBody @Valid AreaAddRequest request){
        return Result.success(areaService.saveOrModify(request));
    }


    @ApiOperation("获取详情")
    @GetMapping("/detail")
    @ApiImplicitParam(name = "id", value = "区域id", required = true)
    public Result<AreaDTO> detail(Integer id){
        return Result.success(areaService.getDetail(id));
    }

    @ApiOperation("删除")
    @PostMapping("/delete")
    @ApiImplicitParam(name = "ids", value = "区域id", required = true)
    public Result delete(@RequestBody List<Integer> ids){
        return Result.success(areaService.deleteId(ids));
    }

    @ApiOperation("获取某个区域等级的所有数据")
    @GetMapping("/listArea")
    @ApiImplicitParam(name = "areaLevel", value = "区域等级（values : 1.县，2.镇，3.村）,多个用,隔开", required = true)
    public Result<List<AreaDTO>> listArea(String areaLevel) {
        return Result.success(areaService.listArea(areaLevel));
    }
}
