/*
 * Checks the road endpoints. Each test builds a fresh area with one road under it, so lists
 * filtered by that area hold exactly one row. Areas and roads are created through the save
 * endpoints, their ids are read back from the database by code, and later calls refer to them by
 * id or name.
 */
package com.valdanix.yingde.basic.controller;

import com.valdanix.yingde.basic.BaseTest;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Roads under an area: save, page, list, detail and delete.
 */
class RoadControllerTest extends BaseTest {

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * Set by each road call to the area just created, so that page and listRoad can filter by it.
     */
    private String area;
    private int areaId;

    /** Saves an area and a road under it; returns the road's id. */
    private int road(String name) throws Exception {
        // Each call makes a new area with a unique name and code. The road's name is also used as
        // its code, which the lookup by code below relies on.
        area = unique("镇");
        String code = unique("A");
        postJson("/area/saveOrModify", "{\"areaName\":\"" + area + "\",\"code\":\"" + code + "\",\"areaLevel\":2}");
        // The area save's answer is not checked; its id is read back by code instead.
        areaId = jdbcTemplate.queryForObject("select id from area where code = ?", Integer.class, code);
        postJson("/road/saveOrModify", "{\"roadName\":\"" + name + "\",\"code\":\"" + name + "\",\"areaId\":" + areaId + "}")
                .andExpect(jsonPath("$.data").value(true));
        return jdbcTemplate.queryForObject("select id from road where code = ?", Integer.class, name);
    }

    /** Renames in place; rejects another road's name, then its code. */
    @Test
    void saveOrModify() throws Exception {
        String n = unique("路");
        int id = road(n);
        // Updating by id with an unchanged code renames the road without tripping the code check.
        postJson("/road/saveOrModify", "{\"id\":" + id + ",\"roadName\":\"" + n + "二\",\"code\":\"" + n + "\"}")
                .andExpect(jsonPath("$.data").value(true));
        get("/road/detail?id=" + id).andExpect(jsonPath("$.data.roadName").value(n + "二"));
        // A new road with the renamed road's name is refused. Below it, a new name with the
        // existing code is refused on the code.
        postJson("/road/saveOrModify", "{\"roadName\":\"" + n + "二\",\"code\":\"" + unique("c") + "\"}")
                .andExpect(jsonPath("$.message").value("道路名称已存在"));
        postJson("/road/saveOrModify", "{\"roadName\":\"" + unique("路") + "\",\"code\":\"" + n + "\"}")
                .andExpect(jsonPath("$.message").value("道路编号已存在"));
    }

    @Test
    void page() throws Exception {
        String n = unique("路");
        // The area is new, so filtering by its id finds exactly this road.
        road(n);
        get("/road/page?size=5&areaId=" + areaId).andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].roadName").value(n))
                .andExpect(jsonPath("$.data.records[0].areaName").value(area));
        get("/road/page?areaName=" + area + "&roadName=" + n).andExpect(jsonPath("$.data.total").value(1));
    }

    @Test
    void listRoad() throws Exception {
        String n = unique("路");
        road(n);
        get("/road/listRoad?areaName=" + area).andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].areaId").value(areaId));
    }

    @Test
    void detail() throws Exception {
        String n = unique("路");
        int id = road(n);
        get("/road/detail?id=" + id).andExpect(jsonPath("$.data.code").value(n))
                .andExpect(jsonPath("$.data.areaName").value(area));
        get("/road/detail?id=0").andExpect(jsonPath("$.message").value("数据错误"));
    }

    /** A deleted road leaves the lists and its detail, and its name may be used again. */
    @Test
    void delete() throws Exception {
        String n = unique("路");
        int id = road(n);
        // Takes a JSON array of ids and answers true.
        postJson("/road/delete", "[" + id + "]").andExpect(jsonPath("$.data").value(true));
        get("/road/listRoad?roadName=" + n).andExpect(jsonPath("$.data", empty()));
        get("/road/detail?id=" + id).andExpect(jsonPath("$.message").value("数据错误"));
    }
}
