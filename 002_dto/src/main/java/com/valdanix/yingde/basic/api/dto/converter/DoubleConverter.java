/*
 * Converts spreadsheet cells to Double for an EasyExcel read, registered for Double fields and
 * NUMBER cells. A cell that already holds a number is used directly. Otherwise its text is parsed
 * only when it is a plain decimal, and any other text becomes null instead of an error. Writing
 * wraps the Double unchanged in a new cell.
 */
package com.valdanix.yingde.basic.api.dto.converter;

import cn.hutool.core.util.StrUtil;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DoubleConverter implements Converter<Double> {

    /**
     * Accepts "12", "-3.5", "+1." and ".5" but rejects "1e3", "1,000" and " 12", since the text is
     * never trimmed.
     */
    private static Pattern pattern = Pattern.compile("^[+-]?([0-9]+\\.?[0-9]*|\\.[0-9]+)$");

    @Override
    public Class<Double> supportJavaTypeKey() {
        return Double.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.NUMBER;
    }

    @Override
    public Double convertToJavaData(CellData cellData, ExcelContentProperty contentProperty, GlobalConfiguration globalConfiguration) throws Exception {
        // The numeric value is checked first, so the text path only runs for cells read without a
        // number.
        if (cellData.getNumberValue() == null) {
            String stringValue = cellData.getStringValue();
            // Empty or whitespace-only text gives null, so a blank cell leaves the field unset.
            if (StrUtil.isBlank(stringValue)) {
                return null;
            }
            Matcher matcher = pattern.matcher(stringValue);
            // The pattern is anchored at both ends, so find() only succeeds when the whole text is
            // a sign, digits and at most one dot.
            if (matcher.find()) {
                // Every text the pattern accepts is also valid input for Double.valueOf, so this
                // call does not throw.
                return Double.valueOf(stringValue);
            }
            return null;
        }
        return cellData.getNumberValue().doubleValue();
    }

    @Override
    public CellData<Double> convertToExcelData(Double value, ExcelContentProperty contentProperty, GlobalConfiguration globalConfiguration) throws Exception {
        return new CellData<>(value);
    }
}
