package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.HsCctvCorrelationFile;

/**
 * Service over HsCctvCorrelationFile rows.
 */
public interface HsCctvCorrelationFileService extends IService<HsCctvCorrelationFile> {
}
