/*
 * MyBatis-Plus service for event process records; besides the inherited CRUD methods it lists an
 * event's process entries as DTOs, filtered by event ID and process type.
 */
package com.valdanix.yingde.basic.service.event;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.event.EventProcessDTO;
import com.valdanix.yingde.basic.dao.entity.event.EventProcess;

import java.util.List;

public interface HsEventProcessService extends IService<EventProcess> {

    /**
     * 获取事件处理流程
     *
     * @param eventId     事件ID
     * @param processType 处理类型
     * @return
     */
    List<EventProcessDTO> getEventProcessList(Integer eventId, String processType);
}
