/*
 * Mapper for wells in CCTV inspections, with paged and list queries by infoId and a point lookup
 * by code.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.CctvMonitorWellDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvMonitorWell;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>.
 * CCTV检测监测井信息 Mapper 接口
 * </p>
 *
 */
public interface HsCctvMonitorWellMapper extends BaseMapper<HsCctvMonitorWell> {

  /**
   * isSink is a Boolean, so null is a possible value alongside pointCode and infoId, and paging
   * comes from the Page argument.
   */
  IPage<CctvMonitorWellDTO> wellPage(Page page, @Param("pointCode") String pointCode, @Param("isSink") Boolean isSink,@Param("infoId") Integer infoId);

  /**
   * The list form takes infoId only, not the pointCode or isSink filters.
   */
  List<CctvMonitorWellDTO> wellList(@Param("infoId") Integer infoId);

  /**
   * Returns entities, not DTOs.
   */
  List<HsCctvMonitorWell> cctvPoint(@Param("code")String code);

}
