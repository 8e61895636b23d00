/*
 * Request body for dam queries, adding the owning river or lake id (riversId) to BaseRequest's
 * fields.
 */
package com.valdanix.yingde.basic.api.dto.request.site;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class DamRequestDto extends BaseRequest {


    /**
     * 所属河湖
     */
    @ApiModelProperty(value = "所属河湖")
    private Integer riversId;
}
