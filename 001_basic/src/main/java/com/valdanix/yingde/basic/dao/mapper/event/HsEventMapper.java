/*
 * Queries events for paged lists, exports, process flows, details and chart statistics, with
 * inherited BaseMapper CRUD on Event. Almost every custom query takes one EventQueryDTO bound as
 * "queryDTO", so mapper SQL reads its filters as queryDTO fields. The paged methods take an
 * unnamed Page first, which MyBatis-Plus pagination finds among the arguments and uses to fill the
 * returned IPage. Two pages have a Long companion that takes the same filter but no Page.
 */
package com.valdanix.yingde.basic.dao.mapper.event;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.request.event.EventQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.common.ChartElementDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventLevelChartDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventProcessDTO;
import com.valdanix.yingde.basic.dao.entity.event.Event;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 事件记录表 Mapper 接口
 * </p>
 *
 */
public interface HsEventMapper extends BaseMapper<Event> {

    /**
     * The to-submit page, the general page and the organization page differ only in SQL; their
     * signatures match.
     */
    IPage<EventDTO> selectToSubmitPageByCondition(Page page, @Param("queryDTO") EventQueryDTO queryDTO);
    IPage<EventDTO> selectPageByCondition(Page page, @Param("queryDTO") EventQueryDTO queryDTO);
    List<EventDTO> exportByCondition(@Param("queryDTO") EventQueryDTO queryDTO);
    List<EventDTO> selectListByCondition(@Param("queryDTO") EventQueryDTO queryDTO);
    IPage<EventDTO> selectProcessPage(Page page, @Param("queryDTO") EventQueryDTO queryDTO);
    /**
     * Takes the same filter as selectProcessPage but no Page, and returns a single Long.
     */
    Long selectProcessPageCount(@Param("queryDTO") EventQueryDTO queryDTO);
    IPage<EventDTO> selectPageByOrganizationId(Page page, @Param("queryDTO") EventQueryDTO queryDTO);
    Long selectPageByOrganizationIdCount(@Param("queryDTO") EventQueryDTO queryDTO);
    /**
     * Binds an event id and a list of type codes under separate names, so the SQL can filter on
     * both.
     */
    List<EventProcessDTO> selectProcessFlow(@Param("eventId") Integer eventId, @Param("types") List<Integer> types);
    /**
     * Yields null when no row matches; MyBatis throws if the SQL returns more than one row.
     */
    EventDTO selectDetail(@Param("id") Integer id);

    /**
     * Each chart row is a String key with an Integer value; a key with no data may be absent
     * rather than zero.
     */
    List<ChartElementDTO<String, Integer>> selectCountByDay(@Param("queryDTO") EventQueryDTO queryDTO);
    List<ChartElementDTO<String, Integer>> selectLevelCount(@Param("queryDTO") EventQueryDTO queryDTO);
    List<ChartElementDTO<String, Integer>> selectStatusCount(@Param("queryDTO") EventQueryDTO queryDTO);
    /**
     * Returns a boxed Integer, so callers should allow for null before unboxing.
     */
    Integer selectTimeoutCount(@Param("queryDTO") EventQueryDTO queryDTO);
    List<ChartElementDTO<String, Integer>> selectTypeCount(@Param("queryDTO") EventQueryDTO queryDTO);
    List<ChartElementDTO<String, Integer>> selectSourceCount(@Param("queryDTO") EventQueryDTO queryDTO);

    List<ChartElementDTO<String, Integer>> selectTimeStatusCount(@Param("queryDTO") EventQueryDTO queryDTO);
    List<ChartElementDTO<String, Integer>> selectDistrictCount(@Param("queryDTO") EventQueryDTO queryDTO);
    List<ChartElementDTO<String, Integer>> selectRoadCount(@Param("queryDTO") EventQueryDTO queryDTO);
    /**
     * Per-day level counts return EventLevelChartDTO rows rather than the key/value pairs above.
     */
    List<EventLevelChartDTO> selectLevelCountByDay(@Param("queryDTO") EventQueryDTO queryDTO);

    /**
     * Returns a list, so one code may yield zero, one or several events.
     */
    List<EventDTO> selectEventByCode(@Param("code") String code);
}
