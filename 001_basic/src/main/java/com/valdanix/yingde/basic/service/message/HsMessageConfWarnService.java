/*
 * Declares the warning message configuration service: detail by id, an unfiltered list and a
 * single insert-or-update save, next to the generic MyBatis-Plus CRUD methods inherited from
 * IService, matching the event and task services.
 */
package com.valdanix.yingde.basic.service.message;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.message.MessageConfWarnDTO;
import com.valdanix.yingde.basic.dao.entity.message.MessageConfWarn;

import java.util.List;

public interface HsMessageConfWarnService extends IService<MessageConfWarn> {
    /**
     * 预警消息配置详情
     * @param id
     * @return
     */
    MessageConfWarnDTO getDetail(Integer id);

    /**
     * 预警消息配置列表
     * @return
     */
    List<MessageConfWarnDTO> getList();

    /**
     * 新增编辑预警消息配置
     * @param messageConfWarnDTO
     * @return
     */
    boolean addOrUpdate(MessageConfWarnDTO messageConfWarnDTO);
}
