/*
 * Mapper for branch pipe records of a CCTV inspection, giving paged and unpaged queries by infoId.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.BranchPipeDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvBranchPipe;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>.
 * 分支管  Mapper 接口
 * </p>
 *
 */
public interface HsCctvBranchPipeMapper extends BaseMapper<HsCctvBranchPipe> {

  /**
   * The Page argument drives paging, and infoId is bound by that name.
   */
  IPage<BranchPipeDTO> branchPage(Page page, @Param("infoId") Integer infoId);

  /**
   * Same infoId filter, returning all rows at once.
   */
  List<BranchPipeDTO> branchList(@Param("infoId") Integer infoId);

}
