/*
 * Role row in sys_role: a name, a parent role by parentId and a role group by roleGroupId.
 */
package com.valdanix.yingde.basic.dao.entity.sys;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 角色
 */
@Data
@TableName("sys_role")
public class SysRole {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String name;

    private Integer parentId;

    /**
     * A plain id; the group itself is not loaded here.
     */
    private Integer roleGroupId;
}
