/*
 * Mapper for segmented CCTV defect rows, returning import DTOs by infoId and line defects by
 * thinCode and code.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.request.CctvFlawThinImportDTO;
import com.valdanix.yingde.basic.api.dto.response.CctvFlawThinDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlawThin;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>.
 * CCTV检测病害-分段 Mapper 接口
 * </p>
 *
 */
public interface HsCctvFlawThinMapper extends BaseMapper<HsCctvFlawThin> {


  /**
   * The rows use the request-side import DTO type rather than a response DTO.
   */
  List<CctvFlawThinImportDTO> getCctvThinImportDTO(@Param("infoId")Integer infoId);

  /**
   * thinCode and code are both bound by name.
   */
  List<CctvFlawThinDTO> lineFlaw(@Param("thinCode") String thinCode, @Param("code") String code);


}
