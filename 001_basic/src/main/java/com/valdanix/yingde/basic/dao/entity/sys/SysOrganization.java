/*
 * Organization row in sys_organization; organizations nest through parentId and carry type and
 * status codes.
 */
package com.valdanix.yingde.basic.dao.entity.sys;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 组织机构
 */
@Data
@TableName("sys_organization")
public class SysOrganization {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String name;

    /**
     * Points at another sys_organization row, which forms the tree.
     */
    private Integer parentId;

    private Integer type;

    private Integer status;
}
