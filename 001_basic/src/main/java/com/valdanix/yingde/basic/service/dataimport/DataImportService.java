/*
 * Declares data import operations over MappingDataImportRecord rows, on top of the IService CRUD
 * methods: an Excel upload that records its outcome, a paged listing, an update and a lookup by
 * id, each returning a Result.
 */
package com.valdanix.yingde.basic.service.dataimport;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.MappingDataImportRecord;
import com.valdanix.yingde.common.api.Result;

import java.io.IOException;

import org.springframework.web.multipart.MultipartFile;

public interface DataImportService extends IService<MappingDataImportRecord> {

    Result<?> excelImport(MultipartFile file, String addPeople) throws IOException;

    Result getAllByPage(Page page);

    Result update(MappingDataImportRecord dataImportRecord);

    Result detail(Integer id);
}
