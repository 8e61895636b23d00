/*
 * Declares operation-log services: the generic MyBatis-Plus CRUD methods over OperateLog, plus one
 * filtered, paged query whose answer comes wrapped in a Result.
 */
package com.valdanix.yingde.basic.service.sys;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.sys.OperateLog;
import com.valdanix.yingde.common.api.Result;

public interface HsOperateLogService extends IService<OperateLog> {

    Result getAllByPage(Page page, String operator, Long startTime, Long endTime, String active);
}
