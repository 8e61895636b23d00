/*
 * Checks OutLineJob's per-station-type runs against three stations each: stale by just over the
 * limit, just under it, and never reporting. Every station row has a gis_station row with the same
 * code, and flag() asserts the two is_online values agree. Messages are counted in stdout captured
 * by OutputCaptureExtension, which accumulates over the whole test, so counts that stay at 1 after
 * repeated runs show a message is sent only once. For level, flow and water quality stations, open
 * device alarm cycles and a pre-opened factor cycle are checked as well.
 */
package com.valdanix.yingde.basic.job.alarm;

import com.valdanix.yingde.basic.BaseTest;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The online/offline checks: station and GIS flags by the age of the last data, and for level, flow
 * and water quality stations the offline cycles and the messages to the risk platform.
 */
@ExtendWith(OutputCaptureExtension.class)
class OutLineJobTest extends BaseTest {

    @Resource
    private OutLineJob job;
    @Resource
    private JdbcTemplate jdbc;

    /**
     * Inserts the gis_station row and the station row under one unique code; a null time means the
     * station never reported.
     */
    private String add(String table, String timeCol, LocalDateTime time) {
        String code = unique("OL");
        jdbc.update("insert into gis_station (code) values (?)", code);
        jdbc.update("insert into " + table + " (code, " + timeCol + ") values (?, ?)", code, time);
        return code;
    }

    /** The station's flag, which its GIS row must share. */
    private Boolean flag(String table, String code) {
        Boolean flag = jdbc.queryForObject("select is_online from " + table + " where code = ?", Boolean.class, code);
        assertThat(jdbc.queryForObject("select is_online from gis_station where code = ?", Boolean.class, code)).isEqualTo(flag);
        return flag;
    }

    /**
     * Counts captured lines containing "[kind][code]于" together with the given word.
     */
    private long messages(CapturedOutput out, String kind, String code, String word) {
        return out.getOut().lines().filter(l -> l.contains("[" + kind + "][" + code + "]于") && l.contains(word)).count();
    }

    /**
     * Open device alarm cycles (end_time null) for the station's id and entity type.
     */
    private Integer openCycles(String table, int type, String code) {
        return jdbc.queryForObject("select count(*) from hs_device_alarm_cycle_record where entity_type = ? and end_time is null"
                + " and entity_id = (select id from " + table + " where code = ?)", Integer.class, type, code);
    }

    /**
     * A station stale by hours (plus a minute) and one never heard from go offline on every run but open one
     * cycle, send one message and close the station's open factor cycle; one a little fresher stays online;
     * the stale one, made fresh, closes its cycle and sends an online message.
     */
    private void alarms(CapturedOutput out, Runnable run, String table, String timeCol, int type, String kind, int hours) {
        // Empties the station table so the job sees only the three stations added below.
        jdbc.update("delete from " + table);
        LocalDateTime now = LocalDateTime.now();
        // With hours = 3: stale is 3h01m old and fresh is 2h58m, two minutes under the limit.
        String stale = add(table, timeCol, now.minusHours(hours).minusMinutes(1));
        String fresh = add(table, timeCol, now.minusHours(hours - 1).minusMinutes(58));
        String never = add(table, timeCol, null);
        Integer id = jdbc.queryForObject("select id from " + table + " where code = ?", Integer.class, stale);
        // An open factor cycle started an hour ago, which the offline run must close with a
        // duration text beginning "1小时0分".
        jdbc.update("insert into hs_factor_alarm_cycle_record (station_id, station_type, start_time_long) values (?, ?, ?)",
                id, type, System.currentTimeMillis() - 3_600_000);
        // Two runs with identical expectations: the second run must open no extra cycle and send
        // no extra message.
        for (int i = 0; i < 2; i++) {
            run.run();
            assertThat(openCycles(table, type, stale)).isEqualTo(1);
            assertThat(openCycles(table, type, never)).isEqualTo(1);
            assertThat(openCycles(table, type, fresh)).isZero();
            assertThat(messages(out, kind, stale, "已离线")).isEqualTo(1);
            assertThat(messages(out, kind, never, "已离线")).isEqualTo(1);
            assertThat(messages(out, kind, fresh, "已")).isZero();
            // The tests expect is_online true for the stale and never-reporting stations and false
            // for the fresh one.
            assertThat(flag(table, stale)).isTrue();
            assertThat(flag(table, never)).isTrue();
            assertThat(flag(table, fresh)).isFalse();
        }
        assertThat(jdbc.queryForObject("select continue_time from hs_factor_alarm_cycle_record where station_id = ? and station_type = ?"
                + " and end_time is not null", String.class, id, type)).startsWith("1小时0分");

        // Making the stale station fresh must close its device cycle, with a duration text ending
        // in "秒", send one "已在线" message and clear its flag.
        jdbc.update("update " + table + " set " + timeCol + " = ? where id = ?", LocalDateTime.now(), id);
        run.run();
        assertThat(openCycles(table, type, stale)).isZero();
        assertThat(jdbc.queryForObject("select continue_time_str from hs_device_alarm_cycle_record where entity_type = ? and entity_id = ?",
                String.class, type, id)).endsWith("秒");
        assertThat(messages(out, kind, stale, "已在线")).isEqualTo(1);
        assertThat(flag(table, stale)).isFalse();
    }

    @Test
    void waterLevel(CapturedOutput out) {
        // Water level: entity type 1, limit 3 hours.
        alarms(out, job::waterLevelOut, "hs_water_level_station", "last_level_time", 1, "液位计", 3);
    }

    @Test
    void waterFlow(CapturedOutput out) {
        // Water flow: entity type 2, limit 13 hours.
        alarms(out, job::waterFlowOut, "hs_water_flow_station", "last_data_time", 2, "流量计", 13);
    }

    @Test
    void waterQuality(CapturedOutput out) {
        // Water quality: entity type 3, limit 3 hours.
        alarms(out, job::waterQualityOut, "water_quality_station", "last_data_time", 3, "水质站", 3);
    }

    /** Flow COD, point level and in-situ quality stations: flags only, offline from three full hours. */
    @Test
    void flags() {
        flags(job::waterFlowQualityOut, "water_flow_quality_station", "last_data_time");
        flags(job::pointLevelOut, "water_point_level_station", "last_level_time");
        flags(job::waterSituQualityOut, "water_situ_quality_station", "last_data_time");
    }

    /**
     * The same three-station split at 3 hours, checking only the is_online flags.
     */
    private void flags(Runnable run, String table, String timeCol) {
        jdbc.update("delete from " + table);
        LocalDateTime now = LocalDateTime.now();
        String stale = add(table, timeCol, now.minusHours(3).minusMinutes(1));
        String fresh = add(table, timeCol, now.minusHours(2).minusMinutes(58));
        String never = add(table, timeCol, null);
        run.run();
        assertThat(flag(table, stale)).isTrue();
        assertThat(flag(table, fresh)).isFalse();
        assertThat(flag(table, never)).isTrue();
    }
}
