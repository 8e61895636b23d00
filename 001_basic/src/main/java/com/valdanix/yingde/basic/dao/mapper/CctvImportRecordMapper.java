package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.CctvImportRecord;

/**
 * <p>
 * cctv检测列表信息导入记录表 Mapper 接口
 * </p>
 *
 */
public interface CctvImportRecordMapper extends BaseMapper<CctvImportRecord> {

}
