package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.HsFile;

/**
 * Mapper of HsFile.
 */
public interface HsFileMapper extends BaseMapper<HsFile> {
}
