/*
 * Starts WeatherServiceStub.java as a separate JVM that serves a CSV file, and waits for its
 * "listening" line. Each serve() call rewrites that file and runs getData, and rows() reads
 * real_rain_data back for a ten-hour window starting at t0. The test rewrites the file between
 * runs and expects every job run to see the new contents. A random t0 keeps earlier runs from
 * landing in the window being checked.
 */
package com.valdanix.yingde.basic.job;

import com.valdanix.yingde.basic.BaseTest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The hourly rain job against the weather stand-in of stubs/weather-service, started on a free port.
 */
class RealRainDataHourJobTest extends BaseTest {

    /**
     * Eleven columns; serve fills time and rain1h and appends the same nine values for the rest.
     */
    private static final String HEAD = "time,rain1h,rain6h,rain12h,rain24h,temperature,tempDiff,humidity,pressure,windDirection,windSpeed\n";
    private static final DateTimeFormatter DF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static Path readings;
    private static Process stub;

    @Resource
    private RealRainDataHourJob job;
    @Resource
    private JdbcTemplate jdbcTemplate;

    @BeforeAll
    static void startStub() throws Exception {
        // Starts with the header only, so the stub has valid but empty data until the first
        // serve().
        readings = Files.createTempFile("readings", ".csv");
        Files.writeString(readings, HEAD);
        // stderr is merged into stdout, so the readLine below also sees startup errors.
        stub = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/weather-service/WeatherServiceStub.java", String.valueOf(WEATHER_PORT), readings.toString())
                .redirectErrorStream(true).start();
        // Blocks until the first output line; startup fails here unless that line contains
        // "listening".
        assertThat(new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine()).contains("listening");
    }

    @AfterAll
    static void stopStub() {
        stub.destroy();
    }

    /**
     * Each entry is "time:rain"; an integer time is an hour offset from t0, and a time containing
     * '/' is used as written. lastIndexOf is needed because literal times contain ':', e.g.
     * "2000/01/01 05:00:5" splits into "2000/01/01 05:00" and "5".
     */
    private void serve(LocalDateTime t0, String... hours) throws Exception {
        StringBuilder csv = new StringBuilder(HEAD);
        for (String h : hours) {
            String time = h.substring(0, h.lastIndexOf(':'));
            csv.append(time.contains("/") ? time : t0.plusHours(Integer.parseInt(time)).format(DF))
                    .append(",").append(h.substring(h.lastIndexOf(':') + 1)).append(",1.5,3,9,24.5,-1,90,1001,180,2.1\n");
        }
        // The file is overwritten first so that getData reads the new readings.
        Files.writeString(readings, csv);
        job.getData();
    }

    /**
     * Half-open window [t0, t0+10h), ordered by time, matching the ten-hour step of t0.
     */
    private List<Map<String, Object>> rows(LocalDateTime t0) {
        return jdbcTemplate.queryForList("SELECT id, l_time, rain1h, rain6h, humidity, wind_speed FROM real_rain_data"
                + " WHERE l_time >= ? AND l_time < ? ORDER BY l_time", t0, t0.plusHours(10));
    }

    /** Three hours make three rows; a rerun updates the changed hour, adds the new one; a time in another format drops the rest. */
    @Test
    void storesOneRowPerHour() throws Exception {
        // A random multiple of 10 hours, up to 20,000,000 hours after the year 2000, so each run
        // gets its own window.
        LocalDateTime t0 = LocalDateTime.of(2000, 1, 1, 0, 0).plusHours(ThreadLocalRandom.current().nextInt(2_000_000) * 10L);
        serve(t0, "0:0.5", "1:2", "2:4.25");
        List<Map<String, Object>> first = rows(t0);
        // Values are stored and compared as text, exactly as sent ("2", not "2.0").
        assertThat(first).extracting(r -> r.get("rain1h")).containsExactly("0.5", "2", "4.25");
        // rain6h, humidity and wind_speed come from the fixed tail: 1.5 is the third column, 90
        // the eighth and 2.1 the eleventh.
        assertThat(first.get(0)).containsEntry("rain6h", "1.5").containsEntry("humidity", "90").containsEntry("wind_speed", "2.1");

        // Hour 1 changes from 2 to 7 and hour 3 is new.
        serve(t0, "0:0.5", "1:7", "2:4.25", "3:1");
        List<Map<String, Object>> second = rows(t0);
        assertThat(second).extracting(r -> r.get("rain1h")).containsExactly("0.5", "7", "4.25", "1");
        // The first three ids are unchanged, so existing hours are updated in place.
        assertThat(second.subList(0, 3)).extracting(r -> r.get("id")).isEqualTo(first.stream().map(r -> r.get("id")).toList());

        // Hour 4 is stored as 3, hour 5 in the slash format is not parsed, and hour 6 after it is
        // not stored either.
        serve(t0, "4:3", t0.plusHours(5).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")) + ":5", "6:8");
        assertThat(rows(t0)).extracting(r -> r.get("rain1h")).containsExactly("0.5", "7", "4.25", "1", "3");
    }
}
