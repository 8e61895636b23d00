package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.MappingDataImportRecord;

/**
 * Mapper of MappingDataImportRecord.
 */
public interface MappingDataImportRecordMapper extends BaseMapper<MappingDataImportRecord> {
}
