/*
 * Chart data for rain and sewage mixing, made of separate lists: timestamps plus four series of
 * values kept as strings. Nothing here ties the lists to the same length.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class rainSewageMixingDTO {

    @ApiModelProperty("时间")
    private List<LocalDateTime> time;

    @ApiModelProperty("监测数据")
    private List<String> monitorValue;

    @ApiModelProperty("降雨量")
    private List<String> rainValue;

    @ApiModelProperty("旱季液位")
    private List<String> dryValue;

    @ApiModelProperty("雨污混接量")
    private List<String> value;

}
