/*
 * Holds one Ysy device: id, serial, name, type, status and network address.
 */
package com.valdanix.yingde.basic.api.dto.Ysy;

import lombok.Data;

/**
 * 萤石云设备
 */
@Data
public class YsyDevice {
    private String id;
    private String deviceSerial;
    private String deviceName;
    private String deviceType;
    private Integer status;
    private String netAddress;
}
