package com.valdanix.yingde.basic.dao.mapper.message;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.request.message.MessageQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.message.MessageCountDTO;
import com.valdanix.yingde.basic.api.dto.response.message.MessageDTO;
import com.valdanix.yingde.basic.dao.entity.message.Message;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 消息中心
 **/
public interface HsMessageMapper extends BaseMapper<Message> {

    /**
     * 根据条件查询， 分页
     *
     * @param page
     * @param queryDTO
     * @return
     */
    IPage<MessageDTO> selectMessagePage(Page page, @Param("queryDTO") MessageQueryDTO queryDTO);

    /**
     * 查询全部消息分页
     * @param page
     * @param userId
     * @return
     */
    IPage<MessageDTO> selectAllMessagePage(Page page, @Param("userId") Integer userId);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    MessageDTO selectDetail(@Param("id") Integer id);

    /**
     * 根据类型、状态查询用户消息
     * @param type
     * @param status
     * @param userId
     * @return
     */
    List<MessageDTO> selectMessageByType(@Param("type") Integer type, @Param("status") Integer status, @Param("userId") Integer userId);

    /**
     * 获取首页消息统计数据
     * @param status
     * @param userId
     * @return
     */
    MessageCountDTO selectMessageCount(@Param("status") Integer status, @Param("userId") Integer userId);
}
