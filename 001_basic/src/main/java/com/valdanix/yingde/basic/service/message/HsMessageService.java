package com.valdanix.yingde.basic.service.message;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.message.MessageQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.message.MessageCountDTO;
import com.valdanix.yingde.basic.api.dto.response.message.MessageDTO;
import com.valdanix.yingde.basic.api.dto.response.message.MessageWrapDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.message.Message;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 消息表 服务类
 * </p>
 */
public interface HsMessageService extends IService<Message> {

    /**
     * Returns a paged list of messages matching the query DTO. The page argument carries the page
     * number and size.
     */
    IPage<MessageDTO> getPage(Page page, MessageQueryDTO messageQueryDTO);

    /**
     * 获取全部消息
     * @param page
     * @param userId
     * @return
     */
    IPage<MessageDTO> getAllTypePage(Page page, Integer userId);

    /**
     * 标记为已读
     * @return
     */
    boolean markAllRead(Integer userId);

    /**
     *
     * @param id 消息id
     * @param userId 用户id
     * @return
     */
    MessageDTO getDetail(Integer id, Integer userId);

    /**
     * 消息中心获取消息
     * @param type
     * @param status
     * @param size
     * @param userId
     * @return
     */
    MessageWrapDTO getMessageByType(Integer type, Integer status, Integer size, Integer userId);

    /**
     * 获取消息各个分类的数量
     * @param userId
     * @return
     */
    MessageCountDTO getMessageCount(Integer status, Integer userId);

    /**
     * 阅读消息
     * @param ids
     * @param userId
     * @return
     */
    boolean markAsRead(List<Integer> ids, Integer userId);

    /**
     * Sends the message configured under messageCode, of the given messageType, to every user in
     * messageReceiver. The string map params fills the placeholders of the configured content.
     */
    boolean sendSystemMessage(Integer messageType, String messageCode, List<SysUserDTO> messageReceiver, Map<String, String> params);
}
