/*
 * Resource row in sys_resource, nested through parentId.
 */
package com.valdanix.yingde.basic.dao.entity.sys;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.util.List;

/**
 * 资源
 */
@Data
@TableName("sys_resource")
public class SysResource {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String name;

    private Integer parentId;

    private Integer type;

    /**
     * Not a column: MyBatis-Plus neither selects nor saves it, so it stays null after a query
     * until code fills it.
     */
    @TableField(exist = false)
    private List<SysResource> childList;
}
