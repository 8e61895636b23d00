/*
 * Adds to the inherited MyBatis-Plus CRUD one lookup that takes file ids as one comma-separated
 * String and returns HsFileDTO objects.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.HsFileDTO;
import com.valdanix.yingde.basic.dao.entity.HsFile;

import java.util.List;

/**
 * Service over HsFile rows.
 */
public interface HsFileService extends IService<HsFile> {

    List<HsFileDTO> getFiles(String fileIds);
}
