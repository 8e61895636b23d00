package com.valdanix.yingde.basic.api.dto.request.site;

/**
 * 视频点位 请求领域对象
 *
 */
public class VideoSurveillanceRequest extends BaseRequest {


}
