/*
 * Mapper for CCTV defect remediation assessments, with paged, list, single-detail and per-line
 * queries.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.FlawAssessDetailDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlawAssess;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>.
 * CCTV检测病害整治评估表 Mapper 接口
 * </p>
 *
 */
public interface HsCctvFlawAssessMapper extends BaseMapper<HsCctvFlawAssess> {

  /**
   * The paged form filters by both lineCode and infoId, while the list form below takes infoId
   * only.
   */
  IPage<FlawAssessDetailDTO> flawAssessPage(Page page, @Param("lineCode") String lineCode, @Param("infoId") Integer infoId);

  List<FlawAssessDetailDTO> flawAssessList(@Param("infoId") Integer infoId);

  /**
   * MyBatis returns null when no row matches this id and throws if more than one row comes back.
   */
  FlawAssessDetailDTO flawAssessDetail(@Param("id") Integer id);

  /**
   * Filters by netType and code, both bound by name.
   */
  List<FlawAssessDetailDTO> lineAnalyze(@Param("netType") String netType, @Param("code") String code);

  /**
   * getLastButOne and getLasts both take only lineCode and return entity lists, not DTOs.
   */
  List<HsCctvFlawAssess> getLastButOne(@Param("lineCode") String lineCode);

  List<HsCctvFlawAssess> getLasts(@Param("lineCode") String lineCode);

}
