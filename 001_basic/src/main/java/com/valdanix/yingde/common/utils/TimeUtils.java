package com.valdanix.yingde.common.utils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Time helpers in the system's time zone.
 */
public class TimeUtils {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAYS = DateTimeFormatter.ofPattern("yyyyMMdd");

    public static LocalDateTime getNowLocalDateTime() {
        return LocalDateTime.now();
    }

    /** The current time as yyyy-MM-dd HH:mm:ss. */
    public static String getTime() {
        return LocalDateTime.now().format(TIME);
    }

    /** Today as yyyyMMdd. */
    public static String getDays() {
        return LocalDate.now().format(DAYS);
    }

    /** Epoch milliseconds of a local date-time. */
    public static Long getTimestampOfDateTime(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The local date-time of epoch milliseconds. */
    public static LocalDateTime getTimestampOfDateTime(Long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    /** A duration in milliseconds as days, hours, minutes and seconds, leading zero parts left out. */
    public static String getTimeStrByLong(Long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        return sb.append(seconds % 60).append("秒").toString();
    }
}
