package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsCctvMonitorInfo;

/**
 * <p>.
 * cctv检测列表信息表 Mapper 接口
 * </p>
 *
 */
public interface HsCctvMonitorInfoMapper extends BaseMapper<HsCctvMonitorInfo> {


}
