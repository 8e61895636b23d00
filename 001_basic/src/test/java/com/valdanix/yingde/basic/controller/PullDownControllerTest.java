/*
 * Checks the pull-down endpoints against two sources. The enum ones must return the enum names, or
 * id-to-name maps, in declaration order. The database ones must return rows the test inserts
 * itself. Rows go in through SimpleJdbcInsert with generated ids, and assertions filter the JSON
 * by that id or by a unique code, so rows from other tests do not disturb the checks. Filtering by
 * deleted flag, by table, by type and by road grouping is checked by inserting rows that must be
 * left out.
 */
package com.valdanix.yingde.basic.controller;

import com.jayway.jsonpath.JsonPath;
import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.api.dto.enums.AppendantPointEnum;
import com.valdanix.yingde.basic.api.dto.enums.FeaturePointEnum;
import com.valdanix.yingde.basic.api.dto.enums.FlawThinNameEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineCodeEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineDirectionEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineLayWayEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineTextureEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.NetworkTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.NodePropertyEnum;
import com.valdanix.yingde.basic.api.dto.enums.WellTextureEnum;
import com.valdanix.yingde.basic.api.dto.enums.WellTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.WsYsEnum;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The pull-down lists: enum names, and stations, roads, lines and points read from the database.
 */
class PullDownControllerTest extends BaseTest {

    @Resource
    private JdbcTemplate jdbcTemplate;

    private <T> T data(String url, String path) throws Exception {
        // Reads the body as UTF-8 so that Chinese names compare correctly, then applies the
        // JsonPath expression. The result type is inferred from the caller.
        return JsonPath.read(get("/pullDown/" + url).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), path);
    }

    private int insert(String table, Object... kv) {
        // Arguments alternate column name and value, as in ("code", "x", "is_deleted", 1). The
        // LinkedHashMap keeps the columns in that order, and an odd count fails with an index out
        // of bounds.
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        // Inserts only the named columns and returns the generated id column as an int.
        return new SimpleJdbcInsert(jdbcTemplate).withTableName(table).usingColumns(row.keySet().toArray(new String[0])).usingGeneratedKeyColumns("id").executeAndReturnKey(row).intValue();
    }

    private static <E> List<String> names(E[] values, Function<E, String> name) {
        // Keeps enum declaration order, which the list comparisons below depend on.
        return Arrays.stream(values).map(name).collect(Collectors.toList());
    }

    private static <E> Map<String, String> idNames(E[] values, Function<E, Integer> id, Function<E, String> name) {
        // Ids become string keys because JSON object keys read back as strings. Two constants with
        // the same id would make toMap throw.
        return Arrays.stream(values).collect(Collectors.toMap(e -> id.apply(e).toString(), name));
    }

    @Test
    void enumLists() throws Exception {
        // Each list must equal the enum names exactly and in the same order.
        assertThat((Object) data("getNetType", "$.data")).isEqualTo(names(WsYsEnum.values(), WsYsEnum::getName));
        assertThat((Object) data("getNodeProperty", "$.data")).isEqualTo(names(NodePropertyEnum.values(), NodePropertyEnum::getName));
        assertThat((Object) data("getFeature", "$.data")).isEqualTo(names(FeaturePointEnum.values(), FeaturePointEnum::getName));
        assertThat((Object) data("getAppendant", "$.data")).isEqualTo(names(AppendantPointEnum.values(), AppendantPointEnum::getName));
        assertThat((Object) data("getWellType", "$.data")).isEqualTo(names(WellTypeEnum.values(), WellTypeEnum::getName));
        assertThat((Object) data("getWellTextureType", "$.data")).isEqualTo(names(WellTextureEnum.values(), WellTextureEnum::getName));
        assertThat((Object) data("getLineTexture", "$.data")).isEqualTo(names(LineTextureEnum.values(), LineTextureEnum::getName));
        assertThat((Object) data("getLineLayWay", "$.data")).isEqualTo(names(LineLayWayEnum.values(), LineLayWayEnum::getName));
        assertThat((Object) data("cctvFlawNamePull", "$.data")).isEqualTo(names(FlawThinNameEnum.values(), FlawThinNameEnum::getName));
        assertThat((Object) data("getLineType", "$.data")).isEqualTo(idNames(LineTypeEnum.values(), LineTypeEnum::getId, LineTypeEnum::getName));
        assertThat((Object) data("getNetworkType", "$.data")).isEqualTo(idNames(NetworkTypeEnum.values(), NetworkTypeEnum::getId, NetworkTypeEnum::getName));
        assertThat((Object) data("getLineCode", "$.data")).isEqualTo(idNames(LineCodeEnum.values(), LineCodeEnum::getId, LineCodeEnum::getName));
        // Directions come back as a list of objects, so their values and ids are compared
        // separately; the ids are 0, 1 and 2.
        assertThat((Object) data("getDirection", "$.data[*].value")).isEqualTo(names(LineDirectionEnum.values(), LineDirectionEnum::getValue));
        assertThat((Object) data("getDirection", "$.data[*].id")).isEqualTo(Arrays.asList(0, 1, 2));
    }

    @Test
    void roads() throws Exception {
        // Rows with no road name are removed first. The check itself filters by the new id, which
        // keeps other roads out of the comparison.
        jdbcTemplate.update("delete from hs_road where road_name is null");
        String name = unique("路");
        int id = insert("hs_road", "road_name", name);
        assertThat((List<Object>) data("getRoads", "$.data[?(@.id == " + id + ")].name")).containsExactly(name);
    }

    /** Level and flow stations: the id-name lists, the device lists (code = belonging point) and the merged names. */
    @Test
    void levelAndFlowStations() throws Exception {
        jdbcTemplate.update("delete from hs_water_level_station where name is null");
        jdbcTemplate.update("delete from hs_water_flow_station where name is null");
        String name = unique("站");
        // Both stations share one name, and each has its own belong_point_code.
        int level = insert("hs_water_level_station", "code", unique("L"), "name", name, "belong_point_code", "PL");
        int flow = insert("hs_water_flow_station", "code", unique("F"), "name", name, "belong_point_code", "PF");
        // A deleted level station, named with the 废 suffix, which no list may show.
        insert("hs_water_level_station", "name", name + "废", "is_deleted", 1);

        assertThat((List<Object>) data("getWaterLevelStations", "$.data[?(@.id == " + level + ")].name")).containsExactly(name);
        assertThat((List<Object>) data("getWaterFlowStations", "$.data[?(@.id == " + flow + ")].name")).containsExactly(name);
        // In the device lists, lid carries the station id and code carries the belonging point.
        assertThat((List<Object>) data("getLevelDeviceNames", "$.data[?(@.lid == " + level + ")].code")).containsExactly("PL");
        assertThat((List<Object>) data("getFlowDeviceNames", "$.data[?(@.lid == " + flow + ")].code")).containsExactly("PF");
        // The merged list must show the shared name once, not once per table, and must leave out
        // the deleted station.
        assertThat((List<Object>) data("getDeviceNames", "$.data[*].name")).containsOnlyOnce(name).doesNotContain(name + "废");
    }

    /** The quality list holds the water-quality stations, the waterlog list the waterlog monitoring stations. */
    @Test
    void qualityAndWaterlogDeviceNames() throws Exception {
        String quality = unique("Q");
        String waterlog = unique("W");
        // One row goes into each table, and each list must hold its own code and not the other's.
        int qualityId = insert("water_quality_station", "code", quality, "name", "水质站");
        int waterlogId = insert("waterlog_monitoring_station", "code", waterlog, "name", "积水点");
        assertThat((List<Object>) data("getWaterQualityDeviceNames", "$.data[?(@.lid == " + qualityId + ")].name")).containsExactly("水质站");
        assertThat((List<Object>) data("getWaterQualityDeviceNames", "$.data[*].code")).contains(quality).doesNotContain(waterlog);
        assertThat((List<Object>) data("getWaterlogMonitoringDeviceNames", "$.data[?(@.lid == " + waterlogId + ")].name")).containsExactly("积水点");
        assertThat((List<Object>) data("getWaterlogMonitoringDeviceNames", "$.data[*].code")).contains(waterlog).doesNotContain(quality);
    }

    @Test
    void sewageTreatmentPlants() throws Exception {
        String code = unique("P");
        int id = insert("lq_sewage_treatment_plant", "code", code, "name", "污水厂");
        // The plant list is matched by id through lid and returns the plant's code.
        assertThat((List<Object>) data("getSewageTreatmentPlant", "$.data[?(@.lid == " + id + ")].code")).containsExactly(code);
    }

    /** Codes found by a part of the code, grouped under their road; those without a road stand alone. */
    @Test
    void lineCodes() throws Exception {
        String code = unique("LC");
        // One line has a road and one has none. The search uses the code without its "LC" prefix,
        // to show that part of a code is matched.
        insert("line", "code", code + "a", "road_name", code + "路");
        insert("line", "code", code + "b");
        String url = "listLcodesPage?code=" + code.substring(2);
        // The road group comes first, with the road as its name and no code. The line without a
        // road follows as its own entry with no name, and the road group's childs hold the line
        // with the road.
        assertThat((List<Object>) data(url, "$.data[*].name")).containsExactly(code + "路", null);
        assertThat((List<Object>) data(url, "$.data[*].code")).containsExactly(null, code + "b");
        assertThat((List<Object>) data(url, "$.data[0].childs[*].code")).containsExactly(code + "a");
    }

    /** The "篦子" type takes both grate kinds; any other type must equal the appendant. */
    @Test
    void pointCodes() throws Exception {
        String code = unique("PC");
        // a is a 污水篦 with no road, b is a 雨水篦 on a road named by the code, and c is a 检修井.
        insert("point", "code", code + "a", "appendant", AppendantPointEnum.WU_SHUI_BI.getName());
        insert("point", "code", code + "b", "appendant", AppendantPointEnum.YU_SHUI_BI.getName(), "road_name", code);
        insert("point", "code", code + "c", "appendant", "检修井");
        // Under 篦子, the road group of b comes first with a null code, then a on its own; b appears
        // only among the childs.
        assertThat((List<Object>) data("listPcodesPage?type=篦子&code=" + code, "$.data[*].code")).containsExactly(null, code + "a");
        assertThat((List<Object>) data("listPcodesPage?type=篦子&code=" + code, "$.data[*].childs[*].code")).containsExactly(code + "b");
        // Any other type matches the appendant exactly, so 检修井 returns only c. With no type, a, c
        // and b's road group all appear.
        assertThat((List<Object>) data("listPcodesPage?type=检修井&code=" + code, "$.data[*].code")).containsExactly(code + "c");
        assertThat((List<Object>) data("listPcodesPage?code=" + code, "$.data[*].code")).containsExactlyInAnyOrder(null, code + "a", code + "c");
    }

    @Test
    void receivePoints() throws Exception {
        String code = unique("RP");
        // Three live 检修井 points, then one deleted 检修井 and one 雨水口, all sharing the unique prefix.
        for (String c : new String[]{"a", "b", "c"}) {
            insert("point", "code", code + c, "appendant", "检修井");
        }
        insert("point", "code", code + "d", "appendant", "检修井", "is_deleted", 1);
        insert("point", "code", code + "e", "appendant", "雨水口");
        String url = "getReceivePoint?current=2&size=2&code=" + code;
        // A total of 3 shows that the deleted point and the 雨水口 are left out. Page 2 of size 2
        // then holds only the third point.
        assertThat((Object) data(url, "$.data.total")).isEqualTo(3);
        assertThat((List<Object>) data(url, "$.data.records[*].code")).hasSize(1);
    }
}
