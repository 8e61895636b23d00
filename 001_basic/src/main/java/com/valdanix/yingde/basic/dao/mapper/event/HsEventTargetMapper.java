package com.valdanix.yingde.basic.dao.mapper.event;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.event.EventTarget;

/**
 * <p>
 * 事件关联设施 Mapper 接口
 * </p>
 *
 */
public interface HsEventTargetMapper extends BaseMapper<EventTarget> {

}
