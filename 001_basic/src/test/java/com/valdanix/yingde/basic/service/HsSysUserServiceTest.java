package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.service.sys.HsSysUserService;
import com.valdanix.yingde.common.exception.ExceptionEnum;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Users: the duplicate check, and the username and order of a saved user.
 */
class HsSysUserServiceTest extends BaseTest {

    @Resource
    private HsSysUserService service;

    private SysUser user(String username, Integer orderIndex) {
        SysUser u = new SysUser();
        u.setUsername(username);
        u.setRealName(username);
        u.setStatus(1);
        u.setOrderIndex(orderIndex);
        service.save(u);
        return u;
    }

    /** A new user whose username is taken is refused, whatever the real name. */
    @Test
    void duplicateUsername() {
        SysUser u = user(unique("u"), 5);
        SysUserDTO dto = new SysUserDTO().setUserName(u.getUsername()).setRealName(unique("r"));
        assertThatThrownBy(() -> service.addOrUpdate(dto)).isInstanceOf(UnifiedException.class)
                .hasMessage(ExceptionEnum.SAVE_DUPLICATE.getMessage());
    }

    private static List<SysRoleDTO> roles() {
        SysRoleDTO role = new SysRoleDTO();
        role.setId(1);
        return Collections.singletonList(role);
    }

    /** A new user is stored under the username it was given. */
    @Test
    void addKeepsUsername() {
        String name = unique("u");
        assertThat(service.addOrUpdate(new SysUserDTO().setUserName(name).setRealName(name).setRoles(roles()))).isTrue();
        assertThat(service.count(new LambdaQueryWrapper<SysUser>().eq(SysUser::getUsername, name))).isEqualTo(1);
    }

    /** An update without an order saves the default order over the stored one. */
    @Test
    void updateWithoutOrder() {
        SysUser u = user(unique("u"), 5);
        SysUserDTO dto = new SysUserDTO().setId(u.getId()).setRealName(u.getRealName()).setRoles(roles());
        assertThat(service.addOrUpdate(dto)).isTrue();
        assertThat(service.getById(u.getId()).getOrderIndex()).isEqualTo(9999);
    }
}
