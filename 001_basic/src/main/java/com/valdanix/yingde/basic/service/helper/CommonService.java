/*
 * Station loader that reports through match which StationEnum it serves and loads its stations by
 * a list of codes.
 */
package com.valdanix.yingde.basic.service.helper;

import com.valdanix.yingde.basic.api.dto.enums.StationEnum;

import java.util.List;

public interface CommonService<T extends CommonStation> {

    List<T> getByCodes(List<String> codes);

    boolean match(StationEnum stationEnum);

}
