package com.valdanix.yingde.basic.dao.mapper.message;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.message.MessageConfWarnDTO;
import com.valdanix.yingde.basic.dao.entity.message.MessageConfWarn;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 消息配置 mapper
 **/
public interface HsMessageConfWarnMapper extends BaseMapper<MessageConfWarn> {

    /**
     * 根据id 查询
     *
     * @param id
     * @return
     */
    MessageConfWarnDTO selectDetail(@Param("id") Integer id);

    /**
     * 查询列表
     *
     * @return
     */
    List<MessageConfWarnDTO> selectConfList();
}
