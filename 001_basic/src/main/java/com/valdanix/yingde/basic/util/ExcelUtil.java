/*
 * A static-only helper whose export hands the response, workbook and file name straight to
 * ExcelHelper.exportExcel.
 */
package com.valdanix.yingde.basic.util;

import com.valdanix.yingde.common.utils.ExcelHelper;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Sends a workbook as a download, through ExcelHelper.
 */
public class ExcelUtil {

    /**
     * The private constructor keeps the utility from being instantiated.
     */
    private ExcelUtil() {
    }

    public static void export(HttpServletRequest request, HttpServletResponse response, Workbook workbook, String fileName) {
        ExcelHelper.exportExcel(response, workbook, fileName);
    }
}
