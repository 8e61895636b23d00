/*
 * Declares the event warning configuration service: a detail lookup by id, the full list and one
 * save call that either inserts or updates, alongside the generic MyBatis-Plus CRUD operations
 * inherited from IService.
 */
package com.valdanix.yingde.basic.service.message;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.message.MessageConfEventDTO;
import com.valdanix.yingde.basic.dao.entity.message.MessageConfEvent;

import java.util.List;

public interface HsMessageConfEventService extends IService<MessageConfEvent> {

    /**
     * 事件预警配置详情
     * @param id
     * @return
     */
    MessageConfEventDTO getDetail(Integer id);

    /**
     * 事件预警配置列表
     * @return
     */
    List<MessageConfEventDTO> getList();

    /**
     * 新增编辑事项预警配置
     * @param messageConfEventDTO
     * @return
     */
    boolean addOrUpdate(MessageConfEventDTO messageConfEventDTO);
}
