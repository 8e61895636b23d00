package com.valdanix.yingde.basic.dao.mapper.message;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.message.MessageConfDTO;
import com.valdanix.yingde.basic.dao.entity.message.MessageConf;

import java.util.List;

/**
 * @description: 消息配置 mapper
 **/
public interface HsMessageConfMapper extends BaseMapper<MessageConf> {

    /**
     * 根据id 查询
     * @param id
     * @return
     */
    MessageConfDTO selectDetail(Integer id);

    /**
     * 查询列表
     * @param status
     * @return
     */
    List<MessageConfDTO> selectConfList(Integer status);
}
