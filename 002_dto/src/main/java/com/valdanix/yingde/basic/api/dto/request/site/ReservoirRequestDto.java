/*
 * Reservoir query request that adds no fields to those inherited from BaseRequest.
 */
package com.valdanix.yingde.basic.api.dto.request.site;

import lombok.Data;

@Data
public class ReservoirRequestDto extends BaseRequest {

}
