/*
 * Drives the area endpoints through MockMvc and checks both their JSON answers and, through
 * JdbcTemplate, the rows they leave behind. Every test builds its own small tree with save, which
 * posts a run-unique code and then finds the new id by that code, so tests neither see each
 * other's areas nor rows from earlier runs. The parent path is read as a comma list that starts
 * with 0 and then holds each ancestor id, root first, without the area's own id. Most tests then
 * check a move, a listing or a refusal against those known ids.
 */
package com.valdanix.yingde.basic.controller;

import com.valdanix.yingde.basic.BaseTest;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Areas: save, tree, page, detail, delete and list by level.
 */
class AreaControllerTest extends BaseTest {

    /**
     * Reads columns the endpoints do not return here: ids by code, parent_id_path, up_down and
     * code.
     */
    @Resource
    private JdbcTemplate jdbcTemplate;

    /** Saves an area through the endpoint and returns its id. */
    private int save(String name, Integer parentId, int level) throws Exception {
        // The code is unique per run, so the lookup by code afterwards matches exactly this row;
        // names are not made unique here, so callers pass unique bases because saveOrModify
        // refuses a name already in use.
        String code = unique("A");
        // A null parentId leaves the field out of the JSON, while 0 is sent as is; requiring data
        // true makes a refused save fail here instead of at the id lookup.
        postJson("/area/saveOrModify", "{\"areaName\":\"" + name + "\",\"code\":\"" + code + "\",\"areaLevel\":" + level
                + (parentId == null ? "" : ",\"parentId\":" + parentId) + "}").andExpect(jsonPath("$.data").value(true));
        // queryForObject throws when no row or more than one row matches, so a missing or
        // duplicated code also fails the test.
        return jdbcTemplate.queryForObject("select id from area where code = ?", Integer.class, code);
    }

    private String path(int id) {
        // For d under c under top-level a this reads "0,a,c".
        return jdbcTemplate.queryForObject("select parent_id_path from area where id = ?", String.class, id);
    }

    /** Paths follow parents, a move rewrites the paths below, and names and codes stay unique. */
    @Test
    void saveOrModify() throws Exception {
        String n = unique("县");
        // a and b are top level, c sits under a and d under c, so d's path is 0, then a, then c.
        int a = save(n, null, 1), b = save(n + "乙", null, 1), c = save(n + "镇", a, 2), d = save(n + "村", c, 3);
        assertThat(path(d)).isEqualTo("0," + a + "," + c);
        // A freshly saved area is expected to hold its own id in up_down.
        assertThat(jdbcTemplate.queryForObject("select up_down from area where id = ?", Integer.class, d)).isEqualTo(d);
        // The modify request resends c's own code and name with its id and is accepted, so the
        // uniqueness checks let a row keep its own values.
        String code = jdbcTemplate.queryForObject("select code from area where id = ?", String.class, c);
        postJson("/area/saveOrModify", "{\"id\":" + c + ",\"areaName\":\"" + n + "镇\",\"code\":\"" + code
                + "\",\"areaLevel\":2,\"parentId\":" + b + "}").andExpect(jsonPath("$.data").value(true));
        // Moving c from a to b rewrites c to "0,b" and also d, the row below it, to "0,b,c".
        assertThat(path(c)).isEqualTo("0," + b);
        assertThat(path(d)).isEqualTo("0," + b + "," + c);
        // No id and a name that a already has: refused by name before anything is saved.
        postJson("/area/saveOrModify", "{\"areaName\":\"" + n + "\",\"code\":\"" + unique("A") + "\"}")
                .andExpect(jsonPath("$.message").value("名称已存在"));
        // A new name with c's code and no id: refused by code.
        postJson("/area/saveOrModify", "{\"areaName\":\"" + unique("新") + "\",\"code\":\"" + code + "\"}")
                .andExpect(jsonPath("$.message").value("编号已存在"));
    }

    /** A top-level area sent back with parent 0, as the detail gives it, saves as top-level. */
    @Test
    void saveWithParentZero() throws Exception {
        // An explicit parent 0 gives the path "0", the same as an area saved with no parent.
        int a = save(unique("县"), 0, 1);
        assertThat(path(a)).isEqualTo("0");
    }

    /** Moving a top-level area, or a subtree into another branch, rewrites every path below it. */
    @Test
    void moveRewritesDescendantPaths() throws Exception {
        String n = unique("县");
        int a = save(n, null, 1), b = save(n + "乙", null, 1), c = save(n + "镇", a, 2), d = save(n + "村", c, 3);
        String code = jdbcTemplate.queryForObject("select code from area where id = ?", String.class, a);
        // Moving top-level a under b puts b in front of every path below a, so d becomes 0, b, a,
        // c.
        postJson("/area/saveOrModify", "{\"id\":" + a + ",\"areaName\":\"" + n + "\",\"code\":\"" + code
                + "\",\"areaLevel\":1,\"parentId\":" + b + "}").andExpect(jsonPath("$.data").value(true));
        assertThat(path(d)).isEqualTo("0," + b + "," + a + "," + c);
        int e = save(n + "丙", null, 1), f = save(n + "丙镇", e, 2);
        code = jdbcTemplate.queryForObject("select code from area where id = ?", String.class, c);
        // Moving c out of b's branch to f under e drops the old b and a prefix entirely: d becomes
        // 0, e, f, c.
        postJson("/area/saveOrModify", "{\"id\":" + c + ",\"areaName\":\"" + n + "镇\",\"code\":\"" + code
                + "\",\"areaLevel\":3,\"parentId\":" + f + "}").andExpect(jsonPath("$.data").value(true));
        assertThat(path(d)).isEqualTo("0," + e + "," + f + "," + c);
    }

    /**
     * With parentId the tree has the single root a with nested childs keyed by id; without it the
     * whole tree is returned, so a is picked out by id among other tests' areas.
     */
    @Test
    void tree() throws Exception {
        String n = unique("县");
        int a = save(n, null, 1), c = save(n + "镇", a, 2);
        save(n + "村", c, 3);
        get("/area/tree?parentId=" + a).andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].key").value(a))
                .andExpect(jsonPath("$.data[0].childs[0].key").value(c))
                .andExpect(jsonPath("$.data[0].childs[0].childs[0].areaName").value(n + "村"));
        get("/area/tree").andExpect(jsonPath("$.data[?(@.id == " + a + ")].childs[0].areaName", contains(n + "镇")));
    }

    /**
     * hasSelf=1 puts the parent itself first, then its child; the name filter finds exactly the
     * one unique child name.
     */
    @Test
    void page() throws Exception {
        String n = unique("县");
        int a = save(n, null, 1);
        save(n + "镇", a, 2);
        get("/area/page?parentId=" + a + "&hasSelf=1").andExpect(jsonPath("$.data.records", hasSize(2)))
                .andExpect(jsonPath("$.data.records[0].id").value(a))
                .andExpect(jsonPath("$.data.records[1].areaName").value(n + "镇"));
        get("/area/page?name=" + n + "镇").andExpect(jsonPath("$.data.total").value(1));
    }

    /**
     * The detail fills parentName from the parent row; id 0 matches no area and gives the
     * not-found message.
     */
    @Test
    void detail() throws Exception {
        String n = unique("县");
        int c = save(n + "镇", save(n, null, 1), 2);
        get("/area/detail?id=" + c).andExpect(jsonPath("$.data.parentName").value(n));
        get("/area/detail?id=0").andExpect(jsonPath("$.message").value("未找到该行政区域!"));
    }

    /**
     * A batch holding a parent together with its child is refused; deleting child first and then
     * parent succeeds, and the page by the shared name prefix is then empty.
     */
    @Test
    void delete() throws Exception {
        String n = unique("县");
        int a = save(n, null, 1), c = save(n + "镇", a, 2);
        postJson("/area/delete", "[" + a + "," + c + "]").andExpect(jsonPath("$.message").value("该节点下存在子节点，不可删除!"));
        postJson("/area/delete", "[" + c + "]").andExpect(jsonPath("$.data").value(true));
        postJson("/area/delete", "[" + a + "]").andExpect(jsonPath("$.data").value(true));
        get("/area/page?name=" + n).andExpect(jsonPath("$.data.records", empty()));
    }

    /**
     * areaLevel takes a comma list; the regex filter on the unique prefix n keeps only this test's
     * rows, and contains also checks their order, level 1 before level 2.
     */
    @Test
    void listArea() throws Exception {
        String n = unique("县");
        save(n + "镇", save(n, null, 1), 2);
        String mine = "$.data[?(@.areaName =~ /" + n + ".*/)].areaLevel";
        get("/area/listArea?areaLevel=2").andExpect(jsonPath(mine, contains(2)));
        get("/area/listArea?areaLevel=1,2").andExpect(jsonPath(mine, contains(1, 2)));
    }
}
