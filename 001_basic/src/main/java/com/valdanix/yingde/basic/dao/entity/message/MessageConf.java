/*
 * Message configuration row in message_conf: a code, its codeName and a content string.
 */
package com.valdanix.yingde.basic.dao.entity.message;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 消息配置
 */
@Data
@TableName("message_conf")
public class MessageConf {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * Message rows refer to this value through messageConfCode.
     */
    private String code;

    private String codeName;

    private String content;
}
