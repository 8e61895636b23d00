/*
 * Mapper for intermediate CCTV inspection records, adding one paged query.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.CctvReverseDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvReverse;

import org.apache.ibatis.annotations.Param;

/**
 * <p>.
 * CCTV检测中间过程 Mapper 接口
 * </p>
 *
 */
public interface HsCctvReverseMapper extends BaseMapper<HsCctvReverse> {

  /**
   * The Page argument drives paging, infoId is bound by name, and DTO rows come back in an IPage.
   */
  IPage<CctvReverseDTO> reversePage(Page page, @Param("infoId") Integer infoId);

}
