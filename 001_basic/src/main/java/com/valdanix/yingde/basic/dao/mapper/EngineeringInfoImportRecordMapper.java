package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.EngineeringInfoImportRecord;

/**
 * <p>
 * 工程信息导入记录表 Mapper 接口
 * </p>
 *
 */
public interface EngineeringInfoImportRecordMapper extends BaseMapper<EngineeringInfoImportRecord> {

}
