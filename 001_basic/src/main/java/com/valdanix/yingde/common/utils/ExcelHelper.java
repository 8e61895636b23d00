package com.valdanix.yingde.common.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddressList;

/**
 * Drop-down lists on a workbook's first sheet, and writing a workbook to an HTTP response.
 */
public class ExcelHelper {

    private static final int LAST_ROW = 65535;

    /** Each key is a column index; its values become that column's drop-down below the header. */
    public static void selectList(Workbook workbook, Map<Integer, String[]> downMap) {
        downMap.forEach((col, values) -> selectList(workbook, col, col, values));
    }

    public static void selectList(Workbook workbook, int firstCol, int lastCol, String[] values) {
        if (values == null || values.length == 0) {
            return;
        }
        Sheet sheet = workbook.getSheetAt(0);
        DataValidationHelper helper = sheet.getDataValidationHelper();
        DataValidation validation = helper.createValidation(helper.createExplicitListConstraint(values),
                new CellRangeAddressList(1, LAST_ROW, firstCol, lastCol));
        sheet.addValidationData(validation);
    }

    public static void exportExcel(HttpServletResponse response, Workbook workbook, String fileName) {
        try (OutputStream out = response.getOutputStream()) {
            response.setContentType("application/vnd.ms-excel");
            response.setCharacterEncoding("UTF-8");
            response.setHeader("Content-Disposition", "attachment;filename="
                    + URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()) + ".xls");
            workbook.write(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
