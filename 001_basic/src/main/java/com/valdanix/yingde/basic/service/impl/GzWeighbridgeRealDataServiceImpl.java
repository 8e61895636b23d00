/*
 * Serves weighbridge records filtered by ss, ee and carCode. Each filter is passed unchanged to
 * the mapper, and each result is wrapped in a Result. countListQuery and excelCountImport compute
 * the same summary row from the mapper's grouped counts and append it to the end of the list. The
 * two export methods build a workbook with easypoi, which takes its columns from the DTO class,
 * and write it straight into the HTTP response through ExcelHelper.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.GzWeighbridgeCountResDTO;
import com.valdanix.yingde.basic.api.dto.response.GzWeighbridgeRealDataResDTO;
import com.valdanix.yingde.basic.dao.entity.GzWeighbridgeRealData;
import com.valdanix.yingde.basic.dao.mapper.GzWeighbridgeRealDataMapper;
import com.valdanix.yingde.basic.service.GzWeighbridgeRealDataService;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.utils.ExcelHelper;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 地磅数据实时 服务实现类
 * </p>
 *
 */
@Service
public class GzWeighbridgeRealDataServiceImpl extends ServiceImpl<GzWeighbridgeRealDataMapper, GzWeighbridgeRealData> implements GzWeighbridgeRealDataService {


    @Override
    public Result pageQuery(Page page, Long ss, Long ee, String carCode) {
        // Paging happens inside the mapper query using the given Page, so the returned IPage
        // already holds the records and totals for that page.
        IPage<GzWeighbridgeRealDataResDTO> resultPage = baseMapper.pageQuery(page, ss, ee, carCode);
        return Result.success(resultPage);
    }

    @Override
    public Result listQuery(Long ss, Long ee, String carCode) {
        // Uses the same filters as pageQuery but with no paging, so every matching row is loaded
        // at once.
        List<GzWeighbridgeRealDataResDTO> resultList = baseMapper.listQuery(ss, ee, carCode);
        return Result.success(resultList);
    }

    @Override
    public Result countListQuery(Long ss, Long ee, String carCode) {
        List<GzWeighbridgeCountResDTO> resultList = baseMapper.countListQuery(ss, ee, carCode);
        GzWeighbridgeCountResDTO total = new GzWeighbridgeCountResDTO();
        // Null fields are skipped rather than counted as zero, and an empty list gives 0, 0.0 and
        // 0. For example, rows with totalCarNumber 3 and 5 and totalWeight 12.0 and 20.0 give 8,
        // 32.0 and an avgWeight of 4.0.
        Integer sumCarNumber = resultList.stream().filter(e -> e.getTotalCarNumber() != null).collect(Collectors.summingInt(e -> e.getTotalCarNumber()));
        Double sumWeight = resultList.stream().filter(e -> e.getTotalWeight() != null).collect(Collectors.summingDouble(e -> e.getTotalWeight()));
        Integer sumCar = resultList.stream().filter(e -> e.getTotalCar() != null).collect(Collectors.summingInt(e -> e.getTotalCar()));
        // The summary's avgWeight is the total weight over the total trips, 0.0 when there are none.
        Double sumAvgWeight = sumCarNumber == 0 ? 0.0 : sumWeight / sumCarNumber;

        // Only these four sums are filled in, so every other field of the summary row stays null.
        total.setTotalCarNumber(sumCarNumber);
        total.setTotalWeight(sumWeight);
        total.setTotalCar(sumCar);
        total.setAvgWeight(sumAvgWeight);

        // The summary row goes last, so callers get the grouped rows followed by the totals; this
        // relies on the mapper's list accepting add.
        resultList.add(total);
        return Result.success(resultList);
    }

    @Override
    public Result excelImport(Long ss, Long ee, String carCode, HttpServletResponse response) throws IOException {
        List<GzWeighbridgeRealDataResDTO> importList = baseMapper.listQuery(ss, ee, carCode);
        // ExportParams takes a title and a sheet name, and the column layout comes from the
        // easypoi annotations on the DTO class.
        Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams("污泥厂地磅管理","污泥厂地磅"), GzWeighbridgeRealDataResDTO.class, importList);
        // The file is written into the response body, so the Result returned afterwards carries no
        // data.
        ExcelHelper.exportExcel(response, workbook,"污泥厂地磅数据导出");
        return Result.success();
    }

    @Override
    public Result excelCountImport(Long ss, Long ee, String carCode, HttpServletResponse response) throws IOException {
        List<GzWeighbridgeCountResDTO> resultList = baseMapper.countListQuery(ss, ee, carCode);
        GzWeighbridgeCountResDTO total = new GzWeighbridgeCountResDTO();
        // Repeats the summing in countListQuery; the page view and the export agree only while
        // both copies stay the same.
        Integer sumCarNumber = resultList.stream().filter(e -> e.getTotalCarNumber() != null).collect(Collectors.summingInt(e -> e.getTotalCarNumber()));
        Double sumWeight = resultList.stream().filter(e -> e.getTotalWeight() != null).collect(Collectors.summingDouble(e -> e.getTotalWeight()));
        Integer sumCar = resultList.stream().filter(e -> e.getTotalCar() != null).collect(Collectors.summingInt(e -> e.getTotalCar()));
        Double sumAvgWeight = sumCarNumber == 0 ? 0.0 : sumWeight / sumCarNumber;

        total.setTotalCarNumber(sumCarNumber);
        total.setTotalWeight(sumWeight);
        total.setTotalCar(sumCar);
        total.setAvgWeight(sumAvgWeight);

        resultList.add(total);

        // The appended summary row becomes the last row of the exported sheet.
        Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams("污泥厂地磅汇总视图","污泥厂地磅汇总视图"), GzWeighbridgeCountResDTO.class, resultList);
        ExcelHelper.exportExcel(response, workbook,"污泥厂地磅汇总视图数据导出");
        return Result.success();
    }

}
