/*
 * MyBatis-Plus service for event target records, with only the inherited CRUD methods.
 */
package com.valdanix.yingde.basic.service.event;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.event.EventTarget;

public interface HsEventTargetService extends IService<EventTarget> {
}
