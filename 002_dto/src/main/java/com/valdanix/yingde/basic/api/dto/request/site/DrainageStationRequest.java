package com.valdanix.yingde.basic.api.dto.request.site;

/**
 * 排涝泵站 请求领域对象
 *
 */
public class DrainageStationRequest extends BaseRequest {

}
