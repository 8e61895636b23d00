/*
 * Converts spreadsheet cells to Integer for an EasyExcel read, with the same structure as the
 * Double converter. A numeric cell is narrowed with intValue. Text is accepted only when it is a
 * signed run of digits that fits an int. Blank, malformed or out-of-range text returns null rather
 * than failing the row. Writing puts the Integer into a cell as it is.
 */
package com.valdanix.yingde.basic.api.dto.converter;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntegerConverter implements Converter<Integer> {

    /**
     * Only an optional sign followed by digits matches, with no dot, exponent or spaces.
     */
    private static Pattern pattern = Pattern.compile("^[+-]?[0-9]+$");

    @Override
    public Class<Integer> supportJavaTypeKey() {
        return Integer.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.NUMBER;
    }

    @Override
    public Integer convertToJavaData(CellData cellData, ExcelContentProperty contentProperty, GlobalConfiguration globalConfiguration) throws Exception {
        if (cellData.getNumberValue() == null) {
            String stringValue = cellData.getStringValue();
            if (StrUtil.isBlank(stringValue)) {
                return null;
            }
            // Only whole-number text that fits an Integer passes, so "3.7" typed as text gives
            // null, not 3.
            Matcher matcher = pattern.matcher(stringValue);
            // The regex alone would pass "99999999999". NumberUtil.isInteger rejects it because it
            // exceeds the int range, so Integer.valueOf never overflows here.
            if (matcher.find() && NumberUtil.isInteger(stringValue)) {
                return Integer.valueOf(stringValue);
            }
            return null;
        }
        // A numeric cell is truncated toward zero, not rounded: 3.7 gives 3 and -3.7 gives -3.
        // This differs from text input, where the same value gives null.
        return cellData.getNumberValue().intValue();
    }

    @Override
    public CellData<Integer> convertToExcelData(Integer value, ExcelContentProperty contentProperty, GlobalConfiguration globalConfiguration) throws Exception {
        return new CellData<>(value);
    }
}
