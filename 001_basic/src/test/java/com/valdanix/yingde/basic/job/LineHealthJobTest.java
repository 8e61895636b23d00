/*
 * Seeds the line, flaw, event, patrol and health tables with raw SQL, runs disposeHealth once and
 * reads hs_health_value back keyed by line_code. Each test first deletes the tables it depends on
 * so the job scores only the seeded lines. The expected scores are fixed results of the job's
 * bands and weights rather than values computed here, so changing a band or weight means updating
 * these numbers.
 */
package com.valdanix.yingde.basic.job;

import com.valdanix.yingde.basic.BaseTest;

import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.within;

/**
 * The nightly health job over three lines: one with CCTV flaws, one with events and patrols, one with neither.
 */
class LineHealthJobTest extends BaseTest {

    @Resource
    private LineHealthJob job;
    @Resource
    private JdbcTemplate jdbc;

    /**
     * Runs the statements in the order given, so the DELETEs clear the tables before the INSERTs.
     */
    private void sql(String... statements) {
        for (String s : statements) {
            jdbc.update(s);
        }
    }

    /** Scores follow the job's bands and weights; the line's existing health row is updated, not doubled. */
    @Test
    void scoresEachLine() {
        sql("DELETE FROM line", "DELETE FROM hs_cctv_flaw", "DELETE FROM hs_cctv_flaw_thin", "DELETE FROM event_target",
                "DELETE FROM event", "DELETE FROM hs_road_a_line", "DELETE FROM task_execute_record", "DELETE FROM hs_health_value",
                "INSERT INTO line (code, ds, line_texture, lay_date, full_threshold_value, last_full) VALUES"
                        + " ('LF', '500', 'PVC', CURDATE() - INTERVAL 12 YEAR, '2.0', '2.5'),"
                        + " ('LE', '300X600', NULL, NULL, NULL, NULL), ('LN', '800', '钢塑', CURDATE() - INTERVAL 2 YEAR, '2.0', '1.0')",
                "INSERT INTO hs_cctv_flaw (id, line_code) VALUES (1, 'LF'), (2, 'LF')",
                "INSERT INTO hs_cctv_flaw_thin (flaw_id, thin_code, thin_level) VALUES (1, '(PL)破裂', 4), (1, '(ZW)障碍物', 2), (1, '(AJ)支管暗接', 4)",
                "INSERT INTO event (id, level) VALUES (1, 1), (2, 1), (3, 0)",
                "INSERT INTO event_target (event_id, target_type, target_code) VALUES (1, 0, 'LE'), (2, 0, 'LE'), (3, 1, 'LE')",
                "INSERT INTO hs_road_a_line (id, line_code) VALUES (5, 'LE')",
                "INSERT INTO task_execute_record (type, target_id) VALUES (0, 5), (2, 5)",
                "INSERT INTO hs_health_value (id, line_code, health_value) VALUES (7, 'LN', 1)");

        // Called directly rather than through a scheduler.
        job.disposeHealth();

        // toMap throws on a duplicate key, so a second row for the same line would already fail
        // here.
        Map<String, Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM hs_health_value").stream()
                .collect(Collectors.toMap(r -> (String) r.get("line_code"), r -> r));
        assertThat(rows).hasSize(3);
        // id 7 shows LN's existing row was rewritten rather than a new one inserted.
        assertThat(rows.get("LN")).containsEntry("id", 7).containsEntry("line_age_value", 100.0).containsEntry("data_value", 100.0)
                .containsEntry("jiegou_value", 100.0).containsEntry("gongneng_value", 100.0);
        // Computed doubles are compared with a tolerance of 1e-9; banded values are compared
        // exactly.
        assertThat((Double) rows.get("LN").get("health_value")).isCloseTo(100, within(1e-9));
        assertThat(rows.get("LF")).containsEntry("jiegou_value", 90.0).containsEntry("gongneng_value", 98.0)
                .containsEntry("data_value", 75.0).containsEntry("xun_value", 100.0);
        assertThat((Double) rows.get("LF").get("basic_value")).isCloseTo(83.96, within(1e-9));
        assertThat((Double) rows.get("LF").get("health_value")).isCloseTo(91.548, within(1e-9));
        // LE's ds '300X600' scores 60, the same as a plain 300 in the other test.
        assertThat(rows.get("LE")).containsEntry("line_ds_value", 60.0).containsEntry("xun_value", 98.0).containsEntry("jiegou_value", 100.0);
        assertThat((Double) rows.get("LE").get("health_value")).isCloseTo(97.71675, within(1e-9));
    }

    /** A diameter written as a decimal, with a prefix or with a lowercase separator is scored like its plain number. */
    @Test
    void scoresDiameterTexts() {
        // Only the line, health, target and patrol tables are cleared here.
        sql("DELETE FROM line", "DELETE FROM hs_health_value", "DELETE FROM event_target", "DELETE FROM hs_road_a_line",
                "DELETE FROM task_execute_record", "INSERT INTO line (code, ds) VALUES ('D1', '300.0'), ('D2', 'DN300'), ('D3', '300x600')");

        job.disposeHealth();

        // All three diameter texts must yield 60, so row order does not matter.
        assertThat(jdbc.queryForList("SELECT line_ds_value FROM hs_health_value", Double.class)).containsExactly(60.0, 60.0, 60.0);
    }
}
