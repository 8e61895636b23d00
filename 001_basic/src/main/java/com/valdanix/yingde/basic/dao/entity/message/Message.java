/*
 * Message row in message: the messageConfCode it was built from, msgType, content, the sender's
 * name and id, and the send time. MessageReceiver rows point back through messageId.
 */
package com.valdanix.yingde.basic.dao.entity.message;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 消息
 */
@Data
@TableName("message")
public class Message {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String messageConfCode;

    private Integer msgType;

    private String content;

    private String sender;

    private Integer senderId;

    private LocalDateTime sendTime;
}
