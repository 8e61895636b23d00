package com.valdanix.yingde.common.exception;

import com.valdanix.yingde.common.api.Result;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Turns a thrown UnifiedException into a failed Result with its code and message.
 */
@RestControllerAdvice
public class UnifiedExceptionHandler {

    @ExceptionHandler(UnifiedException.class)
    public Result<?> handle(UnifiedException e) {
        return Result.fail(e.getCode(), e.getMessage());
    }
}
