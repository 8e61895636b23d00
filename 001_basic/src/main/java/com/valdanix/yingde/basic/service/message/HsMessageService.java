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
     * @param type
     * @return
     */
    IPage<MessageDTO> getAllTypePage(Page page, Integer type);

    /**
     * 标记为已读
     * @return
     */
    boolean markAllRead(Integer id);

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
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    MessageWrapDTO getMessageByType(Integer type, Integer userId, Integer pageNum, Integer pageSize);

    /**
     * 获取消息各个分类的数量
     * @param userId
     * @return
     */
    MessageCountDTO getMessageCount(Integer userId, Integer type);

    /**
     * 阅读消息
     * @param ids
     * @param userId
     * @return
     */
    boolean markAsRead(List<Integer> ids, Integer userId);

    /**
     * Sends content of the given type to every user in userList. The string map linkUrl is passed
     * along with the message.
     */
    boolean sendSystemMessage(Integer type, String content, List<SysUserDTO> userList, Map<String, String> linkUrl);
}
