package com.valdanix.yingde.basic.service;

import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.api.dto.response.ManHoleDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Cockpit figures over the events and points each test makes.
 */
class CockpitSynthesizeServiceTest extends BaseTest {

    @Resource
    private CockpitSynthesizeService service;
    @Resource
    private JdbcTemplate jdbc;

    /** Ten events of one type rank above nine of another. */
    @Test
    void eventOrderByCount() {
        jdbc.update("DELETE FROM event");
        for (int i = 0; i < 19; i++) {
            jdbc.update("INSERT INTO event (type) VALUES (?)", i < 10 ? 1 : 2);
        }
        List<NameValueDTO> order = service.getEventOrder().getData();
        assertThat(order.get(0)).extracting(NameValueDTO::getName, NameValueDTO::getValue).containsExactly("管网破损", "10");
        assertThat(order.get(1)).extracting(NameValueDTO::getName, NameValueDTO::getValue).containsExactly("管网淤积", "9");
    }

    /** A line without flaw rows scores full structure and function: 4.41675 + 5 + 60 + 20 + 3.75 + 5. */
    @Test
    void lineHealthWithoutFlaws() {
        String code = unique("L");
        jdbc.update("INSERT INTO line (code) VALUES (?)", code);
        assertThat(((NameValueDTO) service.lineHealth(code).getData()).getValue()).isEqualTo("98");
    }

    /** A point linked to a road row that is gone shows without a road. */
    @Test
    void manholePopUpWithoutRoad() {
        String code = unique("P");
        jdbc.update("INSERT INTO point (code) VALUES (?)", code);
        jdbc.update("INSERT INTO hs_road_a_point (road_id, point_code) VALUES (-1, ?)", code);
        ManHoleDetailDTO detail = (ManHoleDetailDTO) service.manholePopUp(code).getData();
        assertThat(detail.getCode()).isEqualTo(code);
        assertThat(detail.getRoadName()).isNull();
    }
}
