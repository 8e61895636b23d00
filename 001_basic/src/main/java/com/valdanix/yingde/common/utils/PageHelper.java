package com.valdanix.yingde.common.utils;

import java.util.List;

/**
 * Pages a list in memory; pages start at 1.
 */
public class PageHelper {

    public static <T> List<T> getPageList(List<T> list, long current, long size) {
        int from = (int) Math.min(list.size(), Math.max(current - 1, 0) * size);
        int to = (int) Math.min(list.size(), from + size);
        return list.subList(from, to);
    }
}
