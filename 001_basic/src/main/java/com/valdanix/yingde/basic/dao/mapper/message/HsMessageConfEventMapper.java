package com.valdanix.yingde.basic.dao.mapper.message;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.message.MessageConfEventDTO;
import com.valdanix.yingde.basic.dao.entity.message.MessageConfEvent;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 消息配置 mapper
 **/
public interface HsMessageConfEventMapper extends BaseMapper<MessageConfEvent> {

    /**
     * 根据id 查询
     *
     * @param id
     * @return
     */
    MessageConfEventDTO selectDetail(@Param("id") Integer id);

    /**
     * 查询列表
     *
     * @return
     */
    List<MessageConfEventDTO> selectConfList();
}
