package com.valdanix.yingde.basic.service.message.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.message.MessageReceiver;
import com.valdanix.yingde.basic.dao.mapper.message.HsMessageReceiverMapper;
import com.valdanix.yingde.basic.service.message.HsMessageReceiverService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 消息接收人 服务实现类
 * </p>
 */
@Service
public class HsMessageReceiverServiceImpl extends ServiceImpl<HsMessageReceiverMapper, MessageReceiver> implements HsMessageReceiverService {

}
