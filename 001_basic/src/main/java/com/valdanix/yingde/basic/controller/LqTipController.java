/*
 * Manages tags over HTTP under /lqTip through three endpoints: one body-driven create-or-edit, a
 * single-id delete and a filtered list. Each handler forwards its arguments to LqTipService and
 * wraps the return in Result.success, so filtering by name, state and user is decided entirely by
 * LqTipService.findList.
 */
package com.valdanix.yingde.basic.controller;

import com.valdanix.yingde.basic.api.dto.response.LqTipDTO;
import com.valdanix.yingde.basic.dao.entity.LqTip;
import com.valdanix.yingde.basic.service.LqTipService;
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
@RequestMapping("/lqTip")
public class LqTipController {

    @Autowired
    private LqTipService lqTipService;

    @PostMapping("addOrUpdate")
    @ApiOperation("标签新增或修改管点")
    public Result<Boolean> addOrUpdate(@RequestBody LqTip lqTip) {
        return Result.success(lqTipService.saveOrUpdate(lqTip));
    }

    /**
     * Unlike the gate and valve deletes, this removes exactly one record. The id parameter is
     * required and must parse as a Long, otherwise Spring rejects the request before the service
     * is called.
     */
    @GetMapping("deleted")
    @ApiOperation("标签删除")
    public Result<Boolean> deleted(@RequestParam("id") Long id) {
        return Result.success(lqTipService.removeById(id));
    }

    /**
     * All three filters are optional query parameters and reach findList as null when omitted.
     * userId is bound as an Integer, so a non-numeric value fails binding. No paging is applied
     * here.
     */
    @GetMapping("list")
    @ApiOperation("标签列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "state", value = "状态(私有 PRIVATE 公有 PUBLIC)"),
            @ApiImplicitParam(name = "name", value = "标签名称"),
            @ApiImplicitParam(name = "userId", value = "当前登录人"),
    })
    public Result<List<LqTipDTO>> list(String name, String state, Integer userId) {
        return Result.success(lqTipService.findList(name, state, userId));
    }

}
