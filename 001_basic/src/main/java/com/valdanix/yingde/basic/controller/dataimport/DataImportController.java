/*
 * Handles imports of surveying data under mappingDataImport: uploading an Excel file, fetching a
 * record by id, deleting, paging and updating import records. Upload, detail, paging and update
 * return the Result built by DataImportService as is. Only delete wraps its service's return value
 * in Result.success here.
 */
package com.valdanix.yingde.basic.controller.dataimport;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.dao.entity.MappingDataImportRecord;
import com.valdanix.yingde.basic.service.dataimport.DataImportService;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.exception.UnifiedException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description 数据导入
 */
@RestController
@RequestMapping("mappingDataImport")
@Api(tags = "测绘数据导入")
public class DataImportController {

    /**
     * Used only by excelImport, to record why an import failed.
     */
    private static final Logger log = LoggerFactory.getLogger(DataImportController.class);

    @Resource
    private DataImportService dataImportService;


    @ApiOperation("数据导入")
    @PostMapping("excelImport")
    public Result<?> excelImport(MultipartFile file, String addPeople){
        try {
            return dataImportService.excelImport(file, addPeople);
        } catch (Exception e) {
            log.info(e.getMessage());
            throw new UnifiedException("导入失败");
        }
    }

    @GetMapping("detail")
    @ApiOperation("详情，根据ID")
    public Result detail (Integer id) {
        return dataImportService.detail(id);
    }

    @PostMapping("deleteById")
    @ApiOperation("删除")
    public Result deleteById (Integer id) {
        // The value from removeById is wrapped as the payload; an id with no record still reaches
        // this call.
        return Result.success(dataImportService.removeById(id));
    }

    @GetMapping("getAllByPage")
    @ApiOperation("分页")
    public Result getAllByPage(Page page){
        return dataImportService.getAllByPage(page);
    }

    @PostMapping("update")
    @ApiOperation("详情修改")
    public Result update(@RequestBody @Valid MappingDataImportRecord record){
        return dataImportService.update(record);
    }

}
