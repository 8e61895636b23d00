/*
 * Common read view that lets stations of any StationEnum type be returned in one list, with
 * coordinates kept as strings.
 */
package com.valdanix.yingde.basic.service.helper;

import com.valdanix.yingde.basic.api.dto.enums.StationEnum;

public interface CommonStation {
    StationEnum getStationEnum();

    Integer getId();
    String getName();
    String getCode();

    String getX();

    String getY();

    String getLocation();

}
