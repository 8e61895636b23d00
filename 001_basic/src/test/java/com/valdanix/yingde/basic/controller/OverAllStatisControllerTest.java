package com.valdanix.yingde.basic.controller;

import com.valdanix.yingde.basic.BaseTest;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Overall statistics over the stored lines and stations; each test clears the tables it counts.
 */
class OverAllStatisControllerTest extends BaseTest {

    @Resource
    private JdbcTemplate jdbcTemplate;

    @Test
    void basicCount() throws Exception {
        jdbcTemplate.update("delete from hs_water_level_station");
        jdbcTemplate.update("delete from hs_water_flow_station");
        jdbcTemplate.update("insert into hs_water_level_station(code, is_deleted) values ('a', 0), ('b', 0), ('c', 1)");
        jdbcTemplate.update("insert into hs_water_flow_station(code) values ('a')");
        get("/overAll/getBasicCount").andExpect(jsonPath("$.data.waterLevelCount").value(2))
                .andExpect(jsonPath("$.data.waterFlowCount").value(1)).andExpect(jsonPath("$.data.biziCount").value(0));
    }

    @Test
    void tubAnalyze() throws Exception {
        jdbcTemplate.update("delete from line");
        jdbcTemplate.update("insert into line(line_texture, is_deleted) values ('PVC', 0), ('PVC', 0), ('砼', 0), (null, 0), ('HDPE', 1)");
        get("/overAll/tubAnalyze").andExpect(jsonPath("$.data[*].name", containsInAnyOrder("PVC", "砼")))
                .andExpect(jsonPath("$.data[*].value", everyItem(is("0"))));
    }

    @Test
    void pipeDAndAgeBuckets() throws Exception {
        get("/overAll/pipeDAnalyze").andExpect(jsonPath("$.data[*].name", containsInAnyOrder("X<=100", "100<X<=300", "300<X<=600", "X>600")));
        get("/overAll/lineAgeAnalyze").andExpect(jsonPath("$.data[*].name", containsInAnyOrder("5年以内", "5-10年", "10-20年", "20-30年", "30年以上")));
    }
}
