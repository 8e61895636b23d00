package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.BaseTest;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Workbook;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Line thresholds over a line that a flow station belongs to; the line carries no stored alarm flag.
 */
class AlarmServiceTest extends BaseTest {

    @Resource
    private AlarmService service;
    @Resource
    private JdbcTemplate jdbc;

    private String flowLine() {
        String code = unique("L");
        jdbc.update("INSERT INTO line (code) VALUES (?)", code);
        jdbc.update("INSERT INTO hs_water_flow_station (code, name, belong_line_code) VALUES (?, '流量站', ?)", unique("F"), code);
        return code;
    }

    /** A status filter keeps only lines whose flag has that value, so an unset flag matches neither. */
    @Test
    void lineThresholdByStatus() {
        String code = flowLine();
        assertThat(service.lineThreshold(new Page(1, 10), null, null, code).getData().getRecords()).hasSize(1);
        assertThat(service.lineThreshold(new Page(1, 10), null, 0, code).getData().getRecords()).isEmpty();
    }

    @Test
    void lineThresholdExportByStatus() {
        String code = flowLine();
        Workbook workbook = service.lineThresholdExport(null, 1, code);
        assertThat(workbook.getSheetAt(0).getPhysicalNumberOfRows()).isEqualTo(1);
    }
}
