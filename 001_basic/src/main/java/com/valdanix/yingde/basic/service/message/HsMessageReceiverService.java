package com.valdanix.yingde.basic.service.message;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.message.MessageReceiver;

/**
 * <p>
 * 消息接收人 服务类
 * </p>
 */
public interface HsMessageReceiverService extends IService<MessageReceiver> {

}
