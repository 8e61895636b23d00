/*
 * MyBatis-Plus mapping of message_conf_task with the generated id and a code string.
 */
package com.valdanix.yingde.basic.dao.entity.message;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 任务消息配置
 */
@Data
@TableName("message_conf_task")
public class MessageConfTask {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * A plain string; this class does not enforce uniqueness.
     */
    private String code;
}
