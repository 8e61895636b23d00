/*
 * Serves pipe-line records under /YdLine by passing each request's bound data to the one injected
 * HsLineService and returning what it gives back. The create, read, delete, paging and listing
 * endpoints get a finished Result from the service. The event, leftAll and three statistic
 * endpoints get plain data, which the controller wraps with Result.success. The two export
 * endpoints return nothing and leave the response to ExcelUtil.export. The only shared state is
 * the injected service, so the endpoints can be called in any order.
 */
package com.valdanix.yingde.basic.controller.pipenetwork;

import com.valdanix.yingde.basic.api.dto.request.HsLineRequestDto;
import com.valdanix.yingde.basic.api.dto.response.HsLineDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LeftAllDTO;
import com.valdanix.yingde.basic.api.dto.response.LinePageDto;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDTO;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.basic.service.pipenetwork.HsLineService;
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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 管线信息
 *
 */
@RestController
@RequestMapping("/YdLine")
@Api(tags = {"管线"})
public class LineController {

    // @Resource injects the service bean by matching this field name first and its type second,
    // and every endpoint below goes through it.
    @Resource
    private HsLineService hsLineService;

    /**
     * 新增或修改
     */
    @PostMapping("addOrUpdate")
    @ApiOperation(value = "新增或修改管线(英德)")
    public Result<Line> addOrUpdate(@RequestBody @Valid HsLineDetailDTO detailDTO) {
        // The JSON body is bound to HsLineDetailDTO and checked by bean validation before this
        // call, so a request that breaks a constraint is rejected before the service sees it.
        return hsLineService.addOrUpdate(detailDTO);
    }

    /**
     * 查看详情
     */
    @GetMapping("detail")
    @ApiOperation(value = "详情(根据ID)(英德)")
    public Result<HsLineDetailDTO> detail(Integer id) {
        // With no @RequestParam on id, Spring binds it from the query parameter of the same name
        // and treats it as optional, so a missing id reaches the service as null.
        return hsLineService.detail(id);
    }
    /**
     * 获取管段事件列表
     */
    @GetMapping("/{code}/event")
    @ApiOperation(value = "获取管段事件列表")
    public Result<List<EventDTO>> getEvent(@PathVariable("code")String code) {
        // The code is taken from the path segment between /YdLine/ and /event; for example, GET
        // /YdLine/L001/event passes "L001". The service returns a bare list, which is wrapped
        // here.
        return Result.success(hsLineService.getEvent(code));
    }

    /**
     * 查看详情
     */
    @GetMapping("detailByCode")
    @ApiOperation(value = "详情(根据code)")
    public Result<HsLineDetailDTO> detailByCode(String code) {
        // Does the same lookup as detail but keys it by the optional code query parameter, which
        // is null when absent.
        return hsLineService.detailByCode(code);
    }

    /**
     * 删除
     */
    @PostMapping("deleteByIds")
    @ApiOperation(value = "删除(英德)")
    public Result<?> deleteByIds(@RequestBody @Valid List<Integer> ids) {
        // The body must be a JSON array of integer ids, for example [3, 7], and the whole list
        // goes to the service in one call.
        return hsLineService.deleteByIds(ids);
    }

    /**
     * 分页查询
     */
    @GetMapping("getAllByPage")
    @ApiOperation(value = "分页(英德)")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "HsLineRequestDto")})
    public Result<LinePageDto<Line>> getAllByPage(HsLineRequestDto requestDto) {

        // The DTO has no annotation, so Spring builds it as a model attribute and fills its fields
        // from matching query parameters; list and exportLine bind the same filter object the same
        // way.
        return hsLineService.getAllByPage(requestDto);
    }

    /**
     * 列表查询
     */
    @GetMapping("list")
    @ApiOperation(value = "列表(英德)")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "HsLineRequestDto")})
    public Result<List<Line>> list(HsLineRequestDto requestDto) {
        // Uses the same filters as getAllByPage, but the service returns every match without
        // paging.
        return hsLineService.getList(requestDto);
    }


    /**
     * 导出管线模板
     */
    @ApiOperation(value = "导出管线模板")
    @GetMapping("exportLineTemplate")
    public void exportLineTemplate(HttpServletRequest request, HttpServletResponse response) {
        // The service supplies the template data and ExcelUtil.export writes it under the given
        // title; because the method is void and takes the response, Spring adds no body of its
        // own.
        ExcelUtil.export(request, response, hsLineService.exportLineTemplate(), "管线导入模板");
    }


    /**
     * 导出管线数据
     */
    @GetMapping("/exportLine")
    @ApiOperation(value = "导出管线数据")
    @ApiImplicitParams({@ApiImplicitParam(name = "requestDto", value = "请求参数对象", dataType = "HsLineRequestDto")})
    public void exportLine(HttpServletRequest request, HttpServletResponse response, HsLineRequestDto requestDto) {
        // Filters bind like getAllByPage, so the exported rows follow the same query parameters a
        // client uses for paging.
        ExcelUtil.export(request, response, hsLineService.exportLine(requestDto), "管线数据");
    }


    @GetMapping("leftAll")
    public Result<LeftAllDTO> leftAll() {
        // Takes no input, so the whole summary is built by the service and only wrapped here.
        return Result.success(hsLineService.leftAll());

    }

    /**
     * 管材统计
     */
    @GetMapping("textureStatistic")
    @ApiOperation("管材类型")
    public Result<List<NameValueDTO>> textureStatistic() {
        // Returns the service's name/value pairs for pipe material inside a success Result.
        return Result.success(hsLineService.textureStatistic());

    }

    /**
     * 管龄统计
     */
    @GetMapping("ageStatistic")
    @ApiOperation("管龄分析")
    public Result<List<NameValueDTO>> ageStatistic() {
        // Follows the same shape as textureStatistic, grouped by pipe age.
        return Result.success(hsLineService.ageStatistic());
    }

    /**
     * 管径统计
     */
    @GetMapping("dsStatistic")
    @ApiOperation("管径分析")
    public Result<List<NameValueDTO>> dsStatistic() {
        // Follows the same shape again, grouped by pipe diameter.
        return Result.success(hsLineService.dsStatistic());
    }


}
