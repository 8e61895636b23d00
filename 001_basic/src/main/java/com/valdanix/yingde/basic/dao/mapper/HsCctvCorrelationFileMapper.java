/*
 * Mapper for attachments linked to CCTV inspections, adding one paged query by infoId.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.CctvCorrelationFileDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvCorrelationFile;

import org.apache.ibatis.annotations.Param;

/**
 * <p>.
 * 检测评估关联附件 Mapper 接口
 * </p>
 *
 */
public interface HsCctvCorrelationFileMapper extends BaseMapper<HsCctvCorrelationFile> {
  /**
   * Returns DTO rows in an IPage. Paging comes from the Page argument, and infoId is bound by that
   * name.
   */
  IPage<CctvCorrelationFileDTO> correFilePage(Page page,@Param("infoId") Integer infoId);

}
