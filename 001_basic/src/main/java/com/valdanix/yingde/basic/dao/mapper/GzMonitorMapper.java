package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.GzMonitor;

/**
 * <p>
 * 地图端监测点信息表 Mapper 接口
 * </p>
 *
 */
public interface GzMonitorMapper extends BaseMapper<GzMonitor> {

}
