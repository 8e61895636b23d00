/*
 * Turns a comma-separated id string into HsFileDTO objects through one IN query over HsFile rows,
 * copying each file's id, address, name and type.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.HsFileDTO;
import com.valdanix.yingde.basic.dao.entity.HsFile;
import com.valdanix.yingde.basic.dao.mapper.HsFileMapper;
import com.valdanix.yingde.basic.service.HsFileService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * Stored files; getFiles turns a comma-separated id list into file DTOs (empty list when blank).
 */
@Service
public class HsFileServiceImpl extends ServiceImpl<HsFileMapper, HsFile> implements HsFileService {

    @Override
    public List<HsFileDTO> getFiles(String fileIds) {
        // Null, empty or whitespace-only input returns a new empty list without a query.
        if (StrUtil.isBlank(fileIds)) {
            return new ArrayList<>();
        }
        // " 3, 5,,7" gives [3, 5, 7]. A non-numeric piece such as "x" makes parseInt throw
        // NumberFormatException.
        List<Integer> ids = Arrays.stream(fileIds.split(",")).filter(StrUtil::isNotBlank)
                .map(id -> Integer.parseInt(id.trim())).collect(Collectors.toList());
        // Input such as ",," has only blank pieces, so the method returns here before building an
        // IN with no ids.
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }
        // Ids with no matching row are left out, a repeated id yields one DTO, and the order comes
        // from the database rather than the input.
        return list(new LambdaQueryWrapper<HsFile>().in(HsFile::getId, ids)).stream().map(f -> {
            HsFileDTO dto = new HsFileDTO();
            dto.setId(f.getId());
            dto.setAddress(f.getAddress());
            dto.setFileName(f.getFileName());
            dto.setFileType(f.getFileType());
            return dto;
        }).collect(Collectors.toList());
    }
}
