/*
 * Serves dam records under /YdDam through five endpoints, each of which passes its input to the
 * injected YdDamService and returns that service's Result unchanged. Writes and deletes read JSON
 * bodies, while detail, paging and listing read query parameters. The controller holds no state
 * beyond the service.
 */
package com.valdanix.yingde.basic.controller.site;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.site.DamRequestDto;
import com.valdanix.yingde.basic.api.dto.response.site.DamDto;
import com.valdanix.yingde.basic.dao.entity.site.Dam;
import com.valdanix.yingde.basic.service.site.YdDamService;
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
 * 水坝 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/YdDam")
@Api(tags = {"水坝"})
public class DamController {

    // @Resource looks up the service bean by this field name before falling back to type.
    @Resource
    private YdDamService ydDamService;

    /**
     * 新增或修改
     */
    @PostMapping("/addOrUpdate")
    @ApiOperation(value = "新增或修改")
    @ApiImplicitParams({@ApiImplicitParam(name = "detail", value = "请求参数对象", dataType = "YdDamDto")})
    private Result<Dam> addOrUpdate(@RequestBody @Valid DamDto detail) {
        // The body is bound to DamDto and validated first; the detail endpoint returns the same
        // DTO type.
        return ydDamService.addOrUpdate(detail);
    }

    /**
     * 详情
     */
    @GetMapping("/detail")
    @ApiOperation(value = "详情(id)")
    private Result<DamDto> detail(@RequestParam(name = "id") Integer id) {
        // @RequestParam with a name and no required flag makes id mandatory, so Spring rejects a
        // request without it before the service is called.
        return ydDamService.detail(id);

    }

    /**
     * 批量删除
     */
    @PostMapping("/deleteByIds")
    @ApiOperation(value = "批量删除")
    private Result<?> deleteByIds(@RequestBody @Valid List<Integer> ids) {
        // Expects a JSON array of integer ids, for example [4, 9], as the request body.
        return ydDamService.deleteByIds(ids);
    }

    /**
     * 分页查询
     */
    @GetMapping("/getAllByPage")
    @ApiOperation(value = "分页查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "YdDamRequestDto")})
    private Result<IPage<Dam>> getAllByPage(DamRequestDto requestDto) {
        // Spring fills DamRequestDto from matching query parameters, and the service's page comes
        // back inside its Result.
        return ydDamService.getAllByPage(requestDto);
    }

    /**
     * 列表查询
     */
    @GetMapping("/list")
    @ApiOperation(value = "列表查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "YdDamRequestDto")})
    private Result<List<Dam>> list(DamRequestDto requestDto) {
        // Uses the same filter binding as getAllByPage, but the service returns every match
        // unpaged.
        return ydDamService.list(requestDto);
    }
}
