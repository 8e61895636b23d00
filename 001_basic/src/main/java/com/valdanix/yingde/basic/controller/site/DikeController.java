/*
 * Serves dike records under /YdDike, delegating each of its five endpoints to the injected
 * YdDikeService and returning that service's Result as is. addOrUpdate and deleteByIds take JSON
 * bodies, and the lookup, paging and list endpoints take query parameters. Nothing is kept between
 * requests except the service reference.
 */
package com.valdanix.yingde.basic.controller.site;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.site.DikeRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.DikeDto;
import com.valdanix.yingde.basic.dao.entity.site.Dike;
import com.valdanix.yingde.basic.service.site.YdDikeService;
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
 * 堤防 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/YdDike")
@Api(tags = {"堤防"})
public class DikeController {
    // This field is injected through @Resource, which matches by field name before type; each
    // endpoint uses it.
    @Resource
    private YdDikeService ydDikeService;

    /**
     * 新增或修改
     */
    @PostMapping("/addOrUpdate")
    @ApiOperation(value = "新增或修改")
    @ApiImplicitParams({@ApiImplicitParam(name = "detail", value = "请求参数对象", dataType = "YdDikeDto")})
    private Result<Dike> addOrUpdate(@RequestBody @Valid DikeDto detail) {
        // Spring reads the JSON body into DikeDto and runs bean validation, so constraint failures
        // stop the request before the service.
        return ydDikeService.addOrUpdate(detail);
    }

    /**
     * 详情
     */
    @GetMapping("/detail")
    @ApiOperation(value = "详情(id)")
    private Result<DikeDto> detail(@RequestParam(name = "id") Integer id) {
        // The named @RequestParam defaults to required, so a call with no id query parameter is
        // rejected instead of passing null.
        return ydDikeService.detail(id);

    }

    /**
     * 批量删除
     */
    @PostMapping("/deleteByIds")
    @ApiOperation(value = "批量删除")
    private Result<?> deleteByIds(@RequestBody @Valid List<Integer> ids) {
        // The body must be a JSON array of integer ids, such as [2, 6], which is handed to the
        // service in one call.
        return ydDikeService.deleteByIds(ids);
    }

    /**
     * 分页查询
     */
    @GetMapping("/getAllByPage")
    @ApiOperation(value = "分页查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "YdDikeRequestDto")})
    private Result<IPage<Dike>> getAllByPage(DikeRequestDto requestDto) {
        // DikeRequestDto has no annotation, so its fields are filled from query parameters of the
        // same names before paging.
        return ydDikeService.getAllByPage(requestDto);
    }

    /**
     * 列表查询
     */
    @GetMapping("/list")
    @ApiOperation(value = "列表查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "YdDikeRequestDto")})
    private Result<List<Dike>> list(DikeRequestDto requestDto) {
        // Applies the same filters as the paged query, but the service returns a plain list.
        return ydDikeService.list(requestDto);
    }
}
