/*
 * Carries a project id, device settings, a start and end time as plain strings, and recording
 * options as a mutable bean whose accessors, equals, hashCode and toString Lombok @Data generates.
 */
package com.valdanix.yingde.basic.api.dto.Ysy;

import lombok.Data;

@Data
public class YsyVideoSave {
    private String projectId;
    private String devProto;
    private String  validateCode;
    private String startTime;
    private String endTime;
    private String voiceSwitch;
    private String recType;
    private Integer streamType;
    private String format;
    private String aiBox;
    private Integer sliceDuration;
    private String recordSpeed;
}
