package com.valdanix.yingde.basic.dao.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.sys.SysRoleResource;

/**
 * <p>
 * 角色权限资源表 Mapper 接口
 * </p>
 */
public interface SysRoleResourceMapper extends BaseMapper<SysRoleResource> {

}
