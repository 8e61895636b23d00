package com.valdanix.yingde.basic.dao.mapper.message;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.message.MessageReceiver;

/**
 * @description: 消息接收方 mapper
 **/
public interface HsMessageReceiverMapper extends BaseMapper<MessageReceiver> {
}
