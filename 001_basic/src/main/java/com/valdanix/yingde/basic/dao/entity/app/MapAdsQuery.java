package com.valdanix.yingde.basic.dao.entity.app;

import lombok.Data;

/**
 * 地图地址查询: points within distance km of longitude/latitude whose code or name holds keyword.
 */
@Data
public class MapAdsQuery {

    private Double longitude;

    private Double latitude;

    private Double distance;

    private String keyword;
}
