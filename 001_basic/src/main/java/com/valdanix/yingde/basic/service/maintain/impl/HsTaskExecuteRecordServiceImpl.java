/*
 * Manages task execution records for inspection and maintenance work. A field run is created by
 * start, grows with each pointUpload and is closed by end; repairSubmit stores a finished record
 * in one step. The other methods answer list, detail, statistics and Excel export queries. A run's
 * track is one string of "longitude,latitude" pairs joined by "|": start creates it, pointUpload
 * and end append to it, and convertStr2Array turns it back into a coordinate array. Record codes
 * come from a Redis counter keyed by task type and date. Most statistics come straight from mapper
 * queries, which this class reshapes into parallel chart lists, sorts, or hands to the event
 * service.
 */
package com.valdanix.yingde.basic.service.maintain.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.enums.EventLevelEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventSourceEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.TaskExecuteRecordStatusEnum;
import com.valdanix.yingde.basic.api.dto.enums.TaskTypeEnum;
import com.valdanix.yingde.basic.api.dto.request.event.EventQueryDTO;
import com.valdanix.yingde.basic.api.dto.request.maintain.TaskExecuteRecordQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.HsFileDTO;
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
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskPatrolRecordExportDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskTestRecordExportDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysOrganizationDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysRoleDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.HsFile;
import com.valdanix.yingde.basic.dao.entity.event.Event;
import com.valdanix.yingde.basic.dao.entity.sys.SysOrganization;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecord;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecordIssue;
import com.valdanix.yingde.basic.dao.mapper.maintain.HsTaskExecuteRecordMapper;
import com.valdanix.yingde.basic.service.HsFileService;
import com.valdanix.yingde.basic.service.HsRoadService;
import com.valdanix.yingde.basic.service.event.HsEventService;
import com.valdanix.yingde.basic.service.maintain.HsTaskExecuteRecordIssueService;
import com.valdanix.yingde.basic.service.maintain.HsTaskExecuteRecordService;
import com.valdanix.yingde.basic.service.sys.HsSysOrganizationService;
import com.valdanix.yingde.basic.service.sys.HsSysUserRoleService;
import com.valdanix.yingde.common.exception.UnifiedException;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @ Description   :  巡查Service实现类
 */
@Service
public class HsTaskExecuteRecordServiceImpl extends ServiceImpl<HsTaskExecuteRecordMapper, TaskExecuteRecord> implements HsTaskExecuteRecordService {

    /**
     * Used only to log track strings that fail to parse while building the inspection list.
     */
    private final static Logger log = LoggerFactory.getLogger(HsTaskExecuteRecordServiceImpl.class);


    /**
     * Runs the custom record queries: paging, lists, details, the statistics aggregates and export
     * rows. Plain single-record saves and updates go through the inherited ServiceImpl methods.
     */
    @Resource
    private HsTaskExecuteRecordMapper hsTaskExecuteRecordMapper;

    /**
     * Turns the comma-separated file id strings stored on records into file rows and file DTOs.
     */
    @Resource
    private HsFileService hsFileService;

    /**
     * Stores the issue-item links that end writes when a run closes with problems found.
     */
    @Resource
    private HsTaskExecuteRecordIssueService hsTaskExecuteRecordIssueService;

    /**
     * Supplies the total road count that the coverage rate in countOverview is measured against.
     */
    @Resource
    private HsRoadService hsRoadService;

    @Resource
    private HsSysUserRoleService hsSysUserRoleService;

    /**
     * Used to walk an executing organization's parent chain up to its top-level unit.
     */
    @Resource
    private HsSysOrganizationService hsSysOrganizationService;

    /**
     * Supplies event counts for the overview and the district, status and handling breakdowns.
     */
    @Resource
    private HsEventService hsEventService;


    /**
     * Holds the daily sequence counters that getRecordCode increments to build unique record
     * codes.
     */
    @Resource
    private RedisTemplate redisTemplate;


    @Override
    public IPage<TaskExecutorRecordDTO> getPage(Page page, TaskExecuteRecordQueryDTO queryDTO) {

        // The mapper fills each record's event list, and eventNum is then derived from its size,
        // so that list must come back non-null.
        IPage<TaskExecutorRecordDTO> result = hsTaskExecuteRecordMapper.selectRecordPage(page, queryDTO);

        result.getRecords().forEach(e -> e.setEventNum(e.getEvent().size()));

        return result;

    }

    @Override
    public IPage<TaskExecutorRecordDTO> getSelfPage(Page page, TaskExecuteRecordQueryDTO queryDTO) {

        // Runs the same mapper query as getPage; any narrowing to the caller's own records has to
        // come from the fields already set on queryDTO.
        IPage<TaskExecutorRecordDTO> result = hsTaskExecuteRecordMapper.selectRecordPage(page, queryDTO);

        result.getRecords().forEach(e -> e.setEventNum(e.getEvent().size()));


        return result;

    }


    @Override
    public TaskExecutorRecordWarpDTO getInspectList(TaskExecuteRecordQueryDTO queryDTO) {

        // Loads every matching record without paging, so the counts below cover the whole result
        // set.
        List<TaskExecutorRecordDTO> records = hsTaskExecuteRecordMapper.selectRecordList(queryDTO);

        // File ids from all records are gathered here so that one IN query can load every file,
        // instead of one query per record.
        List<Integer> allFileIds = Lists.newArrayList();

        int endNum = 0;
        int executingNum = 0;

        for (TaskExecutorRecordDTO e : records) {
            if (StrUtil.isNotBlank(e.getFileId())) {
                // fileId is a comma-separated list of integer ids, for example "12,15" gives [12,
                // 15]. Each token must parse as an int.
                List<Integer> fileIds = Arrays.stream(e.getFileId().split(",")).map(Integer::parseInt).collect(Collectors.toList());
                allFileIds.addAll(fileIds);
            }
            // Only the END and EXECUTING statuses are counted; records in any other status are
            // included in the list but add to neither count.
            if (TaskExecuteRecordStatusEnum.END.getType().equals(e.getStatus())) {
                endNum++;
            }
            if (TaskExecuteRecordStatusEnum.EXECUTING.getType().equals(e.getStatus())) {
                executingNum++;
            }
        }

        //查询现场照、已处置照片（无论是巡查还是病害录入，所有的照片都在 files中）
        List<HsFile> allFiles = Lists.newArrayList();
        // Skipped when no record has files, so no IN query is built with an empty list.
        if (CollUtil.isNotEmpty(allFileIds)) {
            allFiles = hsFileService.list(new LambdaQueryWrapper<HsFile>().in(HsFile::getId, allFileIds));
        }


        for (TaskExecutorRecordDTO r : records) {
            List<HsFileDTO> files = Lists.newArrayList();

            for (HsFile f : allFiles) {
                // Matches by string comparison against the record's own split id list. A file id
                // shared by two records is attached to both.
                if (StrUtil.isNotBlank(r.getFileId()) && Arrays.asList(r.getFileId().split(",")).contains(String.valueOf(f.getId()))) {
                    HsFileDTO hsFileDTO = new HsFileDTO();
                    hsFileDTO.setAddress(f.getAddress());
                    hsFileDTO.setFileName(f.getFileName());
                    hsFileDTO.setId(f.getId());
                    hsFileDTO.setFileType(f.getFileType());
                    files.add(hsFileDTO);
                }
            }

            // A malformed track is logged and leaves trackArray unset, so one bad record does not
            // fail the whole list.
            try {
                r.setTrackArray(this.convertStr2Array(r.getTrack()));
            } catch (Exception e) {
                log.warn("任务执行记录，轨迹转换错误", e);
            }
            r.setFiles(files);
            r.setFileNum(files.size());

        }

        TaskExecutorRecordWarpDTO result = new TaskExecutorRecordWarpDTO();

        // endNum and executingNum count statuses across all returned records, not only those with
        // files.
        result.setRecords(records).setEndNum(endNum).setExecutingNum(executingNum);

        return result;

    }

    @Override
    public TaskExecutorRecordDTO getDetail(Integer id) {

        // Returns one record with its executor and event list joined in by the mapper.
        TaskExecutorRecordDTO result = hsTaskExecuteRecordMapper.selectDetail(id);

        //轨迹字符串转换为轨迹数组
        Double[][] trackArray = this.convertStr2Array(result.getTrack());

        result.setTrackArray(trackArray);

        // fileId may hold several comma-separated ids; hsFileService resolves them into DTOs.
        List<HsFileDTO> fileDTOS = hsFileService.getFiles(result.getFileId());

        //查询执行人角色信息
        if (null != result.getExecutor()) {
            // Roles are looked up separately because the detail query returns only the executor's
            // basic user fields.
            List<SysRoleDTO> sysRoleDTOS = hsSysUserRoleService.getRolesByUserId(result.getExecutor().getId());
            result.getExecutor().setRoles(sysRoleDTOS);
        }

        result.setFileNum(fileDTOS.size());
        result.setEventNum(result.getEvent().size());
        result.setFiles(fileDTOS);
        return result;
    }

    @Override
    public List<EventDTO> getEvent(Integer id) {

        List<EventDTO> result = hsTaskExecuteRecordMapper.selectEventById(id);

        // Adds readable names for the level, type and source codes through enum lookups; the raw
        // codes are left in place.
        result.forEach(
                e ->
                        e.setLevelName(EventLevelEnum.getDescByType(e.getLevel()))
                                .setTypeName(EventTypeEnum.getDescByType(e.getType()))
                                .setSourceTypeName(EventSourceEnum.getDescByType(e.getSourceType()))
        );

        return result;
    }

    @Override
    public InspectOverviewDTO countOverview(TaskExecuteRecordQueryDTO queryDTO) {

        //执行概况
        InspectOverviewDTO result = hsTaskExecuteRecordMapper.selectInspectOverview(queryDTO);

        //发现事件数量
        Integer eventNum = (int) hsEventService.count(new LambdaQueryWrapper<Event>()
                .between(Event::getOccurTime, queryDTO.getStart(), queryDTO.getEnd())
                .eq(Event::getDeleted, 0));

        //所有的路段总数量
        Integer allRoadNum = (int) hsRoadService.count();

        //已巡查的路段总数量
        Integer inspectRoadNum = hsTaskExecuteRecordMapper.selectInspectRoadNum(queryDTO);

        //巡查路段覆盖率
        Double coverRate = Double.valueOf(this.getPercentage(allRoadNum, inspectRoadNum));

        result.setEventNum(eventNum).setCoverRate(coverRate);

        return result;
    }

    @Override
    public List<InspectRankDTO> getRoadDistanceRank(TaskExecuteRecordQueryDTO queryDTO) {

        return hsTaskExecuteRecordMapper.selectRoadDistanceRank(queryDTO);

    }

    @Override
    public List<InspectRankDTO> getDistrictDistanceRank(TaskExecuteRecordQueryDTO queryDTO) {

        List<InspectRankDTO> result = hsTaskExecuteRecordMapper.selectDistrictDistanceRank(queryDTO);

        // Ranked here in memory, largest distance first, rather than in the mapper query.
        result = result.stream()
                .sorted(Comparator.comparing(InspectRankDTO::getDistance).reversed())
                .collect(Collectors.toList());

        return result;
    }

    @Override
    public List<InspectRankDTO> getRoadTimesRank(TaskExecuteRecordQueryDTO queryDTO) {

        return hsTaskExecuteRecordMapper.selectRoadTimesRank(queryDTO);

    }

    @Override
    public List<InspectRankDTO> getDistrictTimesRank(TaskExecuteRecordQueryDTO queryDTO) {

        return hsTaskExecuteRecordMapper.selectDistrictTimesRank(queryDTO);

    }

    @Override
    public InspectCountByDayDTO getCountByDay(TaskExecuteRecordQueryDTO queryDTO) {

        //数据库查询原始结果
        List<InspectCountByDayDTO> inspectCountByDayDTOS = hsTaskExecuteRecordMapper.selectCountByDay(queryDTO);

        //处理结果，按天进行封装
        InspectCountByDayDTO result = new InspectCountByDayDTO();

        //巡查次数集合
        List<Integer> nums = Lists.newArrayList();

        //时间集合
        List<LocalDate> times = Lists.newArrayList();


        //巡查距离集合
        List<BigDecimal> distances = Lists.newArrayList();

        //巡查时长集合
        List<BigDecimal> durations = Lists.newArrayList();

        inspectCountByDayDTOS.forEach(
                e -> {
                    // The four lists stay aligned by index: entry i of each describes the day at
                    // times[i], as needed by a chart's x axis.
                    nums.add(e.getNum());
                    times.add(e.getTime());
                    distances.add(e.getDistance());
                    // Stored durations are seconds and are shown in hours, for example 5400
                    // becomes 1.50.
                    durations.add(this.seconds2hour(e.getDuration()));
                }
        );

        result.setDistances(distances).setNums(nums).setTimes(times).setDurations(durations);

        return result;

    }

    @Override
    public InspectCountByDayDTO getEventCountByDay(List<Integer> eventSourceTypes, TaskExecuteRecordQueryDTO queryDTO) {

        //数据库查询原始结果
        List<InspectCountByDayDTO> inspectCountByDayDTOS = hsTaskExecuteRecordMapper.selectEventCountByDay(eventSourceTypes, queryDTO);

        //处理结果，按天进行封装
        InspectCountByDayDTO result = new InspectCountByDayDTO();

        //时间集合
        List<LocalDate> times = Lists.newArrayList();
        //发现事件数量
        List<Integer> eventNums = Lists.newArrayList();


        // times[i] and eventNums[i] describe the same day; only days returned by the query appear,
        // so days with no rows are absent.
        inspectCountByDayDTOS.forEach(
                e -> {
                    times.add(e.getTime());
                    eventNums.add(e.getEventNum());
                }
        );

        result.setTimes(times);
        result.setEventNums(eventNums);

        return result;

    }

    @Override
    public List<ChartElementDTO<String, Integer>> getEventCountByDistrict(List<Integer> eventSourceTypes, TaskExecuteRecordQueryDTO queryDTO) {

        // The three event breakdowns below all reuse only the date range from queryDTO plus the
        // requested source types; other filters on queryDTO are not passed on.
        EventQueryDTO eventQueryDTO = new EventQueryDTO();

        eventQueryDTO.setStart(queryDTO.getStart())
                .setEnd(queryDTO.getEnd())
                .setSourceTypes(eventSourceTypes);

        return hsEventService.getDistrictCount(eventQueryDTO);

    }

    @Override
    public List<ChartElementDTO<String, String>> getEventCountByStatus(List<Integer> eventSourceTypes, TaskExecuteRecordQueryDTO queryDTO) {

        EventQueryDTO eventQueryDTO = new EventQueryDTO();

        eventQueryDTO.setStart(queryDTO.getStart())
                .setEnd(queryDTO.getEnd())
                .setSourceTypes(eventSourceTypes);

        return hsEventService.getStatusCount(eventQueryDTO);

    }

    @Override
    public List<ChartElementDTO<String, String>> getEventCountByDeal(List<Integer> eventSourceTypes, TaskExecuteRecordQueryDTO queryDTO) {

        EventQueryDTO eventQueryDTO = new EventQueryDTO();

        eventQueryDTO.setStart(queryDTO.getStart())
                .setEnd(queryDTO.getEnd())
                .setSourceTypes(eventSourceTypes);

        return hsEventService.getDealCount(eventQueryDTO);

    }

    @Override
    public List<ChartElementDTO<String, Integer>> getCountByOrg(TaskExecuteRecordQueryDTO queryDTO) {

        return hsTaskExecuteRecordMapper.selectCountByOrg(queryDTO);
    }

    @Override
    public List<ChartElementDTO<String, Integer>> getCountByOrgRank(TaskExecuteRecordQueryDTO queryDTO) {

        // Uses the same query as getCountByOrg and sorts the returned list in place, highest count
        // first.
        List<ChartElementDTO<String, Integer>> result = hsTaskExecuteRecordMapper.selectCountByOrg(queryDTO);

        //次数排序
        result.sort(Comparator.comparing(ChartElementDTO<String, Integer>::getValue).reversed());

        return result;
    }

    @Override
    public InspectCountByDistrictDTO getInspectCountByDistrict(TaskExecuteRecordQueryDTO queryDTO) {

        //数据库查询原始结果
        List<InspectCountByDistrictDTO> districtCounts = hsTaskExecuteRecordMapper.selectInspectCountByDistrict(queryDTO);

        //处理结果，按区域进行封装
        InspectCountByDistrictDTO result = new InspectCountByDistrictDTO();

        //区域集合
        List<String> districts = Lists.newArrayList();

        //巡查次数集合
        List<Integer> nums = Lists.newArrayList();

        //巡查距离集合
        List<BigDecimal> distances = Lists.newArrayList();


        // Index i of districts, nums and distances refers to the same district row.
        districtCounts.forEach(
                e -> {
                    districts.add(e.getDistrict());
                    nums.add(e.getNum());
                    distances.add(e.getDistance());
                }
        );

        result.setDistances(distances).setDistricts(districts).setNums(nums);

        return result;
    }

    @Override
    public Integer start(ExecutorRecordStartDTO startDTO) {

        //生成编号
        String code = this.getRecordCode(startDTO.getType());

        //组装数据
        TaskExecuteRecord taskExecuteRecord = new TaskExecuteRecord();
        taskExecuteRecord.setCode(code);
        taskExecuteRecord.setExecutorId(startDTO.getExecutorId());
        //轨迹是从头至尾累积的
        String coordinate = startDTO.getLongitude().toString() + "," + startDTO.getLatitude().toString();
        taskExecuteRecord.setTrack(coordinate);
        taskExecuteRecord.setTargetId(startDTO.getTargetId());
        taskExecuteRecord.setStartTime(TimeUtils.getNowLocalDateTime());
        taskExecuteRecord.setTaskId(startDTO.getTaskId());
        taskExecuteRecord.setType(startDTO.getType());
        taskExecuteRecord.setLastPosition(coordinate);

        // After save the inherited insert fills the generated id into the entity, which is
        // returned so the client can send it with each point upload and with end.
        save(taskExecuteRecord);
        return taskExecuteRecord.getId();
    }

    @Override
    public boolean pointUpload(PointUploadDTO pointUploadDTO) {

        //先查询原始轨迹
        TaskExecuteRecord taskExecuteRecord = getById(pointUploadDTO.getRecordId());
        // The stored track is read first because the update below writes the full string, not just
        // the new point.
        String originalTrack = taskExecuteRecord.getTrack();

        // A fresh entity holding only the changed fields is updated, so columns left null on it,
        // such as status and start time, are not touched.
        TaskExecuteRecord toUpdateRecord = new TaskExecuteRecord();
        toUpdateRecord.setId(taskExecuteRecord.getId());
        String coordinate = pointUploadDTO.getLongitude().toString() + "," + pointUploadDTO.getLatitude().toString();
        // The new point is appended to the stored string. Two uploads at the same moment could
        // each read the same old track, and only one append would be kept.
        String track = originalTrack + "|" + coordinate;

        toUpdateRecord.setTrack(track);
        toUpdateRecord.setLastPosition(coordinate);
        //距离计算，传入的是米，转换为千米，保留三位小数
        toUpdateRecord.setDistance(new BigDecimal(pointUploadDTO.getDistance().intValue())
                .divide(BigDecimal.valueOf(1000), 3, RoundingMode.HALF_UP).doubleValue());
        return updateById(toUpdateRecord);

    }

    /**
     * Runs in one transaction, so the issue links saved below are rolled back if the record update
     * throws.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean end(ExecutorRecordEndDTO endDTO) {

        //先查询原始轨迹、开始时间
        TaskExecuteRecord taskExecuteRecord = getById(endDTO.getRecordId());
        TaskExecuteRecord toUpdateRecord = new TaskExecuteRecord();
        toUpdateRecord.setId(taskExecuteRecord.getId());
        String originalTrack = taskExecuteRecord.getTrack();
        String coordinate = endDTO.getLongitude().toString() + "," + endDTO.getLatitude().toString();
        // Appends the final point the same way pointUpload does.
        String track = originalTrack + "|" + coordinate;
        toUpdateRecord.setTrack(track);
        toUpdateRecord.setDistance(new BigDecimal(endDTO.getDistance().intValue())
                .divide(BigDecimal.valueOf(1000), 3, RoundingMode.HALF_UP).doubleValue());
        toUpdateRecord.setEndTime(TimeUtils.getNowLocalDateTime());
        //计算任务、巡查历时时长
        Integer duration = this.getDuration(taskExecuteRecord.getStartTime(), toUpdateRecord.getEndTime());
        toUpdateRecord.setDuration(duration);
        toUpdateRecord.setStatus(TaskExecuteRecordStatusEnum.END.getType());
        toUpdateRecord.setExecuteResult(endDTO.getExecuteResult());
        toUpdateRecord.setFileId(endDTO.getFileId());
        toUpdateRecord.setLastPosition(coordinate);

        //巡查发现问题清单写入关联表
        List<Integer> itemIds = endDTO.getIssueItems();
        // Each issue item id becomes one link row pointing at this record; with no items nothing
        // is written.
        if (CollUtil.isNotEmpty(itemIds)) {
            List<TaskExecuteRecordIssue> issues = Lists.newArrayList();
            itemIds.forEach(
                    e -> {
                        TaskExecuteRecordIssue issue = new TaskExecuteRecordIssue();
                        issue.setIssueItemId(e);
                        issue.setTaskExecuteRecordId(taskExecuteRecord.getId());
                        issues.add(issue);
                    }
            );
            hsTaskExecuteRecordIssueService.saveBatch(issues);

        }
        return updateById(toUpdateRecord);
    }

    @Override
    public boolean repairSubmit(RepairSubmitDTO repairSubmitDTO) {

        //生成编号
        String code = this.getRecordCode(repairSubmitDTO.getType());

        //组装数据
        TaskExecuteRecord taskExecuteRecord = new TaskExecuteRecord();
        taskExecuteRecord.setCode(code);
        taskExecuteRecord.setExecutorId(repairSubmitDTO.getExecutorId());
        taskExecuteRecord.setTargetId(repairSubmitDTO.getTargetId());
        taskExecuteRecord.setStartTime(repairSubmitDTO.getStart());
        taskExecuteRecord.setEndTime(repairSubmitDTO.getEnd());
        taskExecuteRecord.setTaskId(repairSubmitDTO.getTaskId());
        taskExecuteRecord.setStatus(TaskExecuteRecordStatusEnum.END.getType());
        taskExecuteRecord.setExecuteResult(repairSubmitDTO.getExecuteResult());
        taskExecuteRecord.setAddress(repairSubmitDTO.getAddress());
        taskExecuteRecord.setType(repairSubmitDTO.getType());
        taskExecuteRecord.setFileId(repairSubmitDTO.getFileId());
        return save(taskExecuteRecord);
    }

    @Override
    public List<TaskExecutorRecordDTO> getInspectByDistrictIds(List<Integer> districtIds) {
        // Reuses getInspectList filtered to daily inspection tasks in the given districts, so
        // files, track arrays and counts are filled the same way.
        TaskExecuteRecordQueryDTO queryDTO = new TaskExecuteRecordQueryDTO();
        List<Integer> types = Lists.newArrayList();
        types.add(TaskTypeEnum.DAILY_INSPECTION.getType());
        queryDTO.setTypes(types);
        queryDTO.setDistrictIdList(districtIds);
        TaskExecutorRecordWarpDTO taskExecutorRecordWarpDTO = getInspectList(queryDTO);
        List<TaskExecutorRecordDTO> result = taskExecutorRecordWarpDTO.getRecords();
        // Each record's executor is replaced by a minimal user holding contact, name and the name
        // of the executing organization's top-level unit.
        result.forEach(e -> {
            SysUserDTO sysUserDTO = new SysUserDTO();
            sysUserDTO.setContact(e.getExecutorContact());
            sysUserDTO.setRealName(e.getExecutorName());
            SysOrganization organization = hsSysOrganizationService.getById(e.getExecuteOrganizationId());
            // If the organization is not found, the executor set by the mapper is left unchanged.
            if (null != organization) {
                // The parent chain plus the organization itself is searched for the member with no
                // parent, which is taken as the top-level unit.
                Set<SysOrganizationDTO> parent = hsSysOrganizationService.getParentByParentId(organization.getParentId());
                SysOrganizationDTO sysOrganizationDTO = new SysOrganizationDTO();
                BeanUtils.copyProperties(organization, sysOrganizationDTO);
                parent.add(sysOrganizationDTO);
                SysOrganizationDTO unit = parent.stream().filter(o -> null == o.getParentId()).collect(Collectors.toList()).get(0);
                sysUserDTO.setOrganizationName(unit.getName());
                e.setExecutor(sysUserDTO);
            }
        });

        return result;
    }

    /**
     * 导出测试养护记录
     *
     * @param queryDTO
     * @return
     */
    public Workbook exportTaskTestRecord(TaskExecuteRecordQueryDTO queryDTO) {
        // Export rows come from the mapper's export query, not from the paged or list queries.
        List<TaskTestRecordExportDTO> recordExportDTOS = new ArrayList<>();
        List<TaskExecutorRecordDTO> records = hsTaskExecuteRecordMapper.export(queryDTO);
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        for (TaskExecutorRecordDTO record : records) {
            TaskTestRecordExportDTO dto = new TaskTestRecordExportDTO();
            // Copies properties with matching names and types from the record; the string date and
            // name columns are then filled by hand because they have no source field.
            BeanUtils.copyProperties(record, dto);
            //日期转换
            if (null != dto.getStartTime()) {
                dto.setStartTimeStr(dto.getStartTime().format(df));
            } else {
                dto.setStartTimeStr(null);
            }
            if (null != dto.getEndTime()) {
                dto.setEndTimeStr(dto.getEndTime().format(df));
            } else {
                dto.setEndTimeStr(null);
            }
            //从executor中取出执行人名字
            if (null != dto.getExecutor()) {
                dto.setExecutorNameStr(dto.getExecutor().getRealName());
            } else {
                dto.setExecutorNameStr(null);
            }
            //数量
            dto.setEventNum(dto.getEvent().size());

            recordExportDTOS.add(dto);
        }
        ExportParams params = new ExportParams();
        return ExcelExportUtil.exportExcel(params, TaskTestRecordExportDTO.class, recordExportDTOS);
    }

    /**
     * 导出每日巡查记录
     *
     * @param queryDTO
     * @return
     */
    public Workbook exportTaskPatrolRecord(TaskExecuteRecordQueryDTO queryDTO) {
        List<TaskPatrolRecordExportDTO> recordExportDTOS = new ArrayList<>();
        List<TaskExecutorRecordDTO> records = hsTaskExecuteRecordMapper.export(queryDTO);
        // Patrol exports show the time down to the minute; test exports above show only the date.
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        for (TaskExecutorRecordDTO record : records) {
            TaskPatrolRecordExportDTO dto = new TaskPatrolRecordExportDTO();
            BeanUtils.copyProperties(record, dto);
            //日期转换
            if (null != dto.getStartTime()) {
                dto.setStartTimeStr(dto.getStartTime().format(df));
            } else {
                dto.setStartTimeStr(null);
            }
            if (null != dto.getEndTime()) {
                dto.setEndTimeStr(dto.getEndTime().format(df));
            } else {
                dto.setEndTimeStr(null);
            }
            //从executor中取出执行人名字
            if (null != dto.getExecutor()) {
                dto.setExecutorNameStr(dto.getExecutor().getRealName());
            } else {
                dto.setExecutorNameStr(null);
            }
            //数量
            dto.setEventNum(dto.getEvent().size());
            recordExportDTOS.add(dto);
        }
        ExportParams params = new ExportParams();
        return ExcelExportUtil.exportExcel(params, TaskPatrolRecordExportDTO.class, recordExportDTOS);
    }


    /**
     * 导出
     *
     * @param queryDTO
     * @param type     0:测试养护记录 其他：每日巡查记录
     * @return
     */
    @Override
    public Workbook exportTaskExecuteRecord(TaskExecuteRecordQueryDTO queryDTO, int type) {
        // Only 0 selects the test maintenance layout; every other value gives the daily patrol
        // layout.
        if (type == 0) {
            return exportTaskTestRecord(queryDTO);
        }
        return exportTaskPatrolRecord(queryDTO);
    }


    /**
     * 字符串轨迹转换为数组
     *
     * @param track
     * @return
     */
    private Double[][] convertStr2Array(String track) {

        if (StrUtil.isNotEmpty(track)) {
            //分割 "经度，纬度" 一组
            String[] points = track.split("\\|");
            int pointNum = points.length;
            Double[][] coordinateArray = new Double[pointNum][2];
            //依次分割
            for (int i = 0; i < pointNum; i++) {
                // Each point must be "lon,lat". A missing latitude or a non-numeric value throws;
                // tokens after the second are ignored.
                String[] point = points[i].split(",");
                coordinateArray[i][0] = Double.valueOf(point[0]);
                coordinateArray[i][1] = Double.valueOf(point[1]);
            }

            return coordinateArray;
        }
        // Null or empty tracks give null rather than an empty array, so callers see no trackArray
        // at all.
        return null;
    }

    /**
     * 开始巡查和结束巡查时刻求历时时间(秒为单位)
     * @param start
     * @param end
     * @return
     */
    private Integer getDuration(LocalDateTime start, LocalDateTime end) {
        Duration duration = Duration.between(start, end);
        // Returns whole seconds; a fractional part is dropped by getSeconds.
        return Math.toIntExact(duration.getSeconds());
    }


    /**
     * 秒级换算成小时
     *
     * @param seconds
     * @return
     */
    private BigDecimal seconds2hour(Integer seconds) {
        BigDecimal s = BigDecimal.valueOf(seconds);
        BigDecimal d = BigDecimal.valueOf(3600);
        // Rounds to two decimals half up, for example 100 seconds becomes 0.03 hours.
        return s.divide(d, 2, RoundingMode.HALF_UP);

    }

    /**
     * 生成执行记录编号
     *
     * @param type 任务类型
     * @return
     */
    private String getRecordCode(Integer type) {

        // The type both checks the request and gives the brief prefix used in the code.
        TaskTypeEnum taskTypeEnum = TaskTypeEnum.getEnumByType(type);
        if (null == taskTypeEnum) {
            throw new UnifiedException("任务执行类型错误");
        }


        //当前日期
        String dateStr = TimeUtils.getDays();

        String key = taskTypeEnum.getBrief() + dateStr;
        // INCR is atomic in Redis, so concurrent starts on the same key get distinct numbers. A
        // new date string gives a new key, so numbering starts again at 1.
        Long num = redisTemplate.boundValueOps(key).increment(1L);
        // Pads to at least three digits, for example 7 becomes "007"; 1000 and above simply grow
        // longer.
        String dayNum = String.format("%03d", num);
        return key + dayNum;
    }


    /**
     * 获取百分比
     *
     * @param total
     * @param count
     * @return
     */
    private String getPercentage(Integer total, Integer count) {

        // A null or zero total gives "0.00" instead of dividing by zero.
        String result = "0.00";

        if (null == total || 0 == total) {
            return result;
        }

        BigDecimal total1 = BigDecimal.valueOf(total);
        BigDecimal count1 = BigDecimal.valueOf(count);

        // Four decimals, half up, for example 1 of 3 gives 0.3333.
        result = count1.divide(total1, 4, RoundingMode.HALF_UP).toString();

        return result;
    }

}
