/*
 * Converts between LocalDate fields and spreadsheet cells for EasyExcel. On reading, it takes a
 * numeric date cell or yyyy-MM-dd text. On writing, it always produces yyyy-MM-dd text.
 */
package com.valdanix.yingde.basic.api.dto.converter;

import cn.hutool.core.util.StrUtil;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.apache.poi.ss.usermodel.DateUtil;

/**
 * Reads a LocalDate from a date (number) cell or from yyyy-MM-dd text; blank text becomes null.
 */
public class LocalDateConverter implements Converter<LocalDate> {

    /**
     * The same pattern parses and writes, so values round-trip in one format.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    @Override
    public Class<LocalDate> supportJavaTypeKey() {
        return LocalDate.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public LocalDate convertToJavaData(CellData cellData, ExcelContentProperty contentProperty, GlobalConfiguration globalConfiguration) throws Exception {
        // A numeric cell is an Excel date serial, turned by POI into a Date and read in the system
        // default zone. For example, 45413 gives 2024-05-01.
        if (cellData.getNumberValue() != null) {
            return DateUtil.getJavaDate(cellData.getNumberValue().doubleValue()).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        }
        String stringValue = cellData.getStringValue();
        if (StrUtil.isBlank(stringValue)) {
            return null;
        }
        // The trimmed text must match yyyy-MM-dd exactly, e.g. " 2024-05-01 " parses, but other
        // forms throw DateTimeParseException.
        return LocalDate.parse(stringValue.trim(), FORMATTER);
    }

    @Override
    public CellData<String> convertToExcelData(LocalDate value, ExcelContentProperty contentProperty, GlobalConfiguration globalConfiguration) throws Exception {
        return new CellData<>(value.format(FORMATTER));
    }
}
