/*
 * Holds one longitude and latitude pair as boxed Doubles, either possibly null.
 */
package com.valdanix.yingde.basic.api.dto.response;

import lombok.Data;

/**
 * @title: GpsDTO
 */
@Data
public class GpsDTO {

    private Double lon;

    private Double lat;

}
