/*
 * MyBatis-Plus mapping of event_attachment that holds only the database-generated id.
 */
package com.valdanix.yingde.basic.dao.entity.event;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 事件附件
 */
@Data
@TableName("event_attachment")
public class EventAttachment {

    /**
     * The database sets this on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
