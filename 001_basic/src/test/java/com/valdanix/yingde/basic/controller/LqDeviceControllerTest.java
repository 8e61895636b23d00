/*
 * Runs one add, page, detail, modify and delete sequence against both the sluice-gate and the
 * valve endpoints, which take the same request shape, and checks the tag endpoints' visibility
 * rules. Points are inserted directly through PointMapper so each device has a point to attach to.
 * Devices are found in the page by a keyword that matches their point codes, and their detail is
 * found by point code.
 */
package com.valdanix.yingde.basic.controller;

import com.jayway.jsonpath.JsonPath;
import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.dao.mapper.sys.SysUserMapper;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Sluice gates and valves on pipe points, and tags.
 */
class LqDeviceControllerTest extends BaseTest {

    @Resource
    private PointMapper pointMapper;
    @Resource
    private SysUserMapper sysUserMapper;

    /**
     * The returned id relies on the mapper writing the generated key back onto the entity after
     * insert.
     */
    private Integer point(String code) {
        Point point = new Point();
        point.setCode(code);
        pointMapper.insert(point);
        return point.getId();
    }

    /** Adds two devices on two points, filters, modifies one in place and deletes the other. */
    private void devices(String base, String filter) throws Exception {
        // Both points share the unique code prefix, so the keyword filter matches only this call's
        // two devices.
        String code = unique("P");
        // Placeholders are pointId and type; every device gets category C.
        String body = "{\"pointId\":%d,\"type\":\"%s\",\"category\":\"C\"}";
        postJson(base + "/add", String.format(body, point(code + "a"), "T1")).andExpect(jsonPath("$.data").value(true));
        postJson(base + "/add", String.format(body, point(code + "b"), "T2")).andExpect(jsonPath("$.data").value(true));
        String page = base + "/pageQuery?current=1&size=10&keyword=" + code;
        get(page + filter).andExpect(jsonPath("$.data.total").value(2));
        // The type filter narrows the page to the T1 device, whose id is kept for the modify and
        // delete steps.
        int id = JsonPath.read(get(page + "&type=T1").andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].hsPointDetailDTO.code").value(code + "a"))
                .andReturn().getResponse().getContentAsString(), "$.data.records[0].id");
        get(base + "/detail?pointCode=" + code + "a").andExpect(jsonPath("$.data.id").value(id))
                .andExpect(jsonPath("$.data.type").value("T1")).andExpect(jsonPath("$.data.hsPointDetailDTO.code").value(code + "a"));

        // substring(1) drops the template's opening brace so the id goes in front of the other
        // fields; posting to add with an id moves that device to point c as T3, shown by the same
        // id at c and no T1 rows left.
        postJson(base + "/add", "{\"id\":" + id + "," + String.format(body, point(code + "c"), "T3").substring(1));
        get(base + "/detail?pointCode=" + code + "c").andExpect(jsonPath("$.data.id").value(id))
                .andExpect(jsonPath("$.data.type").value("T3"));
        get(page + "&type=T1").andExpect(jsonPath("$.data.total").value(0));

        get(base + "/delete?ids=" + id).andExpect(jsonPath("$.data").value(true));
        get(page).andExpect(jsonPath("$.data.records", hasSize(1))).andExpect(jsonPath("$.data.records[0].type").value("T2"));
        get(base + "/detail?pointCode=" + code + "x").andExpect(jsonPath("$.data.id").doesNotExist());
        get(base + "/delete").andExpect(status().isBadRequest());
    }

    /**
     * The filter argument is empty because the gate check uses only the keyword.
     */
    @Test
    void sluiceGate() throws Exception {
        devices("/lqSluiceGate", "");
    }

    @Test
    void valve() throws Exception {
        // The valve page is also filtered by category C; a category no device has gives a total of
        // 0.
        devices("/lqValve", "&category=C");
        get("/lqValve/pageQuery?category=none").andExpect(jsonPath("$.data.total").value(0));
    }

    /** A point with no gate or valve still shows its own detail. */
    @Test
    void detailWithoutDevice() throws Exception {
        // The point has no device, yet both details still carry the point's own detail.
        String code = unique("P");
        point(code);
        get("/lqSluiceGate/detail?pointCode=" + code).andExpect(jsonPath("$.data.hsPointDetailDTO.code").value(code));
        get("/lqValve/detail?pointCode=" + code).andExpect(jsonPath("$.data.hsPointDetailDTO.code").value(code));
    }

    /** Public tags show to all, private ones only to their creator; deleted tags are gone. */
    @Test
    void tip() throws Exception {
        // The user row supplies the real name that the tag list shows as createByName.
        SysUser user = new SysUser();
        user.setRealName("张三");
        sysUserMapper.insert(user);
        String name = unique("标签");
        String body = "{\"tipName\":\"%s\",\"state\":\"%s\",\"createBy\":" + user.getId() + "}";
        // Two tags with the same unique prefix, one PUBLIC and one PRIVATE, both created by this
        // user.
        postJson("/lqTip/addOrUpdate", String.format(body, name + "公", "PUBLIC")).andExpect(jsonPath("$.data").value(true));
        postJson("/lqTip/addOrUpdate", String.format(body, name + "私", "PRIVATE")).andExpect(jsonPath("$.data").value(true));

        // Without userId only the public tag is listed; with the creator's id both show, and the
        // PRIVATE filter returns just the private one.
        int id = JsonPath.read(get("/lqTip/list?name=" + name).andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].stateName").value("公有")).andExpect(jsonPath("$.data[0].createByName").value("张三"))
                .andReturn().getResponse().getContentAsString(), "$.data[0].id");
        get("/lqTip/list?name=" + name + "&userId=" + user.getId()).andExpect(jsonPath("$.data", hasSize(2)));
        get("/lqTip/list?name=" + name + "&state=PRIVATE&userId=" + user.getId())
                .andExpect(jsonPath("$.data[0].tipName").value(name + "私")).andExpect(jsonPath("$.data[0].stateName").value("私有"));

        get("/lqTip/deleted?id=" + id).andExpect(jsonPath("$.data").value(true));
        get("/lqTip/list?name=" + name + "&userId=" + user.getId()).andExpect(jsonPath("$.data", hasSize(1)));
        get("/lqTip/deleted").andExpect(status().isBadRequest());
    }
}
