package com.valdanix.yingde.basic.dao.mapper.dataimport;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.DataImportRecord;

/**
 * <p>
 * 数据导入记录表 Mapper 接口
 * </p>
 *
 */
public interface DataImportRecordMapper extends BaseMapper<DataImportRecord> {

}
