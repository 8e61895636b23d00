/*
 * Declares the operations on Line records on top of MyBatis-Plus IService, which supplies the
 * basic persistence. Several lookups and edits come back wrapped in Result, the three Statistic
 * methods return NameValueDTO lists, and the two exports return Apache POI Workbook objects for
 * the caller to write out.
 */
package com.valdanix.yingde.basic.service.pipenetwork;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.HsLineRequestDto;
import com.valdanix.yingde.basic.api.dto.response.HsLineDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LeftAllDTO;
import com.valdanix.yingde.basic.api.dto.response.LinePageDto;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDTO;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

public interface HsLineService extends IService<Line> {
    Result<Line> addOrUpdate(HsLineDetailDTO dto);

    Result<HsLineDetailDTO> detail(Integer id);

    List<EventDTO> getEvent(String code);

    Result<?> deleteByIds(List<Integer> ids);

    Result<LinePageDto<Line>> getAllByPage(HsLineRequestDto requestDto);

    Result<List<Line>> getList(HsLineRequestDto requestDto);

    LeftAllDTO leftAll();

    List<NameValueDTO> textureStatistic();

    List<NameValueDTO> ageStatistic();

    List<NameValueDTO> dsStatistic();

    Workbook exportLineTemplate();

    Workbook exportLine(HsLineRequestDto requestDto);

    /**
     * Returns the same detail DTO as detail, but keyed by a code string rather than a numeric id.
     */
    Result<HsLineDetailDTO> detailByCode(String code);
}
