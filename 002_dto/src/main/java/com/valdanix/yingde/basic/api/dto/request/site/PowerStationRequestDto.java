/*
 * Request body for power station queries, adding a township or street id to the fields inherited
 * from BaseRequest.
 */
package com.valdanix.yingde.basic.api.dto.request.site;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class PowerStationRequestDto extends BaseRequest {



    /**
     * 乡镇街道id
     */
    @ApiModelProperty(value = "乡镇街道id")
    private Integer townshipStreetsId;
}
