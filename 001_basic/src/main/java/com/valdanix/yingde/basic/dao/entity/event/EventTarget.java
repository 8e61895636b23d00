/*
 * Row in event_target that links an event, by eventId, to a target given by targetType and
 * targetCode; rows are soft-deleted through is_deleted.
 */
package com.valdanix.yingde.basic.dao.entity.event;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 事件对象
 */
@Data
@TableName("event_target")
public class EventTarget {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer eventId;

    private Integer targetType;

    private String targetCode;

    /**
     * Deleting through MyBatis-Plus sets this flag instead of removing the row.
     */
    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
