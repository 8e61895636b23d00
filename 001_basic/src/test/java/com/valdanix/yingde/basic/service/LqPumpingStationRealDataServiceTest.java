/*
 * Saves three water-level readings for one new pumping station out of time order. It then checks
 * that the line chart for the station's code lists the times and the levels in ascending time
 * order, each level still paired with its own time.
 */
package com.valdanix.yingde.basic.service;

import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.api.dto.response.LqPumpingStationRealDataLineRes;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStation;
import com.valdanix.yingde.basic.dao.entity.LqPumpingStationRealData;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The line chart of a pumping station's real data.
 */
class LqPumpingStationRealDataServiceTest extends BaseTest {

    @Resource
    private LqPumpingStationService stationService;

    @Resource
    private LqPumpingStationRealDataService service;

    /**
     * Stores each reading with both its LocalDateTime and the timestamp TimeUtils derives from it.
     */
    private void reading(LqPumpingStation station, LocalDateTime time, String level) {
        LqPumpingStationRealData data = new LqPumpingStationRealData();
        data.setPumpStationId(station.getId());
        data.setDataTime(time);
        data.setDataTimeLong(TimeUtils.getTimestampOfDateTime(time));
        data.setLevel(level);
        service.save(data);
    }

    @Test
    void lineChartIsInTimeOrder() {
        LqPumpingStation station = new LqPumpingStation();
        station.setCode(unique("BZ"));
        stationService.save(station);
        LocalDateTime t = LocalDateTime.of(2024, 5, 1, 8, 0);
        // Inserted as 10:00, 08:00, 09:00, so a chart that kept insertion order would fail.
        reading(station, t.plusHours(2), "3.0");
        reading(station, t, "1.0");
        reading(station, t.plusHours(1), "2.0");

        // The first two arguments are null, leaving the station code as the only filter.
        LqPumpingStationRealDataLineRes res = service.listQuery(null, null, station.getCode()).getData();
        assertThat(res.getDataTime()).containsExactly(t, t.plusHours(1), t.plusHours(2));
        assertThat(res.getLevel()).containsExactly("1.0", "2.0", "3.0");
    }
}
