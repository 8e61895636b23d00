package com.valdanix.yingde.common.exception;

import com.valdanix.yingde.common.api.Result;

import lombok.Getter;

/**
 * A failure that reaches the caller as a failed Result with its code and message.
 */
@Getter
public class UnifiedException extends RuntimeException {

    private final Integer code;

    public UnifiedException(ExceptionEnum exceptionEnum) {
        super(exceptionEnum.getMessage());
        this.code = exceptionEnum.getCode();
    }

    public UnifiedException(String message) {
        super(message);
        this.code = Result.FAIL_CODE;
    }
}
