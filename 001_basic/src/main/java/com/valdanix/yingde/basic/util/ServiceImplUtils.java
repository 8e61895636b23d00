package com.valdanix.yingde.basic.util;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.valdanix.yingde.basic.api.dto.request.site.BaseRequest;
import com.valdanix.yingde.common.exception.UnifiedException;

/**
 * Common parts of the site services: the code/name filters of a site request and the required
 * code/name check. The filters name the columns, since the generic T has no lambda metadata.
 */
public class ServiceImplUtils<T> {

    public LambdaQueryWrapper<T> wrapper(BaseRequest request) {
        QueryWrapper<T> wrapper = new QueryWrapper<>();
        wrapper.like(StrUtil.isNotBlank(request.getCode()), "code", request.getCode())
                .like(StrUtil.isNotBlank(request.getName()), "name", request.getName());
        return wrapper.lambda();
    }

    /**
     * Throws when code or name is blank; callers without a name pass a fixed non-blank value.
     */
    public static void check(String code, String name) {
        if (StrUtil.isBlank(code)) {
            throw new UnifiedException("编码不能为空!");
        }
        if (StrUtil.isBlank(name)) {
            throw new UnifiedException("名称不能为空!");
        }
    }
}
