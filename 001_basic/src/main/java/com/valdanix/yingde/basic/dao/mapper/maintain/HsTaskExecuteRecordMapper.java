/*
 * Queries task execution records for paging, export, detail, linked events and inspection
 * statistics, on top of the inherited BaseMapper CRUD for TaskExecuteRecord. The record and
 * statistics queries take one TaskExecuteRecordQueryDTO bound as "queryDTO"; the detail and event
 * lookups take a record id bound as "id". Results range from paged record DTOs to scalar totals,
 * rankings, daily series and per-district counts.
 */
package com.valdanix.yingde.basic.dao.mapper.maintain;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.request.maintain.TaskExecuteRecordQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.common.ChartElementDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.InspectCountByDayDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.InspectCountByDistrictDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.InspectOverviewDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.InspectRankDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskExecutorRecordDTO;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecord;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 任务执行记录表 Mapper 接口
 * </p>
 *
 */
public interface HsTaskExecuteRecordMapper extends BaseMapper<TaskExecuteRecord> {

    /**
     * Page is left unnamed so MyBatis-Plus pagination can find it among the arguments and fill the
     * returned IPage.
     */
    IPage<TaskExecutorRecordDTO> selectRecordPage(Page page, @Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    List<TaskExecutorRecordDTO> export(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    List<TaskExecutorRecordDTO> selectRecordList(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    /**
     * Yields null when no record has this id; MyBatis throws if several rows come back.
     */
    TaskExecutorRecordDTO selectDetail(@Param("id") Integer id);
    /**
     * Lists the events linked to the record with this id; an empty list means none are linked.
     */
    List<EventDTO> selectEventById(@Param("id") Integer id);

    /**
     * Distance total comes back as BigDecimal and may be null when no rows match, so check before
     * arithmetic.
     */
    BigDecimal selectDistanceCount(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    InspectOverviewDTO selectInspectOverview(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    /**
     * Both counts are boxed Integer and may be null, so unbox with care.
     */
    Integer selectCountByType(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    Integer selectEventCount(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    /**
     * Four rank queries share InspectRankDTO and are split by road or district and by distance or
     * times.
     */
    List<InspectRankDTO> selectRoadDistanceRank(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    List<InspectRankDTO> selectDistrictDistanceRank(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    List<InspectRankDTO> selectRoadTimesRank(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    List<InspectRankDTO> selectDistrictTimesRank(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    List<InspectCountByDayDTO> selectCountByDay(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    /**
     * Binds the source-type list and the filter under separate names, so the SQL can read both.
     */
    List<InspectCountByDayDTO> selectEventCountByDay(@Param("eventSourceTypes") List<Integer> eventSourceTypes, @Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    /**
     * Counts per organization come back as String key with Integer value pairs.
     */
    List<ChartElementDTO<String, Integer>> selectCountByOrg(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    Integer selectInspectRoadNum(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
    List<InspectCountByDistrictDTO> selectInspectCountByDistrict(@Param("queryDTO") TaskExecuteRecordQueryDTO queryDTO);
}
