package com.valdanix.yingde.common.utils;

import com.valdanix.yingde.common.exception.UnifiedException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddressList;

/**
 * Drop-down lists on a workbook's first sheet, and writing a workbook to an HTTP response.
 */
public class ExcelHelper {

    private static final int LAST_ROW = 65535;
    private static final int MAX_LIST = 255;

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
        DataValidationConstraint constraint = String.join(",", values).length() <= MAX_LIST
                ? helper.createExplicitListConstraint(values) : helper.createFormulaListConstraint(hiddenList(workbook, firstCol, values));
        DataValidation validation = helper.createValidation(constraint, new CellRangeAddressList(1, LAST_ROW, firstCol, lastCol));
        sheet.addValidationData(validation);
    }

    /** Excel keeps an explicit list to 255 characters; a longer one goes in a hidden sheet that the drop-down refers to. */
    private static String hiddenList(Workbook workbook, int col, String[] values) {
        Sheet hidden = workbook.createSheet("list" + col);
        for (int i = 0; i < values.length; i++) {
            hidden.createRow(i).createCell(0).setCellValue(values[i]);
        }
        workbook.setSheetHidden(workbook.getSheetIndex(hidden), true);
        return hidden.getSheetName() + "!$A$1:$A$" + values.length;
    }

    /** Sends the workbook as a download named fileName plus .xls or .xlsx after its format. */
    public static void exportExcel(HttpServletResponse response, Workbook workbook, String fileName) {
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
