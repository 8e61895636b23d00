/*
 * Exercises the pipe point and pipe line endpoints end to end. Points are saved first, on a road
 * and street created on demand, and lines are then saved between point codes. The database is read
 * back to check stored geometry and row counts. Spreadsheet exports are parsed with Apache POI to
 * check headers, labels and drop-down columns. The theme statistics are seeded straight into the
 * line table and checked for their values, then for their Redis cache entry and its expiry.
 */
package com.valdanix.yingde.basic.controller;

import com.jayway.jsonpath.JsonPath;
import com.valdanix.yingde.basic.BaseTest;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.ResultActions;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Pipe points (/YdPoint) and the lines between them (/YdLine): save, read, page, list, delete,
 * events, exports and the cached theme statistics.
 */
class PipeNetworkControllerTest extends BaseTest {

    @Resource
    private JdbcTemplate jdbcTemplate;
    /**
     * Injected by bean name so that the String-keyed template is the one used. Tests read key
     * expiry with it and delete theme cache keys.
     */
    @Resource(name = "redisTemplate")
    private RedisTemplate<String, String> redisTemplate;

    /**
     * Road and street names, created by the first call to point and reused by later points and by
     * line, so line must only be called after point.
     */
    private String road;
    private String area;

    /** Posts a point on a fresh road and street (named, so the service looks up their ids). */
    private ResultActions point(String code, double x, String extra) throws Exception {
        // Inserts the road and area rows only on the first call; the save then refers to them by
        // name.
        if (road == null) {
            road = unique("路");
            area = unique("镇");
            jdbcTemplate.update("insert into road(road_name) values (?)", road);
            jdbcTemplate.update("insert into area(area_name, parent_id) values (?, 0)", area);
        }
        // The extra argument is spliced in just before the closing brace, so it must be empty or
        // start with a comma, as in ",\"id\":5".
        return postJson("/YdPoint/addOrUpdate", String.format("{\"code\":\"%s\",\"networkType\":2,\"roadName\":\"%s\","
                + "\"townshipStreetsName\":\"%s\",\"x\":%s,\"y\":24.1,\"z\":10,\"appendant\":\"污水井\",\"type\":\"WS\"%s}",
                code, road, area, x, extra));
    }

    private String line(String name, String start, String end, String extra) {
        // Every line shares code 2401, pipeLength 1500, ds 300, PE texture and lay date
        // 2020-01-02. Only the name, the two point codes and the extra fields vary, and road and
        // area stay null until point has run.
        return String.format("{\"code\":\"2401\",\"name\":\"%s\",\"networkType\":2,\"roadName\":\"%s\",\"townshipStreetsName\":\"%s\","
                + "\"lineType\":1,\"startPoint\":\"%s\",\"endPoint\":\"%s\",\"pipeLength\":1500,\"ds\":\"300\",\"lineTexture\":\"PE\","
                + "\"layDate\":\"2020-01-02\"%s}", name, road, area, start, end, extra);
    }

    private static int id(ResultActions result) throws Exception {
        // Asserts code 200 first, so a refused save fails the test here rather than at the id
        // read.
        return JsonPath.read(result.andExpect(jsonPath("$.code").value(200)).andReturn().getResponse().getContentAsString(), "$.data.id");
    }

    private Sheet sheet(String url) throws Exception {
        // The body is read as raw bytes and opened as a workbook, and only its first sheet is
        // returned.
        byte[] bytes = get(url).andReturn().getResponse().getContentAsByteArray();
        Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(bytes));
        return workbook.getSheetAt(0);
    }

    private static String cell(Sheet sheet, int row, int col) {
        Row r = sheet.getRow(row);
        // DataFormatter gives the cell text as displayed. A missing row makes getRow return null
        // and this call fail.
        return new DataFormatter().formatCellValue(r.getCell(col));
    }

    /** The headers of the columns that carry a drop-down. */
    private static List<String> dropDowns(Sheet sheet) {
        // Each validation is mapped to the header text in row 0, taken from the first column of
        // its first region.
        return sheet.getDataValidations().stream()
                .map(v -> cell(sheet, 0, v.getRegions().getCellRangeAddresses()[0].getFirstColumn())).collect(Collectors.toList());
    }

    @Test
    void points() throws Exception {
        String code = unique("P");
        int id = id(point(code, 113.1, ",\"mapCode\":\"" + code + "m\""));
        // A second point whose code extends the first, so a keyword search on the first code
        // matches two points, and a page of size 1 shows total 2 but one record.
        point(code + "b", 113.2, "").andExpect(jsonPath("$.code").value(200));
        get("/YdPoint/detail?id=" + id).andExpect(jsonPath("$.data.code").value(code))
                .andExpect(jsonPath("$.data.roadName").value(road)).andExpect(jsonPath("$.data.x").value(113.1));
        get("/YdPoint/detailByCode?code=" + code).andExpect(jsonPath("$.data.id").value(id))
                .andExpect(jsonPath("$.data.mapCode").value(code + "m"));
        get("/YdPoint/getAllByPage?current=1&size=1&keyWord=" + code)
                .andExpect(jsonPath("$.data.total").value(2)).andExpect(jsonPath("$.data.records", hasSize(1)));
        get("/YdPoint/list?keyWord=" + code).andExpect(jsonPath("$.data", hasSize(2)));
        // The stored geometry's X coordinate must equal the submitted x.
        assertThat(jdbcTemplate.queryForObject("select ST_X(gis_point) from point where code = ?", Double.class, code)).isEqualTo(113.1);

        // Saving the same code again without an id is refused as a duplicate. Below it, a point
        // with no road is refused with the road message.
        point(code, 113.3, "").andExpect(jsonPath("$.message").value("物探点号重复!"));
        postJson("/YdPoint/addOrUpdate", "{\"code\":\"" + unique("P") + "\"}").andExpect(jsonPath("$.message").value("道路为空!"));
        get("/YdPoint/detailByCode?code=none").andExpect(jsonPath("$.message").value("未查到相应信息"));

        // After the delete, the keyword list keeps only the point with the "b" suffix.
        postJson("/YdPoint/deleteByIds", "[" + id + "]").andExpect(jsonPath("$.data").value("成功"));
        get("/YdPoint/list?keyWord=" + code).andExpect(jsonPath("$.data", hasSize(1)));
    }

    /** Two points and a line between them; moving a point redraws the line; the rules of saving and deleting. */
    @Test
    void lines() throws Exception {
        String p = unique("L");
        int startId = id(point(p + "s", 113.1, ""));
        id(point(p + "e", 113.2, ""));
        String name = p + "管";
        int id = id(postJson("/YdLine/addOrUpdate", line(name, p + "s", p + "e", "")));
        // The stored line runs from the start point's x,y to the end point's x,y. The page call
        // below also expects lineLength 1.5 from a pipeLength of 1500.
        assertThat(jdbcTemplate.queryForObject("select ST_AsText(gis_line) from line where id = ?", String.class, id))
                .isEqualTo("LINESTRING(113.1 24.1,113.2 24.1)");

        get("/YdLine/detail?id=" + id).andExpect(jsonPath("$.data.name").value(name))
                .andExpect(jsonPath("$.data.startxy").value("113.1,24.1")).andExpect(jsonPath("$.data.layDate").value("2020-01-02"));
        get("/YdLine/detailByCode?code=" + name).andExpect(jsonPath("$.data.id").value(id))
                .andExpect(jsonPath("$.data.endxy").value("113.2,24.1"));
        get("/YdLine/getAllByPage?current=1&size=10&pointCode=" + p + "s").andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].name").value(name)).andExpect(jsonPath("$.data.lineLength").value(1.5));
        get("/YdLine/list?pointCode=" + p + "e").andExpect(jsonPath("$.data", hasSize(1)));

        // Re-saving the start point with its id moves it to x 113.0. The line's stored geometry is
        // expected to follow, printed as 113.
        point(p + "s", 113.0, ",\"id\":" + startId).andExpect(jsonPath("$.code").value(200));
        assertThat(jdbcTemplate.queryForObject("select ST_AsText(gis_line) from line where id = ?", String.class, id))
                .isEqualTo("LINESTRING(113 24.1,113.2 24.1)");

        // Three refusals in turn: an empty name, a name already used, and an update whose end
        // point code p+"x" has no saved point.
        postJson("/YdLine/addOrUpdate", line("", p + "s", p + "e", "")).andExpect(jsonPath("$.message").value("管段名称为空!"));
        postJson("/YdLine/addOrUpdate", line(name, p + "s", p + "e", "")).andExpect(jsonPath("$.message").value("管段名称重复!"));
        postJson("/YdLine/addOrUpdate", line(name, p + "s", p + "x", ",\"id\":" + id)).andExpect(jsonPath("$.message").value("终点没有地理信息"));
        // The start point cannot be deleted while the line uses it, and the message names that
        // line.
        postJson("/YdPoint/deleteByIds", "[" + startId + "]")
                .andExpect(jsonPath("$.message").value("点位已被管段[" + name + "]使用,不允许删除!"));

        // Once the line is gone, the same point delete succeeds.
        postJson("/YdLine/deleteByIds", "[" + id + "]").andExpect(jsonPath("$.data").value("成功"));
        get("/YdLine/list?pointCode=" + p + "s").andExpect(jsonPath("$.data", hasSize(0)));
        postJson("/YdPoint/deleteByIds", "[" + startId + "]").andExpect(jsonPath("$.data").value("成功"));
    }

    /** A new line whose end point has no point is refused and leaves no row behind. */
    @Test
    void lineWithoutEndPointIsNotSaved() throws Exception {
        String p = unique("N");
        id(point(p + "s", 113.1, ""));
        postJson("/YdLine/addOrUpdate", line(p + "管", p + "s", p + "x", "")).andExpect(jsonPath("$.message").value("终点没有地理信息"));
        // Counts rows by name directly to show that the refused save wrote nothing.
        assertThat(jdbcTemplate.queryForObject("select count(*) from line where name = ?", Integer.class, p + "管")).isZero();
    }

    /** Deleting an unknown point id or a null id answers a failure, not a server error. */
    @Test
    void deletePointsUnknownOrNull() throws Exception {
        // -1 matches no row, and a JSON null id gets its own message.
        postJson("/YdPoint/deleteByIds", "[-1]").andExpect(jsonPath("$.message").value("未查到相应信息"));
        postJson("/YdPoint/deleteByIds", "[null]").andExpect(jsonPath("$.message").value("删除失败,id不能null!"));
    }

    @Test
    void lineEvents() throws Exception {
        String code = unique("E");
        // Inserts an event directly, then reads its generated id back by the unique name.
        jdbcTemplate.update("insert into event(name, type, level, status, target_type, occur_time) values (?, 1, 1, 1, 0, now())", code);
        Integer eventId = jdbcTemplate.queryForObject("select id from event where name = ?", Integer.class, code);
        // One event gets two targets: type 0 under the code and type 1 under code+"p". The line
        // event lookup is expected to return the event, labelled 管线, only for the first, and
        // nothing for the second.
        jdbcTemplate.update("insert into event_target(event_id, target_type, target_code) values (?, 0, ?), (?, 1, ?)",
                eventId, code, eventId, code + "p");
        get("/YdLine/" + code + "/event").andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].name").value(code)).andExpect(jsonPath("$.data[0].targetTypeName").value("管线"));
        get("/YdLine/" + code + "p/event").andExpect(jsonPath("$.data", hasSize(0)));
    }

    @Test
    void exports() throws Exception {
        String p = unique("X");
        id(point(p + "s", 113.1, ""));
        id(point(p + "e", 113.2, ""));
        // directionId and lineLevel are added so the export has values in those columns; lineLevel
        // 2 appears below as 次管线.
        id(postJson("/YdLine/addOrUpdate", line(p + "管", p + "s", p + "e", ",\"directionId\":1,\"lineLevel\":2")));

        Sheet lines = sheet("/YdLine/exportLine?pointCode=" + p + "s");
        // Row numbers are zero-based, so 1 means the header plus one line row. The networkType 2
        // of that row is exported as 排水管网.
        assertThat(lines.getLastRowNum()).isEqualTo(1);
        assertThat(cell(lines, 0, 2)).isEqualTo("管线名称(必填项)");
        assertThat(cell(lines, 1, 2)).isEqualTo(p + "管");
        assertThat(cell(lines, 1, 3)).isEqualTo("排水管网");
        // Header titles are collected so that columns can be found by title instead of by a fixed
        // index.
        List<String> headers = IntStream.range(0, lines.getRow(0).getLastCellNum()).mapToObj(i -> cell(lines, 0, i)).collect(Collectors.toList());
        assertThat(cell(lines, 1, headers.indexOf("线型"))).isEqualTo("空管");
        assertThat(cell(lines, 1, headers.indexOf("管网级别(必填项)"))).isEqualTo("次管线");
        Sheet points = sheet("/YdPoint/exportPoint?keyWord=" + p);
        // Expects a header and the two points. Their order is not assumed, so both cells are
        // joined and searched.
        assertThat(points.getLastRowNum()).isEqualTo(2);
        assertThat(cell(points, 1, 1) + cell(points, 2, 1)).contains(p + "s", p + "e");

        // Twenty extra long road names make the road options many. The template is expected to
        // keep them on the sheet named list4, with a last row index of at least 19.
        for (int i = 0; i < 20; i++) {
            jdbcTemplate.update("insert into road(road_name) values (?)", unique("很长的道路名称"));
        }
        Sheet lineTemplate = sheet("/YdLine/exportLineTemplate");
        assertThat(lineTemplate.getSheetName()).isEqualTo("管线导入模板");
        assertThat(cell(lineTemplate, 0, 1)).isEqualTo("管线代码(必填项)");
        // The nine columns that must carry a drop-down, named by their header text.
        assertThat(dropDowns(lineTemplate)).containsExactlyInAnyOrder("管线代码(必填项)", "供排水管网类型(必填项)", "道路名称(必填项)",
                "乡镇街道名称(必填项)", "线型", "材质", "埋设方式", "流向(必填项)", "管线类型(必填项)");
        assertThat(lineTemplate.getWorkbook().getSheet("list4").getLastRowNum()).isGreaterThanOrEqualTo(19);
        Sheet pointTemplate = sheet("/YdPoint/exportPointTemplate");
        assertThat(dropDowns(pointTemplate)).containsExactlyInAnyOrder("供排水管网类型(必填项)", "道路名称(必填项)", "乡镇街道名称(必填项)",
                "特征", "附属物", "管点形状", "数据来源", "井盖材质", "管线类型(必填项)");
    }

    /** Clears the line table and the theme caches, then saves lines of the given texture, age, diameter and length. */
    private void seedLines(String key) {
        // The line table and the given cache key are both cleared, so the first call computes from
        // these rows only.
        jdbcTemplate.update("delete from line");
        redisTemplate.delete(key);
        LocalDate now = LocalDate.now();
        // Rows of code, texture, lay date, diameter and length. By texture, PE sums 1000 + 500 =
        // 1500, shown as "1.5000". PVC sums 250 + 125 = 375, shown as "0.3750", and the null
        // texture is left out. By age, the five lengths give 1.00, 0.50, 0.25, 0.13 and 2.00, with
        // 125 rounded to 0.13.
        Object[][] rows = {{"2401", "PE", now.minusYears(3), "80", 1000}, {"2401", "PE", now.minusYears(8), "40X200", 500},
                {"2402", "PVC", now.minusYears(15), "500", 250}, {"2403", "PVC", now.minusYears(25), "800", 125},
                {"2402", null, now.minusYears(40), "300.0", 2000}};
        for (Object[] r : rows) {
            jdbcTemplate.update("insert into line(code, line_texture, lay_date, ds, pipe_length) values (?, ?, ?, ?, ?)", r);
        }
    }

    /** Calls a statistic, checks it is cached for 30 minutes, and that a new line leaves the cached answer unchanged. */
    private void cached(String url, String key, String path, Object expected) throws Exception {
        get(url).andExpect(jsonPath(path).value(expected));
        // The key must exist with an expiry between 1 second and 30 minutes.
        assertThat(redisTemplate.getExpire(key, TimeUnit.SECONDS)).isBetween(1L, 1800L);
        // A 9000-long PE line of code 2401 laid today would change every checked value if the
        // statistic were recomputed. An unchanged second answer therefore shows that the cached
        // one is served.
        jdbcTemplate.update("insert into line(code, line_texture, lay_date, ds, pipe_length) values ('2401', 'PE', now(), '80', 9000)");
        get(url).andExpect(jsonPath(path).value(expected));
        // Removes the key so that no later call reads this test's cached value.
        redisTemplate.delete(key);
    }

    @Test
    void textureStatistic() throws Exception {
        seedLines("themeGraph:textureStatistic");
        get("/YdLine/textureStatistic").andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[?(@.name == 'PVC')].value").value("0.3750"));
        cached("/YdLine/textureStatistic", "themeGraph:textureStatistic", "$.data[?(@.name == 'PE')].value", "1.5000");
    }

    @Test
    void ageStatistic() throws Exception {
        seedLines("themeGraph:ageStatistic");
        get("/YdLine/ageStatistic").andExpect(jsonPath("$.data[*].value").value(contains("1.00", "0.50", "0.25", "0.13", "2.00")));
        cached("/YdLine/ageStatistic", "themeGraph:ageStatistic", "$.data[0].value", "1.00");
    }

    @Test
    void dsStatistic() throws Exception {
        // By diameter, 80 gives 1.00. 40X200 and 300.0 fall in one bucket, 500 + 2000 = 2500,
        // shown as 2.50. 500 gives 0.25 and 800 gives 0.13.
        seedLines("themeGraph:dsStatistic");
        get("/YdLine/dsStatistic").andExpect(jsonPath("$.data[*].value").value(contains("1.00", "2.50", "0.25", "0.13")));
        cached("/YdLine/dsStatistic", "themeGraph:dsStatistic", "$.data[0].value", "1.00");
    }

    @Test
    void leftAll() throws Exception {
        seedLines("themeGraph:leftAll");
        // A code 2404 line of 4000 is added, but the three expected line values come only from the
        // other codes. 2401 gives 1500, shown as 1.50; 2402 gives 250 + 2000 = 2250, shown as
        // 2.25; 2403 gives 125, shown as 0.13.
        jdbcTemplate.update("insert into line(code, pipe_length) values ('2404', 4000)");
        jdbcTemplate.update("delete from point");
        // Two 污水井 points give the value 2, and only one point has a feature, so featureList holds
        // one entry.
        jdbcTemplate.update("insert into point(code, appendant, feature) values ('a', '污水井', '三通'), ('b', '污水井', null), ('c', '雨水井', null)");
        // The pump count is read from the same table at run time, since the test does not seed it.
        String pumps = String.valueOf(jdbcTemplate.queryForObject("select count(*) from lq_pumping_station where is_deleted = 0", Long.class));
        get("/YdLine/leftAll").andExpect(jsonPath("$.data.lineList[*].name").value(contains("雨水管", "污水管", "雨污合流")))
                .andExpect(jsonPath("$.data.lineList[*].value").value(contains("1.50", "2.25", "0.13")))
                .andExpect(jsonPath("$.data.appendantList[?(@.name == '污水井')].value").value("2"))
                .andExpect(jsonPath("$.data.featureList", hasSize(1)))
                .andExpect(jsonPath("$.data.keyFacilityList[0].value").value(pumps));
        cached("/YdLine/leftAll", "themeGraph:leftAll", "$.data.lineList[0].value", "1.50");
    }
}
