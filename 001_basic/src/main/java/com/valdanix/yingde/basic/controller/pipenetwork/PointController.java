/*
 * Serves pipe-point records under /YdPoint by routing each request to the injected HsPointService.
 * Every endpoint except the two exports returns the service's Result unchanged. The exports pass
 * service data to ExcelUtil.export and return nothing themselves. addOrUpdate and deleteByIds read
 * a JSON body, while the other endpoints bind HsPointRequestDto or simple values from query
 * parameters.
 */
package com.valdanix.yingde.basic.controller.pipenetwork;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.yingde.basic.api.dto.request.HsPointRequestDto;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.service.pipenetwork.HsPointService;
import com.valdanix.yingde.basic.util.ExcelUtil;
import com.valdanix.yingde.common.api.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 管点
 */
@RestController
@RequestMapping("/YdPoint")
@Api(tags = {"管点"})
public class PointController {

    // @Resource resolves this bean by the field name first and then by type; every endpoint
    // depends on it.
    @Resource
    private HsPointService hsPointService;

    /**
     * 新增或修改管点
     */
    @PostMapping("addOrUpdate")
    @ApiOperation(value = "新增或修改管点(英德)")
    public Result<Point> addOrUpdate(@RequestBody @Valid HsPointDetailDTO detailDTO) {
        // The body is bound to HsPointDetailDTO and validated before the call, so an invalid
        // payload never reaches the service.
        return hsPointService.addOrUpdate(detailDTO);
    }

    /**
     * 查看详情
     */
    @GetMapping("detail")
    @ApiOperation(value = "详情,根据ID(英德)")
    public Result<HsPointDetailDTO> detail(Integer id) {
        // The id is optional because it has no @RequestParam, and it is null when the query
        // parameter is missing.
        return hsPointService.detail(id);
    }

    /**
     * 查看详情
     */
    @GetMapping("detailByCode")
    @ApiOperation(value = "详情,根据code(英德)")
    public Result<HsPointDetailDTO> detailByCode(String code) {
        // This calls the String overload of the service's detail method, so the id lookup and the
        // code lookup share one method name and are chosen only by argument type.
        return hsPointService.detail(code);
    }

    /**
     * 删除
     */
    @PostMapping("deleteByIds")
    @ApiOperation(value = "删除(英德)")
    public Result<?> deleteByIds(@RequestBody @Valid List<Integer> ids) {
        // Reads a JSON array of integer ids such as [1, 2, 5] and passes the list on unchanged.
        return hsPointService.deleteByIds(ids);
    }

    /**
     * 分页查询
     */
    @GetMapping("getAllByPage")
    @ApiOperation(value = "分页查询(英德)")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "HsPointRequestDto")})
    public Result<IPage<Point>> getAllByPage(HsPointRequestDto requestDto) {
        // Query parameters fill the DTO's fields, and the page object the service builds is
        // returned inside its Result without change.
        return hsPointService.getAllByPage(requestDto);
    }

    /**
     * 管点列表接口
     */
    @GetMapping("list")
    @ApiOperation(value = "管点列表接口(英德)")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "HsPointRequestDto")})
    public Result<List<Point>> list(HsPointRequestDto requestDto) {
        // Binds the same filters as getAllByPage, but the service returns the matches as a plain
        // list with no paging.
        return hsPointService.list(requestDto);
    }


    /**
     * 导出管点模板
     */
    @ApiOperation(value = "导出管点模板")
    @GetMapping("exportPointTemplate")
    public void exportPointTemplate(HttpServletRequest request, HttpServletResponse response) {
        // The method is void and writes through the response, so the output is whatever
        // ExcelUtil.export produces from the service's template data and the given title.
        ExcelUtil.export(request, response, hsPointService.exportPointTemplate(), "管点导入模板");
    }


    /**
     * 导出管点数据
     */
    @GetMapping("/exportPoint")
    @ApiOperation(value = "导出管点数据")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "HsPointRequestDto")})
    public void exportPoint(HttpServletRequest request, HttpServletResponse response, HsPointRequestDto requestDto) {
        // Filters bind like the paging endpoint, so the export reflects the same query parameters.
        ExcelUtil.export(request, response, hsPointService.exportPoint(requestDto), "管点数据");
    }


}
