/*
 * Exercises the site endpoints over MockMvc, using the BaseTest helpers postJson, get and unique,
 * and then checks stored columns directly with JdbcTemplate. crud runs one shared add, read, page,
 * list, update, reject and delete scenario against any base path, with a per-type JSON tail
 * appended to every request body. The per-type tests add their own checks on the computed spatial
 * column or on a missing required field. river() must run first for dams and dikes because their
 * bodies reference a river by id. The sluice test calls the service directly instead of going
 * through HTTP.
 */
package com.valdanix.yingde.basic.controller;

import com.jayway.jsonpath.JsonPath;
import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.api.dto.response.site.SluiceDto;
import com.valdanix.yingde.basic.dao.entity.site.Rivers;
import com.valdanix.yingde.basic.dao.mapper.site.RiversMapper;
import com.valdanix.yingde.basic.service.site.YdSluiceService;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Dams, dikes, power stations and reservoirs: add, detail, page, list, update and delete; adding a sluice.
 */
class SiteControllerTest extends BaseTest {

    /**
     * Used only by river() to create the parent river that dam and dike bodies point at.
     */
    @Resource
    private RiversMapper riversMapper;
    /**
     * Reads columns these endpoint assertions never see, such as gis_line, gis_point and the
     * copied river name.
     */
    @Resource
    private JdbcTemplate jdbcTemplate;
    @Resource
    private YdSluiceService ydSluiceService;

    /**
     * Returns the id the mapper writes back into the entity on insert; the dam test later expects
     * the fixed name 北江 to be copied into dam.rivers_name.
     */
    private Integer river() {
        Rivers rivers = new Rivers();
        rivers.setCode(unique("R"));
        rivers.setName("北江");
        riversMapper.insert(rivers);
        return rivers.getId();
    }

    /** Adds two sites, reads them back, renames one, rejects a changed code and a duplicate, deletes one. */
    private void crud(String base, String extra) throws Exception {
        String code = unique("S");
        // A format template with two %s, filled with code and name; extra is spliced in raw before
        // the closing brace, so it must start with a comma, e.g. ",\"storage\":12.5" gives
        // {"code":"%s","name":"%s","storage":12.5}.
        String body = "{\"code\":\"%s\",\"name\":\"%s\"" + extra + "}";
        // The new site's id is read from data.id only after the response code is checked as 200;
        // the int target means the JSON value must be an integer.
        int id = JsonPath.read(postJson(base + "/addOrUpdate", String.format(body, code, code + "一"))
                .andExpect(jsonPath("$.code").value(200)).andReturn().getResponse().getContentAsString(), "$.data.id");
        // The second site's code is code+"b", so the page filter by code must match both rows
        // (total 2), while the name filter code+"二" matches only this one.
        postJson(base + "/addOrUpdate", String.format(body, code + "b", code + "二")).andExpect(jsonPath("$.code").value(200));

        get(base + "/detail?id=" + id).andExpect(jsonPath("$.data.id").value(id)).andExpect(jsonPath("$.data.code").value(code));
        get(base + "/getAllByPage?current=1&size=10&code=" + code)
                .andExpect(jsonPath("$.data.total").value(2)).andExpect(jsonPath("$.data.records", hasSize(2)));
        get(base + "/list?name=" + code + "二").andExpect(jsonPath("$.data", hasSize(1)));

        // substring(1) drops the leading "{" so the id can be prefixed, e.g. {"id":5,"code":...};
        // the same code with a new name must update in place and keep the id.
        postJson(base + "/addOrUpdate", String.format("{\"id\":" + id + "," + body.substring(1), code, code + "三"))
                .andExpect(jsonPath("$.data.id").value(id));
        get(base + "/detail?id=" + id).andExpect(jsonPath("$.data.name").value(code + "三"));
        // The same id with code+"x" tries to change the code and must be refused.
        postJson(base + "/addOrUpdate", String.format("{\"id\":" + id + "," + body.substring(1), code + "x", code + "三"))
                .andExpect(jsonPath("$.message").value("编码不允许修改!"));
        // No id and an existing code counts as a new site with a duplicate code.
        postJson(base + "/addOrUpdate", String.format(body, code, code + "四"))
                .andExpect(jsonPath("$.message").value("编码重复!"));
        get(base + "/detail?id=0").andExpect(jsonPath("$.message").value("参数不合法"));

        // After deleting the first site, the code filter still finds code+"b", so one row remains.
        postJson(base + "/deleteByIds", "[" + id + "]").andExpect(jsonPath("$.data").value("删除成功"));
        get(base + "/list?code=" + code).andExpect(jsonPath("$.data", hasSize(1)));
        postJson(base + "/deleteByIds", "[0]").andExpect(jsonPath("$.message").value("参数错误"));
    }

    @Test
    void dam() throws Exception {
        // longLatIdentify holds two lon,lat pairs separated by ';'.
        crud("/YdDam", ",\"riversId\":" + river() + ",\"longLatIdentify\":\"113.1,24.1;113.2,24.2\"");
        // isPositive rather than an exact count, because the query is not limited to this run's
        // codes.
        assertThat(jdbcTemplate.queryForObject("select count(*) from dam where gis_line is not null and rivers_name = '北江'",
                Integer.class)).isPositive();
        // No riversId at all, so the river check refuses the save.
        postJson("/YdDam/addOrUpdate", "{\"code\":\"" + unique("S") + "\"}").andExpect(jsonPath("$.message").value("所属河湖为空!"));
    }

    @Test
    void dike() throws Exception {
        crud("/YdDike", ",\"riversId\":" + river() + ",\"longLatIdentify\":\"113.1,24.1;113.2,24.2\"");
    }

    @Test
    void powerStation() throws Exception {
        // Power stations take an address and a lon/lat point instead of a river and a line.
        crud("/YdPowerStation", ",\"address\":\"英德\",\"lon\":113.4,\"lat\":24.2");
        // ST_X reads the longitude back from the stored point and must equal the lon that was
        // sent.
        assertThat(jdbcTemplate.queryForObject("select count(*) from power_station where ST_X(gis_point) = 113.4",
                Integer.class)).isPositive();
        // Code and name are given but the address is missing.
        postJson("/YdPowerStation/addOrUpdate", "{\"code\":\"" + unique("S") + "\",\"name\":\"n\"}")
                .andExpect(jsonPath("$.message").value("地址为空!"));
    }

    @Test
    void reservoir() throws Exception {
        // Reservoirs have no spatial field, so only the shared scenario runs.
        crud("/YdReservoir", ",\"storage\":12.5");
    }

    /** A new sluice stores its spatial point. */
    @Test
    void sluice() {
        // The service is called directly, so no controller validation runs.
        SluiceDto sluice = new SluiceDto();
        sluice.setCode(unique("S"));
        sluice.setName(sluice.getCode());
        sluice.setAddress("英德");
        sluice.setLon(113.4);
        sluice.setLat(24.2);
        ydSluiceService.addOrUpdate(sluice);
        // Keyed by the unique code, so exactly one row must carry the point.
        assertThat(jdbcTemplate.queryForObject("select count(*) from sluice where code = ? and ST_X(gis_point) = 113.4",
                Integer.class, sluice.getCode())).isEqualTo(1);
    }
}
