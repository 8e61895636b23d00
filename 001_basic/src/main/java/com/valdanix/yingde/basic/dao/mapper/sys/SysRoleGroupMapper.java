/*
 * Gives MyBatis-Plus access to role group rows and adds a no-argument list query that returns
 * DTOs.
 */
package com.valdanix.yingde.basic.dao.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleGroupDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysRoleGroup;

import java.util.List;

/**
 * <p>
 * 角色分组表 Mapper 接口
 * </p>
 */
public interface SysRoleGroupMapper extends BaseMapper<SysRoleGroup> {

    /**
     * Takes no filter, so every row the query selects is returned.
     */
    List<SysRoleGroupDTO> selectGroupList();

}
