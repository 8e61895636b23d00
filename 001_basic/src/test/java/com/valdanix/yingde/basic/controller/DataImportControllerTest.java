/*
 * Builds .xlsx workbooks in memory from the same row classes the import reads, uploads them as
 * multipart files to the import endpoint, and checks the import record it answers with. Saved
 * points and lines are then read back through their own detail endpoints, which shows that names
 * in the rows were turned into stored keys. points() creates an area and a road through their
 * endpoints and keeps their unique names in fields, so any line rows built later in the same test
 * must come after it. The file name decides whether rows are read as points or lines, as the
 * bad-input test shows.
 */
package com.valdanix.yingde.basic.controller;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.annotation.ExcelProperty;
import com.jayway.jsonpath.JsonPath;
import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.api.dto.request.LineExcelDetailDTO;
import com.valdanix.yingde.basic.api.dto.request.PointExcelDetailDTO;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Point and line workbooks built from the import rows, and the import records they leave.
 */
class DataImportControllerTest extends BaseTest {

    /**
     * Looks up the area id and seeds organization and user rows directly.
     */
    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * Set by points(); line rows reuse them, so a test must call points() before building lines.
     */
    private String road;
    private String area;

    private ResultActions upload(String name, byte[] bytes, String addPeople) throws Exception {
        // The file goes in the part named "file" with no content type, and addPeople as a request
        // parameter; most tests send an empty user.
        return mvc.perform(multipart("/mappingDataImport/excelImport")
                .file(new MockMultipartFile("file", name, null, bytes)).param("addPeople", addPeople));
    }

    /** Writes the rows under the headers of their @ExcelProperty fields (the write side of the converters is not used). */
    private static byte[] workbook(Class<?> type, List<?> rows) throws Exception {
        // Fields keep declaration order, and the header columns and each row's cells are built in
        // that same order so values sit under their own header.
        List<Field> fields = new ArrayList<>();
        List<List<String>> head = new ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            if (f.isAnnotationPresent(ExcelProperty.class)) {
                f.setAccessible(true);
                fields.add(f);
                // ExcelProperty.value() is a String array, so a header that spans several rows is
                // kept as one column.
                head.add(Arrays.asList(f.getAnnotation(ExcelProperty.class).value()));
            }
        }
        List<List<Object>> data = new ArrayList<>();
        for (Object row : rows) {
            List<Object> cells = new ArrayList<>();
            for (Field f : fields) {
                // The raw field value is read reflectively and written by EasyExcel's default
                // handling.
                cells.add(f.get(row));
            }
            data.add(cells);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // sheet() with no argument writes a single default sheet.
        EasyExcel.write(out).head(head).sheet().doWrite(data);
        return out.toByteArray();
    }

    /** Makes an area and a road for the rows to name; returns point rows with the given codes. */
    private List<PointExcelDetailDTO> points(String... codes) throws Exception {
        // Each of area and road uses one unique string as both name and code.
        area = unique("镇");
        road = unique("路");
        // Area and road responses are not checked here; a failure shows later as missing rows or
        // abnormal counts.
        postJson("/area/saveOrModify", "{\"areaName\":\"" + area + "\",\"code\":\"" + area + "\",\"areaLevel\":2}");
        // The id comes from the database because saveOrModify answers only true or false.
        int areaId = jdbcTemplate.queryForObject("select id from area where code = ?", Integer.class, area);
        postJson("/road/saveOrModify", "{\"roadName\":\"" + road + "\",\"code\":\"" + road + "\",\"areaId\":" + areaId + "}");
        List<PointExcelDetailDTO> rows = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            PointExcelDetailDTO p = new PointExcelDetailDTO();
            p.setCode(codes[i]);
            p.setNetworkTypeName("排水管网");
            p.setRoadName(road);
            p.setTownshipStreetsName(area);
            // X rises by 0.01 per row so the points differ in place; versions run v0, v1, v2 in
            // row order.
            p.setX(113.4 + i / 100.0);
            p.setY(24.2);
            p.setZ(30.0);
            p.setType("雨水");
            p.setWellScale("700");
            p.setVersion("v" + i);
            // The day is appended as one digit, so this builder expects at most nine codes.
            p.setDataTime("2024-05-0" + (i + 1));
            p.setDataSource("测绘");
            rows.add(p);
        }
        return rows;
    }

    private int importedId(ResultActions result) throws Exception {
        // A numeric id comes back from JsonPath as an Integer.
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), "$.data.id");
    }

    /** Three points are saved with their template columns; the record counts them and names the user's unit. */
    @Test
    void excelImportPoints() throws Exception {
        String user = unique("u");
        String unit = unique("单位");
        jdbcTemplate.update("insert into sys_organization(name) values (?)", unit);
        // The user is linked to the new organization in one insert-select, so the record's
        // surveyUnit can be checked against that organization's name.
        jdbcTemplate.update("insert into sys_user(username, organization_id) select ?, id from sys_organization where name = ?", user, unit);
        String c = unique("P");
        // Three rows with versions v0 to v2; the record reports v2, the version of the last row.
        upload("管点" + c + ".xlsx", workbook(PointExcelDetailDTO.class, points(c + "1", c + "2", c + "3")), user)
                .andExpect(jsonPath("$.data.totalCount").value(3)).andExpect(jsonPath("$.data.importedCount").value(3))
                .andExpect(jsonPath("$.data.surveyUnit").value(unit)).andExpect(jsonPath("$.data.version").value("v2"));
        // Each point reads back with its road, and with the network and type names stored as 2 and
        // "YS".
        for (int i = 1; i <= 3; i++) {
            get("/YdPoint/detailByCode?code=" + c + i).andExpect(jsonPath("$.data.roadName").value(road))
                    .andExpect(jsonPath("$.data.networkType").value(2)).andExpect(jsonPath("$.data.type").value("YS"))
                    .andExpect(jsonPath("$.data.wellScale").value("700"));
        }
    }

    /** Two lines between imported points are saved, with the keys of their named columns, and read back by name. */
    @Test
    void excelImportLines() throws Exception {
        String c = unique("P");
        // The points go in first, so the line rows below can name them by code.
        upload("管点.xlsx", workbook(PointExcelDetailDTO.class, points(c + "1", c + "2", c + "3")), "");
        List<LineExcelDetailDTO> rows = new ArrayList<>();
        // Line i runs from point c+i to c+(i+1): L1 from 1 to 2 and L2 from 2 to 3, all of which
        // exist.
        for (int i = 1; i <= 2; i++) {
            LineExcelDetailDTO l = new LineExcelDetailDTO();
            l.setCode(c + "L" + i);
            l.setName(c + "线" + i);
            l.setNetworkTypeName("排水管网");
            l.setRoadName(road);
            l.setTownshipStreetsName(area);
            l.setLineTypeName("非空管");
            l.setLineLevelName("主管线");
            l.setStartPoint(c + i);
            l.setEndPoint(c + (i + 1));
            l.setDirectionName("起点到终点");
            l.setType("污水");
            l.setDs("300");
            rows.add(l);
        }
        // The file name contains 管线, so these rows are read as lines.
        upload("管线" + c + ".xlsx", workbook(LineExcelDetailDTO.class, rows), "")
                .andExpect(jsonPath("$.data.importedCount").value(2)).andExpect(jsonPath("$.data.abnormalCount").value(0));
        // The detail is fetched by line name and answers with code cLi; the named line type,
        // direction and level come back as 0, 0 and 1.
        for (int i = 1; i <= 2; i++) {
            get("/YdLine/detailByCode?code=" + c + "线" + i).andExpect(jsonPath("$.data.code").value(c + "L" + i))
                    .andExpect(jsonPath("$.data.startPoint").value(c + i)).andExpect(jsonPath("$.data.lineType").value(0))
                    .andExpect(jsonPath("$.data.directionId").value(0)).andExpect(jsonPath("$.data.lineLevel").value(1))
                    .andExpect(jsonPath("$.data.ds").value("300"));
        }
    }

    /** A row without coordinates and a code already taken count as abnormal; a wrong name or a non-workbook is refused. */
    @Test
    void excelImportBadInput() throws Exception {
        String c = unique("P");
        // Rows are c1, c1 again and c2 without X: only the first c1 is imported, while the
        // duplicate and the row without coordinates count as abnormal, so c2 is never saved.
        List<PointExcelDetailDTO> rows = points(c + "1", c + "1", c + "2");
        rows.get(2).setX(null);
        upload("管点.xlsx", workbook(PointExcelDetailDTO.class, rows), "")
                .andExpect(jsonPath("$.data.totalCount").value(3)).andExpect(jsonPath("$.data.importedCount").value(1))
                .andExpect(jsonPath("$.data.abnormalCount").value(2));
        get("/YdPoint/detailByCode?code=" + c + "2").andExpect(jsonPath("$.message").value("未查到相应信息"));
        // Bytes that are no workbook fail the import as a whole.
        upload("管点.xlsx", "not a workbook".getBytes(), "").andExpect(jsonPath("$.message").value("导入失败"));
        // A valid workbook is still refused when its name has neither 管点 nor 管线.
        upload("数据.xlsx", workbook(PointExcelDetailDTO.class, rows), "")
                .andExpect(jsonPath("$.message").value("请检查文件名(应包含管点或者管线)"));
    }

    /** A record shows in the page and the detail, can be changed, and is gone after delete. */
    @Test
    void records() throws Exception {
        String c = unique("P");
        // An empty row list gives a header-only workbook, which still leaves a record with a total
        // of 0.
        int id = importedId(upload("管点" + c + ".xlsx", workbook(PointExcelDetailDTO.class, new ArrayList<>()), ""));
        get("/mappingDataImport/getAllByPage?size=1000").andExpect(jsonPath("$.data.records[*].name", hasItem("管点" + c + ".xlsx")));
        get("/mappingDataImport/detail?id=" + id).andExpect(jsonPath("$.data.totalCount").value(0));
        // The update changes surveyUnit only; the name stays as uploaded.
        postJson("/mappingDataImport/update", "{\"id\":" + id + ",\"surveyUnit\":\"" + c + "\"}");
        get("/mappingDataImport/detail?id=" + id).andExpect(jsonPath("$.data.surveyUnit").value(c))
                .andExpect(jsonPath("$.data.name").value("管点" + c + ".xlsx"));
        // deleteById takes the id as a request parameter, not as JSON; afterwards the detail has
        // no data.
        mvc.perform(post("/mappingDataImport/deleteById").param("id", "" + id)).andExpect(jsonPath("$.data").value(true));
        get("/mappingDataImport/detail?id=" + id).andExpect(jsonPath("$.data").doesNotExist());
    }
}
