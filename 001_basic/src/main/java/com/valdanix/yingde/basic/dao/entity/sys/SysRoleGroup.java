/*
 * MyBatis-Plus mapping of sys_role_group that holds only the database-generated id.
 */
package com.valdanix.yingde.basic.dao.entity.sys;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 角色组
 */
@Data
@TableName("sys_role_group")
public class SysRoleGroup {

    /**
     * The database sets this on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
