/*
 * Inserts wells and stations straight into their tables at known offsets from one fixed center,
 * then asks the app map endpoints for those within 1 km. A run-unique keyword keeps the results to
 * this test's rows.
 */
package com.valdanix.yingde.basic.controller;

import com.valdanix.yingde.basic.BaseTest;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.closeTo;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * The app map: the layer types, and the points of a type within a distance of a place.
 */
class MapHomeControllerTest extends BaseTest {

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * Every query uses the center at 113.4, 24.2 and a distance of 1; only path, type and keyword
     * change.
     */
    private ResultActions near(String path, Object type, String keyword) throws Exception {
        return get("/app/map/" + path + "?type=" + type + "&longitude=113.4&latitude=24.2&distance=1&keyword=" + keyword);
    }

    /**
     * The layer list has six types, and the sixth is type 5 with its description.
     */
    @Test
    void appendantList() throws Exception {
        get("/app/map/getAppenDantList").andExpect(jsonPath("$.data", hasSize(6)))
                .andExpect(jsonPath("$.data[5].type").value(5)).andExpect(jsonPath("$.data[5].desc").value("水质"));
    }

    /** Wells, flow and level stations within 1 km come back and those about 5 km off do not; every type runs; an unknown type is a parameter error. */
    @Test
    void insWell() throws Exception {
        String k = unique("M");
        // A near well sits 0.005 degrees of latitude off, about 0.5566 km, and a far well 0.05
        // degrees, about 5.6 km; the tee sits at the center but is not a well.
        jdbcTemplate.update("insert into point(code, appendant, x, y) values (?, '污水井', 113.4, 24.205), (?, '雨水井', 113.4, 24.25),"
                + " (?, '三通', 113.4, 24.2)", k + "near", k + "far", k + "tee");
        jdbcTemplate.update("insert into hs_water_flow_station(code, name, x, y) values (?, 'f', '113.401', '24.2'), (?, 'f', '113.46', '24.2')",
                k + "near", k + "far");
        jdbcTemplate.update("insert into hs_water_level_station(code, name) values (?, 'l'), (?, 'l')", k + "near", k + "far");
        jdbcTemplate.update("insert into gis_station(code, x, y) values (?, '113.4', '24.199'), (?, '113.4', '24.15')", k + "near", k + "far");

        // Type 1 returns only the near well, so both the far well and the tee at the center are
        // left out.
        near("getInsWell", 1, k).andExpect(jsonPath("$.data[*].code", contains(k + "near")))
                .andExpect(jsonPath("$.data[0].distance", closeTo(0.5566, 0.001)));
        near("getInsWell", 3, k).andExpect(jsonPath("$.data[*].code", contains(k + "near")));
        near("getInsWell/weChat", 2, k).andExpect(jsonPath("$.data[*].code", contains(k + "near")));
        // Every type from 0 to 5 answers code 200; type 9 answers 400 with a parameter error.
        for (int type = 0; type <= 5; type++) {
            near("getInsWell", type, k).andExpect(jsonPath("$.code").value(200));
        }
        near("getInsWell", 9, k).andExpect(jsonPath("$.code").value(400)).andExpect(jsonPath("$.message").value("参数错误"));
    }
}
