/*
 * Mapper for CCTV inspection video paths, with one paged detail query.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.MonitorVideoDetailDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvVideos;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * CCTV检测视频路径 Mapper 接口
 * </p>
 *
 */
public interface HsCctvVideosMapper extends BaseMapper<HsCctvVideos> {

  /**
   * Filters by name, lineCode and monitorId, each bound by parameter name, while the Page argument
   * sets the offset and size of the returned IPage.
   */
  IPage<MonitorVideoDetailDTO> getVideosByMonitorId(Page page, @Param("name") String name,
                                                    @Param("lineCode") String lineCode,
                                                    @Param("monitorId") Integer monitorId);

}
