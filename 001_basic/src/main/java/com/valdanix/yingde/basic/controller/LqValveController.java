/*
 * Exposes valve records over HTTP under /lqValve with the same four operations as the sluice gate
 * controller: detail by point code, create-or-edit, batch delete and page query. Each handler
 * hands its bound arguments to LqValveService unchanged and wraps the result in Result.success.
 * The page query differs only in taking an extra category filter alongside keyword and type.
 */
package com.valdanix.yingde.basic.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.LqValveDetailDTO;
import com.valdanix.yingde.basic.dao.entity.LqValve;
import com.valdanix.yingde.basic.service.LqValveService;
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
@RequestMapping("/lqValve")
public class LqValveController {

    @Autowired
    private LqValveService lqValveService;

    /**
     * pointCode is bound from the query string without annotation, so an absent parameter reaches
     * the service as null instead of producing a 400.
     */
    @GetMapping("detail")
    @ApiOperation("阀门详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pointCode", value = "管点编码")
    })
    public Result<LqValveDetailDTO> detail(String pointCode) {
        return Result.success(lqValveService.detail(pointCode));
    }

    /**
     * The whole LqValve body is passed to saveOrUpdate, so the body alone determines whether a row
     * is inserted or an existing one is changed.
     */
    @PostMapping("add")
    @ApiOperation("新增修改阀门")
    public Result<Boolean> add(@RequestBody LqValve req) {
        return Result.success(lqValveService.saveOrUpdate(req));
    }

    /**
     * ids is a required list; both ?ids=1&ids=2 and ?ids=1,2 bind to [1, 2] and are removed in one
     * service call.
     */
    @GetMapping("delete")
    @ApiOperation("删除闸门")
    public Result<Boolean> delete(@RequestParam List<Integer> ids) {
        return Result.success(lqValveService.removeByIds(ids));
    }

    /**
     * Page picks up size and current from the query string. type and category are separate
     * filters, and both are forwarded even when null, leaving the service to decide how an absent
     * filter is treated.
     */
    @GetMapping("pageQuery")
    @ApiOperation("闸门分页")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "keyword", value = "关键字"),
            @ApiImplicitParam(name = "type", value = "阀门类型"),
            @ApiImplicitParam(name = "category", value = "阀门类别"),
            @ApiImplicitParam(name = "size", value = "分页大小", defaultValue = "10"),
            @ApiImplicitParam(name = "current", value = "当前页", defaultValue = "1")
    })
    public Result<Page<LqValveDetailDTO>> pageQuery(Page page, String keyword, String type, String category) {
        return Result.success(lqValveService.pageQuery(page, keyword, type, category));
    }

}
