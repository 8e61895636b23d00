/*
 * User row in sys_user that is also the Spring Security UserDetails, so a loaded row can go
 * straight to authentication. Lombok's getters supply getUsername and getPassword; the overrides
 * grant no authorities, never expire or lock, and derive enabled from status.
 */
package com.valdanix.yingde.basic.dao.entity.sys;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.yingde.basic.api.dto.enums.EnableStatusEnum;
import java.util.Collection;
import java.util.Collections;
import lombok.Data;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * 用户
 */
@Data
@TableName("sys_user")
public class SysUser implements UserDetails {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String username;

    private String password;

    private String realName;

    private Integer sex;

    private String contact;

    private String duty;

    private Integer organizationId;

    private Integer unitId;

    private Integer status;

    private Integer orderIndex;

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        // Always empty, so authority checks cannot draw on this object.
        return Collections.emptyList();
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        // False only when status equals the UNABLE type; null or any other value counts as
        // enabled, since equals(null) is false.
        return !EnableStatusEnum.UNABLE.getType().equals(status);
    }
}
