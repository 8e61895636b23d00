/*
 * Holds one shared failure Result, reporting a call failure caused by a tripped circuit breaker,
 * that client fallbacks return instead of a remote response.
 */
package com.valdanix.yingde.file.api;

import com.valdanix.yingde.common.api.Result;

public abstract class AbstractClientCallback {

    public static final Result callbackResult = Result.fail(String.format("接口调用失败 %s","触发熔断"));
}
