/*
 * Each constant pairs a numeric code with a message, read through the Lombok getters by
 * UnifiedException and Result.fail.
 */
package com.valdanix.yingde.common.exception;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Codes and messages of the service's known failures.
 */
@Getter
@AllArgsConstructor
public enum ExceptionEnum {
    ERROR_PARAMETER(400, "参数错误"),
    ILLEGALITY_PARAMETER(401, "参数不合法"),
    SAVE_DUPLICATE(402, "数据重复"),
    SAVE_OR_UPDATE_FAIL(403, "保存或更新失败"),
    /**
     * This is the only constant whose code is 200, equal to Result.SUCCESS_CODE, so a Result built
     * from it matches the success code.
     */
    DELETE_SUCCESS(200, "删除成功"),
    DELETE_RECORD_USING(404, "记录正在使用中,不能删除"),
    EXCEL_IMPORT_FAIL(405, "Excel导入失败"),
    INVALID_LOGIN(406, "登录无效"),
    USER_ALREADY_EXIST(407, "用户已存在"),
    USER_STATUS_UNABLE(408, "用户已停用"),
    USER_ORG_UNABLE(409, "用户所属组织已停用"),
    user_not_exist(410, "用户不存在");

    private final Integer code;
    private final String message;
}
