/*
 * Recipient row in message_receiver: the message, by messageId, the user, by userId and userName,
 * and a status code.
 */
package com.valdanix.yingde.basic.dao.entity.message;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 消息接收人
 */
@Data
@TableName("message_receiver")
public class MessageReceiver {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer messageId;

    private Integer userId;

    private String userName;

    private Integer status;
}
