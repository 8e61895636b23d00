/*
 * Declares the contract for task execution records: IService's generic CRUD on TaskExecuteRecord,
 * plus paged and detail queries, chart and ranking statistics, execution calls and a workbook
 * export. Almost every query and statistic takes the same TaskExecuteRecordQueryDTO as its filter,
 * so one filter object can drive a whole dashboard. start, pointUpload, end and repairSubmit each
 * take their own DTO. start returns an Integer, while the other three return a boolean flag.
 */
package com.valdanix.yingde.basic.service.maintain;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.maintain.TaskExecuteRecordQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.common.ChartElementDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.ExecutorRecordEndDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.ExecutorRecordStartDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.InspectCountByDayDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.InspectCountByDistrictDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.InspectOverviewDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.InspectRankDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.PointUploadDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.RepairSubmitDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskExecutorRecordDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskExecutorRecordWarpDTO;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecord;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Service over TaskExecuteRecord rows.
 */
public interface HsTaskExecuteRecordService extends IService<TaskExecuteRecord> {

    /**
     * getPage and getSelfPage have the same signature: a MyBatis-Plus Page for paging and the
     * shared query DTO, returning a page of TaskExecutorRecordDTO.
     */
    IPage<TaskExecutorRecordDTO> getPage(Page page, TaskExecuteRecordQueryDTO queryDTO);

    IPage<TaskExecutorRecordDTO> getSelfPage(Page page, TaskExecuteRecordQueryDTO queryDTO);

    TaskExecutorRecordWarpDTO getInspectList(TaskExecuteRecordQueryDTO queryDTO);

    TaskExecutorRecordDTO getDetail(Integer id);

    List<EventDTO> getEvent(Integer id);

    InspectOverviewDTO countOverview(TaskExecuteRecordQueryDTO queryDTO);

    List<InspectRankDTO> getRoadDistanceRank(TaskExecuteRecordQueryDTO queryDTO);

    List<InspectRankDTO> getDistrictDistanceRank(TaskExecuteRecordQueryDTO queryDTO);

    List<InspectRankDTO> getRoadTimesRank(TaskExecuteRecordQueryDTO queryDTO);

    List<InspectRankDTO> getDistrictTimesRank(TaskExecuteRecordQueryDTO queryDTO);

    InspectCountByDayDTO getCountByDay(TaskExecuteRecordQueryDTO queryDTO);

    /**
     * The event statistics differ from the inspection statistics only by the extra
     * eventSourceTypes list, which is passed ahead of the shared query DTO.
     */
    InspectCountByDayDTO getEventCountByDay(List<Integer> eventSourceTypes, TaskExecuteRecordQueryDTO queryDTO);

    /**
     * The district chart is typed ChartElementDTO<String, Integer>, while the status and deal
     * charts below use <String, String>, so callers must read their second values differently.
     */
    List<ChartElementDTO<String, Integer>> getEventCountByDistrict(List<Integer> eventSourceTypes, TaskExecuteRecordQueryDTO queryDTO);

    List<ChartElementDTO<String, String>> getEventCountByStatus(List<Integer> eventSourceTypes, TaskExecuteRecordQueryDTO queryDTO);

    List<ChartElementDTO<String, String>> getEventCountByDeal(List<Integer> eventSourceTypes, TaskExecuteRecordQueryDTO queryDTO);

    List<ChartElementDTO<String, Integer>> getCountByOrg(TaskExecuteRecordQueryDTO queryDTO);

    List<ChartElementDTO<String, Integer>> getCountByOrgRank(TaskExecuteRecordQueryDTO queryDTO);

    InspectCountByDistrictDTO getInspectCountByDistrict(TaskExecuteRecordQueryDTO queryDTO);

    Integer start(ExecutorRecordStartDTO startDTO);

    boolean pointUpload(PointUploadDTO pointUploadDTO);

    boolean end(ExecutorRecordEndDTO endDTO);

    boolean repairSubmit(RepairSubmitDTO repairSubmitDTO);

    /**
     * This is the only query keyed by a list of district ids instead of the query DTO.
     */
    List<TaskExecutorRecordDTO> getInspectByDistrictIds(List<Integer> districtIds);

    /**
     * type is a primitive int, so unlike the Integer arguments elsewhere it can never arrive as
     * null.
     */
    Workbook exportTaskExecuteRecord(TaskExecuteRecordQueryDTO queryDTO, int type);
}
