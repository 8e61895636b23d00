/*
 * Callers build it only through the static factories. success sets code 200, a default message and
 * optional data, while fail sets a code and message and leaves data null. UnifiedExceptionHandler
 * relies on fail(code, message), and FileHelper checks an answer's code against SUCCESS_CODE.
 */
package com.valdanix.yingde.common.api;

import com.valdanix.yingde.common.exception.ExceptionEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * Answer of every endpoint: a code, a message and the data.
 */
@Data
public class Result<T> implements Serializable {

    public static final int SUCCESS_CODE = 200;
    public static final int FAIL_CODE = 500;

    private static final long serialVersionUID = 1L;

    private Integer code;
    private String message;
    private T data;

    public static <T> Result<T> success() {
        return success(null);
    }

    public static <T> Result<T> success(T data) {
        Result<T> result = new Result<>();
        result.setCode(SUCCESS_CODE);
        result.setMessage("操作成功");
        result.setData(data);
        return result;
    }

    /**
     * This overrides only the default message, after success(data) has already set code 200 and
     * the data.
     */
    public static <T> Result<T> success(String message, T data) {
        Result<T> result = success(data);
        result.setMessage(message);
        return result;
    }

    public static <T> Result<T> fail(String message) {
        return fail(FAIL_CODE, message);
    }

    /**
     * The enum's own code is copied as it stands. For example, DELETE_SUCCESS yields a Result with
     * code 200 even though it was built by a fail factory.
     */
    public static <T> Result<T> fail(ExceptionEnum exceptionEnum) {
        return fail(exceptionEnum.getCode(), exceptionEnum.getMessage());
    }

    public static <T> Result<T> fail(Integer code, String message) {
        Result<T> result = new Result<>();
        result.setCode(code);
        result.setMessage(message);
        return result;
    }
}
