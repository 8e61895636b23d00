/*
 * Gives MyBatis-Plus access to user rows, adding filtered listing, detail, lookup by username or
 * mobile, and reSort.
 */
package com.valdanix.yingde.basic.dao.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.request.sys.SysUserQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 用户表 Mapper 接口
 * </p>
 */
public interface SysUserMapper extends BaseMapper<SysUser> {

    List<SysUserDTO> selectUserList(@Param("queryDTO") SysUserQueryDTO queryDTO);

    SysUserDTO selectDetail(Integer id);

    /**
     * The single-object return means MyBatis throws if more than one row matches, and it returns
     * null if none does.
     */
    SysUser findByUserName(@Param("username") String username);

    SysUser findByUserMobile(@Param("mobile") String mobile);

    /**
     * Unlike the dictionary and organization reSort, this one takes no parentId.
     */
    void reSort(@Param("smallValue") Integer smallValue, @Param("bigValue") Integer bigValue, @Param("action") Integer action);
}
