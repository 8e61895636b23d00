/*
 * Declares the task warning configuration service in the same shape as the event one: detail by
 * id, an unfiltered list and a single insert-or-update save, alongside the generic MyBatis-Plus
 * CRUD methods from IService.
 */
package com.valdanix.yingde.basic.service.message;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.message.MessageConfTaskDTO;
import com.valdanix.yingde.basic.dao.entity.message.MessageConfTask;

import java.util.List;

public interface HsMessageConfTaskService extends IService<MessageConfTask> {
    /**
     * 任务预警配置详情
     * @param id
     * @return
     */
    MessageConfTaskDTO getDetail(Integer id);

    /**
     * 任务预警配置列表
     * @return
     */
    List<MessageConfTaskDTO> getList();

    /**
     * 新增编辑任务预警配置
     * @param messageConfTaskDTO
     * @return
     */
    boolean addOrUpdate(MessageConfTaskDTO messageConfTaskDTO);
}
