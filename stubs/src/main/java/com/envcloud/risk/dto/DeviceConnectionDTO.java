// Stand-in for the risk-warning platform's client library, which no registry serves.
package com.envcloud.risk.dto;

import lombok.Data;

/**
 * A device going online (status 1) or offline (status 0), with the time in epoch millis.
 */
@Data
public class DeviceConnectionDTO {

    private String message;

    private String deviceCode;

    private String deviceName;

    private Integer deviceStatus;

    private String deviceType;

    private Long statusChangeDatetime;
}
