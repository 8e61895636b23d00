/*
 * Bundles lists of LocalDateTime times, Long times and String values; nothing here keeps their
 * lengths matched.
 */
package com.valdanix.yingde.basic.api.dto.response;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class TimeValuesDTO {
    private List<LocalDateTime> times;

    private List<Long> timels;

    private List<String> values;
}
