/*
 * Mapper for CCTV-detected defects, with one DTO query and two per-line entity queries.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.CctvFlawDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlaw;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>.
 * CCTV检测病害 Mapper 接口
 * </p>
 *
 */
public interface HsCctvFlawMapper extends BaseMapper<HsCctvFlaw> {


  /**
   * Filters by infoId and lineCode, both bound by name.
   */
  List<CctvFlawDTO> flaws(@Param("infoId") Integer infoId,@Param("lineCode") String lineCode);
  /**
   * Takes lineCode only and returns a list of entities.
   */
  List<HsCctvFlaw> getLastButOne(@Param("lineCode") String lineCode);

  List<HsCctvFlaw> getLasts(@Param("lineCode") String lineCode);

}
