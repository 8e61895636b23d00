package com.valdanix.yingde.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds numbers half up to a number of decimal places.
 */
public class DoubleUtils {

    public static Double fixNumber(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static String fixStringNumber(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
