package com.valdanix.yingde.basic.dao.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.sys.OperateLog;

/**
 * <p>
 * 操作日志表 Mapper 接口
 * </p>
 */
public interface OperateLogMapper extends BaseMapper<OperateLog> {

}
