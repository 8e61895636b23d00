/*
 * Declares the dictionary service: generic MyBatis-Plus CRUD over SysDictionary, plus DTO reads as
 * a list filtered by keyword and code, a keyword-filtered page, and one save method that serves
 * both create and update.
 */
package com.valdanix.yingde.basic.service.sys;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.sys.SysDictionaryDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysDictionary;

import java.util.List;

public interface HsSysDictionaryService extends IService<SysDictionary> {

    List<SysDictionaryDTO> getList(String keyword, String code);

    IPage<SysDictionaryDTO> getPage(Page page, String keyword);

    boolean addOrUpdate(SysDictionaryDTO sysDictionaryDTO);

}
