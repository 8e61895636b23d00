/*
 * Adds video operations to the MyBatis-Plus CRUD inherited through IService. Each of the four
 * added methods returns the shared Result wrapper, so callers read both the outcome and the
 * payload from that wrapper.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.AddVideoDTO;
import com.valdanix.yingde.basic.api.dto.response.MonitorVideoDetailDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvVideos;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

/**
 * Service over HsCctvVideos rows.
 */
public interface HsCctvVideosService extends IService<HsCctvVideos> {

    Result addVideos(List<AddVideoDTO> dtos);

    /**
     * The paged lookup takes a MyBatis-Plus Page plus name, line code and monitor id filters.
     */
    Result getVideosByMonitorId(Page page, String name, String lineCode, Integer monitorId);

    Result updateVideo(MonitorVideoDetailDTO detailDTO);

    Result matchLine(String lineCode);
}
