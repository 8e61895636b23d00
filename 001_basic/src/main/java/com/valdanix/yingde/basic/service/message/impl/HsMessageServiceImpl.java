/*
 * Serves in-app messages: paged and per-type listings, counts, details, read marking, and sending
 * system messages built from a configured template. Listings come from custom HsMessageMapper
 * queries, and each record's type name is filled in from MessageTypeEnum afterwards. Read state
 * lives in MessageReceiver rows that link a message to a user, and the read-marking methods update
 * them by setting status to 1. Sending writes the Message first and then its receiver rows, all
 * inside one transaction.
 */
package com.valdanix.yingde.basic.service.message.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.enums.MessageTypeEnum;
import com.valdanix.yingde.basic.api.dto.request.message.MessageQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.message.MessageCountDTO;
import com.valdanix.yingde.basic.api.dto.response.message.MessageDTO;
import com.valdanix.yingde.basic.api.dto.response.message.MessageWrapDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.message.Message;
import com.valdanix.yingde.basic.dao.entity.message.MessageConf;
import com.valdanix.yingde.basic.dao.entity.message.MessageReceiver;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.dao.mapper.message.HsMessageMapper;
import com.valdanix.yingde.basic.service.message.HsMessageConfService;
import com.valdanix.yingde.basic.service.message.HsMessageReceiverService;
import com.valdanix.yingde.basic.service.message.HsMessageService;
import com.valdanix.yingde.basic.service.sys.HsSysUserService;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HsMessageServiceImpl  extends ServiceImpl<HsMessageMapper, Message>implements HsMessageService {

    @Resource
    private HsMessageMapper hsMessageMapper;
    @Resource
    private HsMessageConfService hsMessageConfService;
    @Resource
    private HsMessageReceiverService hsMessageReceiverService;
    @Resource
    private HsSysUserService hsSysUserService;

    @Override
    public IPage<MessageDTO> getPage(Page page, MessageQueryDTO messageQueryDTO) {
        // The mapper does the paging and filtering, and this loop only adds the type description
        // to each record on the page, leaving the totals as the mapper set them.
        IPage<MessageDTO> result = hsMessageMapper.selectMessagePage(page,messageQueryDTO);
        List<MessageDTO> messageDTOS =  result.getRecords();
        messageDTOS.forEach(e->{
            e.setMsgTypeName(MessageTypeEnum.getEnumByType(e.getMsgType()).getDesc());
        });
        result.setRecords(messageDTOS);
        return result;
    }

    @Override
    public IPage<MessageDTO> getAllTypePage(Page page, Integer userId) {
        // Same enrichment as getPage, but the mapper query is driven by the user id alone, with no
        // query DTO.
        IPage<MessageDTO> result = hsMessageMapper.selectAllMessagePage(page,userId);
        List<MessageDTO> messageDTOS =  result.getRecords();
        messageDTOS.forEach(e->{
            e.setMsgTypeName(MessageTypeEnum.getEnumByType(e.getMsgType()).getDesc());
        });
        result.setRecords(messageDTOS);
        return result;
    }

    @Override
    public boolean markAllRead(Integer userId) {
         // Updates every receiver row of the user whatever the message, and returns true however
         // many rows changed.
         hsMessageReceiverService.update(new LambdaUpdateWrapper<MessageReceiver>()
                 .eq(MessageReceiver::getUserId,userId)
                 .set(MessageReceiver::getStatus,1));
        return true;
    }

    @Override
    public MessageDTO getDetail(Integer id,Integer userId) {
        MessageDTO result = hsMessageMapper.selectDetail(id);
        // A missing message returns null and skips the read marking below.
        if (null == result) {
            return null;
        }
        result.setMsgTypeName(MessageTypeEnum.getEnumByType(result.getMsgType()).getDesc());
        // Opening a detail also marks it read for this user; if the user has no receiver row for
        // the message, nothing changes and the detail is still returned.
        hsMessageReceiverService.update(new LambdaUpdateWrapper<MessageReceiver>()
                .eq(MessageReceiver::getMessageId,id)
                .eq(MessageReceiver::getUserId,userId)
                .set(MessageReceiver::getStatus,1));
        return result;
    }

    @Override
    public MessageWrapDTO getMessageByType(Integer type,Integer status,Integer size,Integer userId) {
        MessageWrapDTO result = new MessageWrapDTO();
        List<MessageDTO> messageDTOS = hsMessageMapper.selectMessageByType(type,status,userId);
        // The unread count is the size of the full match list before truncation; for example, 7
        // matches with size 5 give unread 7 and five messages.
        result.setUnread(messageDTOS.size());
        List<MessageDTO> subMessageDTOS;
        // When size is at least the match count the list is used as is; otherwise subList gives a
        // view of the first size entries, backed by the full list.
        if(size>=messageDTOS.size()){
            subMessageDTOS=messageDTOS;
        }else {
            subMessageDTOS = messageDTOS.subList(0,size);
        }
        result.setUnreadMessages(subMessageDTOS);
        return result;
    }

    @Override
    public MessageCountDTO getMessageCount(Integer status,Integer userId) {
        return hsMessageMapper.selectMessageCount(status,userId);
    }

    @Override
    public boolean markAsRead(List<Integer> ids, Integer userId) {
        // A null or empty id list skips the update, and the method still returns true.
        if(CollUtil.isNotEmpty(ids)){
            hsMessageReceiverService.update(new LambdaUpdateWrapper<MessageReceiver>()
                    .eq(MessageReceiver::getUserId,userId)
                    .in(MessageReceiver::getMessageId,ids)
                    .set(MessageReceiver::getStatus,1));
        }
        return true;
    }

    /**
     * Rolls back on any exception, so a failure while saving receivers also undoes the message
     * insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean sendSystemMessage(Integer messageType,String messageCode, List<SysUserDTO> messageReceiver, Map<String,String> params) {
        List<MessageConf> messageConfList = hsMessageConfService.list(new LambdaQueryWrapper<MessageConf>()
                .eq(MessageConf::getCode,messageCode));
        if(CollUtil.isNotEmpty(messageConfList)){
            // Only the first config with this code is used; with none, nothing is saved and true
            // is still returned.
            MessageConf messageConf = messageConfList.get(0);
            // The sender is the user whose username is admin; if that user is absent, the sender
            // fields stay unset.
            SysUser sysUser =  hsSysUserService.getOne(new LambdaQueryWrapper<SysUser>().eq(SysUser::getUsername,"admin"));

            //插入系统消息
            Message message = new Message();
            // Hutool's StrUtil.format fills the template's {key} placeholders from params.
            message.setContent(StrUtil.format(messageConf.getContent(),params));
            message.setMessageConfCode(messageCode);
            message.setMsgType(messageType);
            if(null!=sysUser){
                message.setSenderId(sysUser.getId());
                message.setSender(sysUser.getRealName());
            }
            message.setSendTime(TimeUtils.getNowLocalDateTime());

            // Must run before the receivers are built, as each receiver copies message.getId().
            this.save(message);

            //插入消息接收者
            List<MessageReceiver> receivers =  Lists.newArrayList();
            // Builds one receiver row per given user, carrying their id and real name; the read
            // status is not set here.
            messageReceiver.forEach(e->{
                MessageReceiver receiver = new MessageReceiver();
                receiver.setMessageId(message.getId());
                receiver.setUserId(e.getId());
                receiver.setUserName(e.getRealName());
                receivers.add(receiver);
            });
            hsMessageReceiverService.saveBatch(receivers);
        }
        return true;
    }
}
