/*
 * Exposes sluice gate records over HTTP under /lqSluiceGate: a lookup by point code, a combined
 * create-or-edit, a batch delete and a filtered page query. Each handler does no work of its own.
 * It passes the bound request values straight to LqSluiceGateService and wraps the service's
 * return value in Result.success, so validation and failure behaviour are decided by the service.
 */
package com.valdanix.yingde.basic.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.LqSluiceGateDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqSluiceGate;
import com.valdanix.yingde.basic.service.LqSluiceGateService;
import com.valdanix.yingde.common.api.Result;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/lqSluiceGate")
public class LqSluiceGateController {

    @Autowired
    private LqSluiceGateService lqSluiceGateService;

    /**
     * pointCode has no annotation, so Spring binds it from the query parameter of the same name
     * and passes null when it is absent rather than rejecting the request.
     */
    @GetMapping("detail")
    @ApiOperation("闸门详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pointCode", value = "管点编码")
    })
    public Result<LqSluiceGateDetailDTO> detail(String pointCode) {
        return Result.success(lqSluiceGateService.detail(pointCode));
    }

    /**
     * One endpoint serves both insert and update; which one happens is decided by saveOrUpdate
     * from the request body, not by separate routes.
     */
    @PostMapping("add")
    @ApiOperation("新增修改闸门")
    public Result<Boolean> add(@RequestBody LqSluiceGate req) {
        return Result.success(lqSluiceGateService.saveOrUpdate(req));
    }

    /**
     * ids is required and binds from repeated or comma-separated query values, e.g. ?ids=3,7
     * yields [3, 7] and both are removed in one call.
     */
    @GetMapping("delete")
    @ApiOperation("删除闸门")
    public Result<Boolean> delete(@RequestParam List<Integer> ids) {
        return Result.success(lqSluiceGateService.removeByIds(ids));
    }

    /**
     * Page is bound from the size and current query parameters. The Swagger defaultValue entries
     * only document defaults, so a field that is not sent keeps whatever Page itself starts with.
     * keyword and type are optional and arrive as null when omitted.
     */
    @GetMapping("pageQuery")
    @ApiOperation("闸门分页")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "keyword", value = "关键字"),
            @ApiImplicitParam(name = "type", value = "闸门类别"),
            @ApiImplicitParam(name = "size", value = "分页大小", defaultValue = "10"),
            @ApiImplicitParam(name = "current", value = "当前页", defaultValue = "1")
    })
    public Result<Page<LqSluiceGateDetailDTO>> pageQuery(Page page, String keyword, String type) {
        return Result.success(lqSluiceGateService.pageQuery(page, keyword, type));
    }

}
