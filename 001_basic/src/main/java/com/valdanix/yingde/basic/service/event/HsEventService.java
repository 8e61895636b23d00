package com.valdanix.yingde.basic.service.event;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.event.EventQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.common.ChartElementDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDealDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventLevelChartDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventNumTrendDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventProcessDTO;
import com.valdanix.yingde.basic.dao.entity.event.Event;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Event service over the Event table. It covers editing, paging, submitting and handling events,
 * chart statistics and export. All statistics methods take the same EventQueryDTO filter.
 */
public interface HsEventService extends IService<Event> {

    /**
     * 部件事件新增/跟新
     *
     * @param event
     * @return
     */
    boolean addOrUpdate(EventDTO event);

    /**
     * 危污事件分页列表
     *
     * @param page
     * @param queryDTO
     * @return
     */
    IPage<EventDTO> getPageByCondition(Page page, EventQueryDTO queryDTO);

    /**
     * 危污事件个人分页列表
     *
     * @param page
     * @param queryDTO
     * @return
     */
    IPage<EventDTO> getSelfPageByCondition(Page page, EventQueryDTO queryDTO);

    /**
     * 危污事件列表
     *
     * @param queryDTO
     * @return
     */
    List<EventDTO> getListByCondition(EventQueryDTO queryDTO);

    /**
     * 事件详情查看
     *
     * @param eventId
     * @return
     */
    EventDTO getDetail(Integer eventId, Integer organizationId, Integer userId);

    /**
     * 提交并发起流程
     *
     * @param eventId
     * @return
     */
    boolean submitEvent(Integer eventId);

    /**
     * 事件阶段流程事件
     *
     * @param eventId
     * @return
     */
    List<EventProcessDTO> getEventStageFlow(Integer eventId, Integer stageId);

    /**
     * 处理事件
     *
     * @param dealDTO
     * @return
     */
    boolean dealEvent(EventDealDTO dealDTO);

    /**
     * 每日事件数量趋势统计
     * @param queryDTO
     * @return
     */
    EventNumTrendDTO getNumTrend(EventQueryDTO queryDTO);

    /**
     * 事件级别占比
     * @param queryDTO
     * @return
     */
    List<ChartElementDTO<String, String>> getLevelCount(EventQueryDTO queryDTO);

    /**
     * 事件状态占比
     * @param queryDTO
     * @return
     */
    List<ChartElementDTO<String, String>> getStatusCount(EventQueryDTO queryDTO);

    /**
     * 事件状态占比（echart）
     * @param queryDTO
     * @return
     */
    List<ChartElementDTO<String, Integer>> getStatusCount2(EventQueryDTO queryDTO);

    /**
     * 事件来源占比
     * @param queryDTO
     * @return
     */
    List<ChartElementDTO<String, String>> getSourceCount(EventQueryDTO queryDTO);

    /**
     * 事件处置方式占比
     * @param queryDTO
     * @return
     */
    List<ChartElementDTO<String, String>> getDealCount(EventQueryDTO queryDTO);

    /**
     * 事件类型占比
     * @param queryDTO
     * @return
     */
    List<ChartElementDTO<String, String>> getTypeCount(EventQueryDTO queryDTO);

    /**
     * 区域事件统计
     * @param queryDTO
     * @return
     */
    List<ChartElementDTO<String, Integer>> getDistrictCount(EventQueryDTO queryDTO);

    /**
     * 路面事件统计
     * @param queryDTO
     * @return
     */
    List<ChartElementDTO<String, Integer>> getRoadCount(EventQueryDTO queryDTO);

    /**
     * 事件级别统计
     * @param queryDTO
     * @return
     */
    EventLevelChartDTO getLevelCountByDay(EventQueryDTO queryDTO);

    /**
     * Returns a list rather than a single event, so callers must handle zero or several events
     * that share a code.
     */
    List<EventDTO> getEventByCode(String code);

    /**
     * Builds an Apache POI Workbook from the events that match the filter. The caller owns the
     * returned Workbook, which is Closeable.
     */
    Workbook exportEvent(EventQueryDTO queryDTO);
}
