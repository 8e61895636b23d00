package com.valdanix.yingde.basic.dao.mapper.event;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.event.EventProcess;

/**
 * <p>
 * 事件过程表 Mapper 接口
 * </p>
 *
 */
public interface HsEventProcessMapper extends BaseMapper<EventProcess> {

}
