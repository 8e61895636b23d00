/*
 * Mapper for CCTV fishnet surface parameters, offering paged and full-list DTO queries by infoId.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.CctvYwMixDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvYwMix;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>.
 * CCTV检测渔网面参数 Mapper 接口
 * </p>
 *
 */
public interface HsCctvYwMixMapper extends BaseMapper<HsCctvYwMix> {

  /**
   * The Page argument drives paging.
   */
  IPage<CctvYwMixDTO> ywMixPage(Page page, @Param("infoId") Integer infoId);
  /**
   * Same infoId filter, without paging.
   */
  List<CctvYwMixDTO> ywMixList(@Param("infoId") Integer infoId);

}
