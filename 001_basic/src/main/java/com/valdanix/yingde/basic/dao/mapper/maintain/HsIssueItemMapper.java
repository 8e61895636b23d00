/*
 * Manages inspection issue items through the inherited BaseMapper CRUD, plus a list query that
 * takes a name filter bound as "name" in the mapper SQL.
 */
package com.valdanix.yingde.basic.dao.mapper.maintain;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.maintain.IssueItemDTO;
import com.valdanix.yingde.basic.dao.entity.task.IssueItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查问题项管理 Mapper 接口
 * </p>
 *
 */
public interface HsIssueItemMapper extends BaseMapper<IssueItem> {
    List<IssueItemDTO> selectIssueList(@Param("name") String name);
}
