package com.valdanix.yingde.basic.util;

import com.valdanix.yingde.common.exception.UnifiedException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Sends a workbook as a download named fileName plus .xls or .xlsx after its format.
 */
public class ExcelUtil {

    private ExcelUtil() {
    }

    public static void export(HttpServletRequest request, HttpServletResponse response, Workbook workbook, String fileName) {
        boolean xls = workbook instanceof HSSFWorkbook;
        try (OutputStream out = response.getOutputStream()) {
            String name = URLEncoder.encode(fileName + (xls ? ".xls" : ".xlsx"), StandardCharsets.UTF_8.name()).replace("+", "%20");
            response.setCharacterEncoding("UTF-8");
            response.setContentType(xls ? "application/vnd.ms-excel"
                    : "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            response.setHeader("Content-Disposition", "attachment;filename=" + name + ";filename*=UTF-8''" + name);
            workbook.write(out);
        } catch (IOException e) {
            throw new UnifiedException("导出失败: " + e.getMessage());
        }
    }
}
