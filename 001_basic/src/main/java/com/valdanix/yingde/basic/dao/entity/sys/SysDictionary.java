/*
 * Dictionary entry in sys_dictionary: a code, a display name and orderIndex.
 */
package com.valdanix.yingde.basic.dao.entity.sys;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 字典
 */
@Data
@TableName("sys_dictionary")
public class SysDictionary {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    /**
     * A plain integer; any ordering by it happens in the queries.
     */
    private Integer orderIndex;
}
