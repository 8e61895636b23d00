package com.valdanix.yingde.basic.security.util;

import com.valdanix.yingde.basic.dao.entity.sys.SysUser;

/**
 * The service has no login surface, so there is no signed-in user: "the current user" is always
 * the system user, a SysUser whose real name is "系统" and that is not stored.
 */
public class SecurityUtil {

    private SecurityUtil() {
    }

    public static Object getCurrentUserInfo() {
        SysUser user = new SysUser();
        user.setRealName("系统");
        return user;
    }
}
