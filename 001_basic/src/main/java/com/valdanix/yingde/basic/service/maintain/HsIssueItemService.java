/*
 * Declares the contract for IssueItem storage: IService's generic CRUD, plus DTO-level
 * save-or-update, detail by id, a tree filtered by name, and batch delete by ids.
 */
package com.valdanix.yingde.basic.service.maintain;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.maintain.IssueItemDTO;
import com.valdanix.yingde.basic.dao.entity.task.IssueItem;

import java.util.List;

/**
 * Service over IssueItem rows.
 */
public interface HsIssueItemService extends IService<IssueItem> {

    boolean addOrUpdate(IssueItemDTO issueItemDTO);

    IssueItemDTO getDetail(Integer id);

    List<IssueItemDTO> getTree(String name);

    boolean deleteByIds(List<Integer> ids);
}
