package com.valdanix.yingde.basic.util;

import cn.hutool.core.util.ReUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Builds WKT text (POINT / LINESTRING, "x y" order) for the spatial columns that the GIS mapper
 * methods write with ST_GeomFromText. Returns null when a coordinate is missing.
 */
public class CoordinatesSpaceUtils {

    private CoordinatesSpaceUtils() {
    }

    public static String generateSpatialCoordinatePointParameters(Double x, Double y) {
        if (x == null || y == null) {
            return null;
        }
        return "POINT(" + pair(x, y) + ")";
    }

    public static String generateSpatialCoordinateLineParameters(Double sx, Double sy, Double ex, Double ey) {
        if (sx == null || sy == null || ex == null || ey == null) {
            return null;
        }
        return "LINESTRING(" + pair(sx, sy) + "," + pair(ex, ey) + ")";
    }

    /**
     * Takes a "lon,lat;lon,lat..." string (any separators between the numbers) and pairs the
     * numbers in order; fewer than two points give null.
     */
    public static String generateSpatialCoordinateLineParameters(String longLatIdentify) {
        if (longLatIdentify == null) {
            return null;
        }
        List<Double> numbers = ReUtil.findAllGroup0("-?\\d+(?:\\.\\d+)?(?:[eE]-?\\d+)?", longLatIdentify)
                .stream().map(Double::valueOf).collect(Collectors.toList());
        if (numbers.size() < 4) {
            return null;
        }
        StringBuilder sb = new StringBuilder("LINESTRING(");
        for (int i = 0; i + 1 < numbers.size(); i += 2) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(pair(numbers.get(i), numbers.get(i + 1)));
        }
        return sb.append(')').toString();
    }

    private static String pair(Double x, Double y) {
        return BigDecimal.valueOf(x).toPlainString() + " " + BigDecimal.valueOf(y).toPlainString();
    }
}
