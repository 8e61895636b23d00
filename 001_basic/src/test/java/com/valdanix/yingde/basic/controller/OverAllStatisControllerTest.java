/*
 * Checks the overall-statistics endpoints by emptying each table a test counts and seeding it
 * again. Rows are seeded either directly through JdbcTemplate or through the point and line save
 * endpoints, and then single JSON fields of the answers are read. Direct inserts set only the
 * columns a count depends on, such as is_deleted, texture, diameter or lay date. Saves through the
 * endpoints pass through the service's own rules.
 */
package com.valdanix.yingde.basic.controller;

import com.valdanix.yingde.basic.BaseTest;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Overall statistics over the stored lines and stations; each test clears the tables it counts.
 */
class OverAllStatisControllerTest extends BaseTest {

    /**
     * Used to clear and seed tables directly without going through the endpoints, and to look up
     * generated ids by code.
     */
    @Resource
    private JdbcTemplate jdbcTemplate;

    @Test
    void basicCount() throws Exception {
        // Both station tables are emptied first so the counts are exact. One of the three level
        // stations has is_deleted = 1, so waterLevelCount is expected to be 2, and the single flow
        // station gives waterFlowCount 1.
        jdbcTemplate.update("delete from hs_water_level_station");
        jdbcTemplate.update("delete from hs_water_flow_station");
        jdbcTemplate.update("insert into hs_water_level_station(code, is_deleted) values ('a', 0), ('b', 0), ('c', 1)");
        jdbcTemplate.update("insert into hs_water_flow_station(code) values ('a')");
        // Lines and points are emptied so that only the rows saved below reach the length and well
        // counts.
        jdbcTemplate.update("delete from line");
        jdbcTemplate.update("delete from point");
        // One unique value serves as the road name, the street name and the prefix of every point
        // code, so the saves can resolve the road and street by name.
        String p = unique("B");
        jdbcTemplate.update("insert into road(road_name) values (?)", p);
        jdbcTemplate.update("insert into area(area_name, parent_id) values (?, 0)", p);
        String common = "\"networkType\":2,\"roadName\":\"" + p + "\",\"townshipStreetsName\":\"" + p + "\",";
        // The six points get codes p0 to p5 in this order, and the two 雨水井 entries sit at indexes
        // 1 and 4.
        String[] appendants = {"污水井", "雨水井", "污水篦", "雨水篦", "雨水井", "窨井"};
        for (int i = 0; i < appendants.length; i++) {
            postJson("/YdPoint/addOrUpdate", "{" + common + "\"code\":\"" + p + i + "\",\"x\":113.1,\"y\":24.1,\"appendant\":\""
                    + appendants[i] + "\"}").andExpect(jsonPath("$.code").value(200));
        }
        // Deletes point p4, the second 雨水井, through the endpoint. The expected manholeCount of 2
        // and biziCount of 2 are therefore taken over the five points left.
        postJson("/YdPoint/deleteByIds", "[" + jdbcTemplate.queryForObject("select id from point where code = ?", Integer.class, p + 4) + "]")
                .andExpect(jsonPath("$.code").value(200));
        // Pairs of line code and pipe length. The two 2402 lines sum to 1234.5 + 1000 = 2234.5,
        // which is reported as wlength "2.23". The 2401 line gives 250, reported as ylength
        // "0.25". The 2403 line of 9000 feeds neither value.
        Object[][] lines = {{"2402", 1234.5}, {"2402", 1000}, {"2401", 250}, {"2403", 9000}};
        for (Object[] line : lines) {
            // Each line gets a fresh unique name because saving refuses a repeated line name, and
            // every line runs from point p0 to p1, both of which exist.
            postJson("/YdLine/addOrUpdate", "{" + common + "\"code\":\"" + line[0] + "\",\"name\":\"" + unique(p) + "\",\"lineType\":1,"
                    + "\"startPoint\":\"" + p + 0 + "\",\"endPoint\":\"" + p + 1 + "\",\"pipeLength\":" + line[1] + "}")
                    .andExpect(jsonPath("$.code").value(200));
        }
        get("/overAll/getBasicCount").andExpect(jsonPath("$.data.waterLevelCount").value(2))
                .andExpect(jsonPath("$.data.waterFlowCount").value(1)).andExpect(jsonPath("$.data.wlength").value("2.23"))
                .andExpect(jsonPath("$.data.ylength").value("0.25")).andExpect(jsonPath("$.data.manholeCount").value(2))
                .andExpect(jsonPath("$.data.biziCount").value(2));
    }

    @Test
    void tubAnalyze() throws Exception {
        jdbcTemplate.update("delete from line");
        // Of the five lines, the null texture and the deleted HDPE row are expected to be left
        // out. That leaves PVC with "2" and 砼 with "1", both as strings.
        jdbcTemplate.update("insert into line(line_texture, is_deleted) values ('PVC', 0), ('PVC', 0), ('砼', 0), (null, 0), ('HDPE', 1)");
        get("/overAll/tubAnalyze").andExpect(jsonPath("$.data[*].name", containsInAnyOrder("PVC", "砼")))
                .andExpect(jsonPath("$.data[?(@.name == 'PVC')].value", contains("2")))
                .andExpect(jsonPath("$.data[?(@.name == '砼')].value", contains("1")));
    }

    @Test
    void pipeDAndAgeBuckets() throws Exception {
        jdbcTemplate.update("delete from line");
        // Diameters 100, 300X600, 500 and 800 put one line in each of the four diameter buckets,
        // so 300X600 lands in 100<X<=300. The three dated rows are 3, 25 and 40 years old. The
        // test also expects one line in 10-20年 and leaves 5-10年 unchecked.
        jdbcTemplate.update("insert into line(ds, lay_date, is_deleted) values ('100', null, 0), ('300X600', date_sub(curdate(), interval 3 year), 0),"
                + " ('500', date_sub(curdate(), interval 25 year), 0), ('800', date_sub(curdate(), interval 40 year), 0)");
        get("/overAll/pipeDAnalyze").andExpect(jsonPath("$.data[*].name", containsInAnyOrder("X<=100", "100<X<=300", "300<X<=600", "X>600")))
                .andExpect(jsonPath("$.data[?(@.name == 'X<=100')].value", contains("1")))
                .andExpect(jsonPath("$.data[?(@.name == '100<X<=300')].value", contains("1")))
                .andExpect(jsonPath("$.data[?(@.name == '300<X<=600')].value", contains("1")))
                .andExpect(jsonPath("$.data[?(@.name == 'X>600')].value", contains("1")));
        get("/overAll/lineAgeAnalyze").andExpect(jsonPath("$.data[*].name", containsInAnyOrder("5年以内", "5-10年", "10-20年", "20-30年", "30年以上")))
                .andExpect(jsonPath("$.data[?(@.name == '5年以内')].value", contains("1")))
                .andExpect(jsonPath("$.data[?(@.name == '10-20年')].value", contains("1")))
                .andExpect(jsonPath("$.data[?(@.name == '20-30年')].value", contains("1")))
                .andExpect(jsonPath("$.data[?(@.name == '30年以上')].value", contains("1")));
    }
}
