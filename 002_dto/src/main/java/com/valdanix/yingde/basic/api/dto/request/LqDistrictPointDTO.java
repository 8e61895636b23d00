package com.valdanix.yingde.basic.api.dto.request;

import lombok.Data;

/**
 * 片区边界点
 */
@Data
public class LqDistrictPointDTO {
}
