/*
 * A response holding one timestamp plus cumulative outlet flow for four numbered pumps, with
 * Lombok generating accessors.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 污水泵实时数据
 *
 */
@Data
public class SewageTreatmentPumpRealDTO {
	@ApiModelProperty(value = "时间")
	private Long time;

	/**
	 * There is one fixed String field per pump, so supporting another pump means adding a field.
	 */
	@ApiModelProperty(value = "1号泵出口流量累计")
	private String onePumpFlowTotal;

	@ApiModelProperty(value = "2号泵出口流量累计")
	private String twoPumpFlowTotal;

	@ApiModelProperty(value = "3号泵出口流量累计")
	private String threePumpFlowTotal;

	@ApiModelProperty(value = "4号泵出口流量累计")
	private String fourPumpFlowTotal;
}
