package com.valdanix.yingde.basic.dao.mapper.event;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.event.EventAttachment;

/**
 * <p>
 * 事件附件表 Mapper 接口
 * </p>
 *
 */
public interface HsEventAttachmentMapper extends BaseMapper<EventAttachment> {

}
