/*
 * Declares the message configuration service, whose list is narrowed by a type, plus a detail
 * lookup by id and a combined insert-or-update save.
 */
package com.valdanix.yingde.basic.service.message;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.message.MessageConfDTO;
import com.valdanix.yingde.basic.dao.entity.message.MessageConf;

import java.util.List;

public interface HsMessageConfService extends IService<MessageConf> {
    MessageConfDTO getDetail(Integer id);

    List<MessageConfDTO> getList(Integer type);

    boolean addOrUpdate(MessageConfDTO messageConfDTO);
}
