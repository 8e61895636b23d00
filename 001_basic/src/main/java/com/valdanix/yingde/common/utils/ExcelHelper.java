package com.valdanix.yingde.common.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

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
