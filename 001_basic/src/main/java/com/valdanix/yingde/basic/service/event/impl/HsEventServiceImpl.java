/*
 * Manages events on MyBatis-Plus: it saves and publishes them, moves them through a chain of
 * process steps, and serves paged lists, detail views, Excel export and chart statistics. Each
 * event owns a series of EventProcess rows. The newest row by creation time is treated as the
 * current step, and its comma-separated availableTypes string decides which actions dealEvent
 * accepts next. publishEvent and most dealEvent branches close the current step, insert the next
 * open step for an organization or a user, then notify receivers through sendEventMessage. List,
 * export and detail code rebuild display names, deadline countdowns and the caller's permitted
 * actions from the newest step and the caller's organization type, resolved to a top-level unit by
 * getUnitId.
 */
package com.valdanix.yingde.basic.service.event.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Maps;
import com.valdanix.yingde.basic.api.dto.enums.EventLevelEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventProcessEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventProcessQueryEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventProcessStatusEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventSourceEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventStatusEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventTargetEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventTimeStatusEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.MessageEventTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.MessageTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.OrganizationEnum;
import com.valdanix.yingde.basic.api.dto.request.event.EventQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.HsFileDTO;
import com.valdanix.yingde.basic.api.dto.response.common.ChartElementDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDealDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventExportDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventLevelChartDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventNumTrendDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventProcessDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventTargetDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysOrganizationDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.HsFile;
import com.valdanix.yingde.basic.dao.entity.event.Event;
import com.valdanix.yingde.basic.dao.entity.event.EventProcess;
import com.valdanix.yingde.basic.dao.entity.event.EventTarget;
import com.valdanix.yingde.basic.dao.entity.sys.SysOrganization;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.dao.mapper.event.HsEventMapper;
import com.valdanix.yingde.basic.dao.mapper.event.HsEventProcessMapper;
import com.valdanix.yingde.basic.security.util.SecurityUtil;
import com.valdanix.yingde.basic.service.HsFileService;
import com.valdanix.yingde.basic.service.event.HsEventProcessService;
import com.valdanix.yingde.basic.service.event.HsEventService;
import com.valdanix.yingde.basic.service.event.HsEventTargetService;
import com.valdanix.yingde.basic.service.message.HsMessageService;
import com.valdanix.yingde.basic.service.sys.HsSysOrganizationService;
import com.valdanix.yingde.basic.service.sys.HsSysUserService;
import com.valdanix.yingde.common.exception.ExceptionEnum;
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * @description 事件管理(Event)
 */
@Service
public class HsEventServiceImpl extends ServiceImpl<HsEventMapper, Event> implements HsEventService {

    /**
     * Label used by getTimeMark once the deadline has passed, and by getDetail for finished events
     * whose time status is timeout.
     */
    private static String TIMEOUT_MARK = "超时";

    /**
     * Appended to the remaining hour count in getTimeMark, so 3 hours left is shown as "3h".
     */
    private static String TIME_MARK_SUFFIX = "h";

    // mapper
    @Resource
    private HsEventMapper hsEventMapper;

    // service
    @Resource
    private HsEventProcessService hsEventProcessService;

    /**
     * Used for organization lookups: the caller's organization, its top-level unit via getUnitId,
     * and the command-center and manager units that steps are routed to.
     */
    @Resource
    private HsSysOrganizationService hsSysOrganizationService;

    @Resource
    private HsEventTargetService hsEventTargetService;

    @Resource
    private HsFileService hsFileService;

    @Resource
    private HsSysUserService hsSysUserService;

    @Resource
    private HsMessageService hsMessageService;

    /**
     * Used directly so that selectOne can read only the newest step of an event, ordering by
     * createTime descending with "limit 1".
     */
    @Resource
    private HsEventProcessMapper hsEventProcessMapper;

    /**
     * 修改/添加事件
     *
     * @return boolean
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean addOrUpdate(EventDTO eventDTO) {
        // For an update, every target row of the event is deleted first and then rebuilt from the
        // DTO below, so targets are replaced wholesale rather than merged. The method is
        // transactional for any exception, so a failure later on restores the deleted rows.
        if (null != eventDTO.getId()) {
            hsEventTargetService.remove(new LambdaQueryWrapper<EventTarget>().eq(EventTarget::getEventId, eventDTO.getId()));
        }
        Event event = new Event();
        // Copies matching properties by name. File and target lists are handled separately below,
        // because the entity keeps files as one id string and keeps targets in their own table.
        BeanUtils.copyProperties(eventDTO, event);
        // 处理文件id
        List<HsFileDTO> fileDTOS = eventDTO.getFiles();
        // File ids are flattened into a comma-separated string, for example files with ids 3 and 7
        // give "3,7". The read paths split this string back with Integer.parseInt. An empty or
        // null file list leaves whatever fileId the DTO copy set.
        if (CollUtil.isNotEmpty(fileDTOS)) {
            String fileId = CollUtil.join(fileDTOS.stream().map(HsFileDTO::getId).collect(Collectors.toList()), ",");
            event.setFileId(fileId);
        }
        // Only a publishStatus of exactly 1 publishes. publishEvent sets PROCESSING, saves the
        // event and creates its submit and review steps. Any other value, including null, saves
        // the event as a TO_SUBMIT draft, and this also resets the status of an existing event
        // being edited.
        if (eventDTO.getPublishStatus() != null && 1 == eventDTO.getPublishStatus()) {
            publishEvent(event);
        } else {
            event.setStatus(EventStatusEnum.TO_SUBMIT.getStatus());
            this.saveOrUpdate(event);
        }
        // Runs after the save in both branches, because saveOrUpdate fills in the generated id on
        // insert, and each target row needs that id as its eventId.
        List<EventTarget> targets = Lists.newArrayList();
        List<EventTargetDTO> eventTargetDTOS = eventDTO.getTargets();
        // The target list is iterated without a null check, so callers must send a list, even an
        // empty one.
        for (EventTargetDTO e : eventTargetDTOS) {
            EventTarget eventTarget = new EventTarget();
            BeanUtils.copyProperties(e, eventTarget);
            eventTarget.setEventId(event.getId());
            // Every target takes the event's target type, so a type sent on an individual target
            // DTO is overwritten.
            eventTarget.setTargetType(event.getTargetType());
            targets.add(eventTarget);
        }
        // The result of the method is the result of the target batch save. The event save itself
        // reports no value here, but any exception rolls both back.
        return hsEventTargetService.saveBatch(targets);
    }

    /**
     * 条件查询分页
     *
     * @return IPage<EventDTO>
     */
    @Override
    public IPage<EventDTO> getPageByCondition(Page page, EventQueryDTO eventQueryDTO) {
        // Each string added below is compared later against an event's whole availableTypes string
        // by exact equality. A string containing several codes only matches a step whose list is
        // exactly that text, in that order.
        List<String> availableTypeList = new ArrayList<>();
        // Status TIMEOUT is not stored on events. It is rewritten into "processing with time
        // status timeout" before the mapper query, and the caller's DTO is changed in place.
        if (EventStatusEnum.TIMEOUT.getStatus().equals(eventQueryDTO.getEventStatus())) {
            eventQueryDTO.setEventStatus(EventStatusEnum.PROCESSING.getStatus());
            eventQueryDTO.setTimeStatus(EventTimeStatusEnum.TIMEOUT.getStatus());
        }
        // Without a matching organization the method returns null rather than an empty page.
        SysOrganization organization = hsSysOrganizationService.getById(eventQueryDTO.getOrganizationId());
        if (null != organization)
        {
            // Both the query scope and the permission check use the caller's top-level unit, not
            // the sub-department the caller belongs to.
            Integer unitId = this.getUnitId(organization.getId(), organization.getParentId());
            SysOrganization unit = hsSysOrganizationService.getById(unitId);

            // These type checks are independent ifs. An organization type matching none of them
            // leaves the list empty, so every unassigned event later loses its available actions.
            if(organization.getType().equals(OrganizationEnum.COMMAND_CENTER.getType()))
            {
                availableTypeList.add("1,2,4");
                availableTypeList.add("7");
            }
            if(organization.getType().equals(OrganizationEnum.DEAL_UNIT.getType()))
            {
                availableTypeList.add("8");
                availableTypeList.add("10");
            }
            if(organization.getType().equals(OrganizationEnum.MANAGER_UNIT.getType()))
            {
                availableTypeList.add("5");
            }
            if(organization.getType().equals(OrganizationEnum.DISPOSE.getType()))
            {
                availableTypeList.add("3");
                availableTypeList.add("6");
            }

            // Overwrites the caller's organization id with the unit id, and adds the unit's type,
            // so the mapper filters at unit level.
            eventQueryDTO.setOrganizationId(unitId);
            eventQueryDTO.setOrganizationType(unit.getType());

            // The paged records are enriched one by one afterwards, which costs one extra step
            // query per record.
            IPage<EventDTO> result = hsEventMapper.selectPageByCondition(page, eventQueryDTO);
            // hourDifference and minuteDifference are both null unless the deadline is less than
            // 12 hours away, as computed in getTimeDifference. Type, level, source, target and
            // status codes are turned into display descriptions through their enums.
            result.getRecords().forEach(e -> {
                e.setHourDifference(this.getTimeDifference(e.getLimitTime(), false))
                        .setMinuteDifference(this.getTimeDifference(e.getLimitTime(), true))
                        .setTypeName(EventTypeEnum.getDescByType(e.getType()))
                        .setLevelName(EventLevelEnum.getDescByType(e.getLevel()))
                        .setSourceTypeName(EventSourceEnum.getDescByType(e.getSourceType()))
                        .setTargetTypeName(EventTargetEnum.getDescByType(e.getTargetType()))
                        .setStatusName(EventStatusEnum.getDescByType(e.getStatus()));
                // A countdown or timeout label is only computed for events still being processed.
                // Other events keep whatever remark the mapper returned.
                if (EventStatusEnum.PROCESSING.getStatus().equals(e.getStatus())) {
                    e.setTimeoutRemark(this.getTimeMark(e.getLimitTime()));
                }
                // Reads only the newest step by creation time. publishEvent gives the review step
                // a creation time one second later than the submit step, so right after publishing
                // the review step is the one found here.
                EventProcess eventProcess = hsEventProcessMapper.selectOne(new LambdaQueryWrapper<EventProcess>().eq(EventProcess::getEventId, e.getId()).orderByDesc(EventProcess::getCreateTime).last("limit 1"));
                if (eventProcess != null){
                    EventProcessDTO hsEventProcessDTO = new EventProcessDTO();
                    BeanUtils.copyProperties(eventProcess, hsEventProcessDTO);
                    e.setLastProcess(hsEventProcessDTO);
                    // Completed or revoked events keep the availableTypes value from the mapper,
                    // so a closed step's leftover actions are not offered again.
                    if (! EventStatusEnum.COMPLETE.getStatus().equals(e.getStatus()) && ! EventStatusEnum.REVOKE.getStatus().equals(e.getStatus())){
                        e.setAvailableTypes(eventProcess.getAvailableTypes());
                    }
                }
                else{
                    // An event with no steps has never been published, so only the submit action
                    // is offered.
                    e.setAvailableTypes(EventProcessEnum.SUBMIT.getType().toString());
                }
            });

            List<EventDTO> records=result.getRecords();

            // Unassigned events keep their actions only if the whole string appears in
            // availableTypeList. Events assigned to a person keep them only for that person. For
            // example, an event with toProcessorId 5 shows its actions to userId 5 and to nobody
            // else. The userId in the query must be non-null whenever a record is assigned.
            for (EventDTO record : records) {
                if(record.getToProcessorId() == null && !availableTypeList.contains(record.getAvailableTypes()))
                {
                    record.setAvailableTypes(null);
                }
                if(record.getToProcessorId() != null  && !eventQueryDTO.getUserId().equals(record.getToProcessorId()))
                {
                    record.setAvailableTypes(null);
                }
            }
            return result;
        }
        return null;

    }

    /**
     * 条件查询分页(个人事件列表)
     *
     * @return IPage<EventDTO>
     */
    @Override
    public IPage<EventDTO> getSelfPageByCondition(Page page, EventQueryDTO eventQueryDTO) {
        // Same unit resolution as getPageByCondition: null is returned for an unknown
        // organization, and the query is rewritten to the top-level unit and its type.
        SysOrganization organization = hsSysOrganizationService.getById(eventQueryDTO.getOrganizationId());
        if(null != organization)
        {
            Integer unitId = this.getUnitId(organization.getId(), organization.getParentId());
            SysOrganization unit = hsSysOrganizationService.getById(unitId);
            eventQueryDTO.setOrganizationId(unitId);
            eventQueryDTO.setOrganizationType(unit.getType());

            Integer eventProcessStatus = eventQueryDTO.getEventProcessStatus();
            Integer eventStatus = eventQueryDTO.getEventStatus();
            IPage<EventDTO> result;
            // Drafts use their own query and keep the page's automatic count. Every other status
            // turns automatic counting off and sets the total from an explicit count query.
            if (EventStatusEnum.TO_SUBMIT.getStatus().equals(eventStatus)) {
                result = hsEventMapper.selectToSubmitPageByCondition(page, eventQueryDTO);
            } else {
                page.setSearchCount(false);
                // TIMEOUT and NOT_TIMEOUT are both rewritten to PROCESSING plus a time status,
                // because only PROCESSING is stored. The two checks are exclusive, so at most one
                // rewrite happens.
                if (EventStatusEnum.TIMEOUT.getStatus().equals(eventQueryDTO.getEventStatus())) {
                    eventQueryDTO.setEventStatus(EventStatusEnum.PROCESSING.getStatus());
                    eventQueryDTO.setTimeStatus(EventTimeStatusEnum.TIMEOUT.getStatus());
                }
                if (EventStatusEnum.NOT_TIMEOUT.getStatus().equals(eventQueryDTO.getEventStatus())) {
                    eventQueryDTO.setEventStatus(EventStatusEnum.PROCESSING.getStatus());
                    eventQueryDTO.setTimeStatus(EventTimeStatusEnum.NORMAL.getStatus());
                }
                // The "dealt" list is events the caller has acted on. eventProcessStatus must be
                // DEAL or TO_DEAL whenever the status is not TO_SUBMIT, otherwise a parameter
                // error is thrown below.
                if (EventProcessStatusEnum.DEAL.getStatus().equals(eventProcessStatus)) {
                    result = hsEventMapper.selectProcessPage(page, eventQueryDTO);
                    result.setTotal(hsEventMapper.selectProcessPageCount(eventQueryDTO));
                    if (CollUtil.isNotEmpty(result.getRecords())){
                        List<Integer> eventIds = result.getRecords().stream().map(EventDTO::getId).collect(Collectors.toList());
                        // One query fetches every step this user processed for all events on the
                        // page, instead of one query per event.
                        List<EventProcess> allEventProcesses = hsEventProcessService.list(new LambdaQueryWrapper<EventProcess>().eq(EventProcess::getProcessorId, eventQueryDTO.getUserId()).in(EventProcess::getEventId, eventIds));
                        // Groups the user's steps by event and copies the latest deal time onto
                        // the matching record. For example, if the user handled event 12 at two
                        // different times, the later deal time is shown. Each group holds at least
                        // one row, so max always yields a value.
                        allEventProcesses.stream().collect(Collectors.groupingBy(EventProcess::getEventId)).forEach((eventId, list) -> {
                            result.getRecords().forEach(e -> {
                                if (e.getId().equals(eventId)){
                                    Optional<EventProcess> max = list.stream().max(Comparator.comparing(EventProcess::getDealTime));
                                    EventProcess lastDeal = max.get();
                                    e.setDealTime(lastDeal.getDealTime());
                                }
                            });
                        });
                    }
                }
                else if (EventProcessStatusEnum.TO_DEAL.getStatus().equals(eventProcessStatus)) {
                    // The "to deal" list depends on the unit type. The command center drops the
                    // user filter and sees every open step of the unit, while the three processing
                    // unit types drop the organization filter and see steps by user.
                    if (null != eventQueryDTO.getOrganizationId()) {
                        Integer organizationType = eventQueryDTO.getOrganizationType();
                        if (OrganizationEnum.COMMAND_CENTER.getType().equals(organizationType)) {
                            eventQueryDTO.setUserId(null);
                            result = hsEventMapper.selectPageByOrganizationId(page, eventQueryDTO);
                            result.setTotal(hsEventMapper.selectPageByOrganizationIdCount(eventQueryDTO));
                        } else if (OrganizationEnum.DISPOSE.getType().equals(organizationType)
                                || OrganizationEnum.MANAGER_UNIT.getType().equals(organizationType)
                                || OrganizationEnum.DEAL_UNIT.getType().equals(organizationType)) {
                            eventQueryDTO.setOrganizationId(null);
                            result = hsEventMapper.selectPageByOrganizationId(page, eventQueryDTO);
                            result.setTotal(hsEventMapper.selectPageByOrganizationIdCount(eventQueryDTO));
                        } else {
                            // Other organization types, or a missing organization id, return the
                            // incoming page object unchanged, with no records queried.
                            result = page;
                        }
                    } else {
                        result = page;
                    }
                } else {
                    throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER.getMessage());
                }
            }
            // Same display enrichment as the other list methods: countdown fields, enum
            // descriptions, and a timeout remark only while the event is processing.
            result.getRecords().forEach(e -> {
                e.setHourDifference(this.getTimeDifference(e.getLimitTime(), false))
                        .setMinuteDifference(this.getTimeDifference(e.getLimitTime(), true))
                        .setTypeName(EventTypeEnum.getDescByType(e.getType()))
                        .setLevelName(EventLevelEnum.getDescByType(e.getLevel()))
                        .setSourceTypeName(EventSourceEnum.getDescByType(e.getSourceType()))
                        .setTargetTypeName(EventTargetEnum.getDescByType(e.getTargetType()))
                        .setStatusName(EventStatusEnum.getDescByType(e.getStatus()));
                if (EventStatusEnum.PROCESSING.getStatus().equals(e.getStatus())) {
                    e.setTimeoutRemark(this.getTimeMark(e.getLimitTime()));
                }

            });
            // Attaches the newest step and its permitted actions per record, as in
            // getPageByCondition. This personal list does not filter the actions by the caller's
            // organization or assignment.
            if (result!=null && CollUtil.isNotEmpty(result.getRecords())) {
                result.getRecords().forEach(a -> {
                    EventProcess eventProcess = hsEventProcessMapper.selectOne(new LambdaQueryWrapper<EventProcess>().eq(EventProcess::getEventId, a.getId()).orderByDesc(EventProcess::getCreateTime).last("limit 1"));
                    if (eventProcess != null) {
                        EventProcessDTO hsEventProcessDTO = new EventProcessDTO();
                        BeanUtils.copyProperties(eventProcess, hsEventProcessDTO);
                        a.setLastProcess(hsEventProcessDTO);
                        if (!EventStatusEnum.COMPLETE.getStatus().equals(a.getStatus()) && !EventStatusEnum.REVOKE.getStatus().equals(a.getStatus())) {
                            a.setAvailableTypes(eventProcess.getAvailableTypes());
                        }
                    } else {
                        a.setAvailableTypes(EventProcessEnum.SUBMIT.getType().toString());
                    }
                });
            }
            return result;
        }
        return null;
    }

    /**
     * 条件查询列表
     *
     * @return List<EventDTO>
     */
    @Override
    public List<EventDTO> getListByCondition(EventQueryDTO eventQueryDTO) {
        // Same TIMEOUT rewrite as the paged query, changing the caller's DTO in place.
        if (EventStatusEnum.TIMEOUT.getStatus().equals(eventQueryDTO.getEventStatus())) {
            eventQueryDTO.setEventStatus(EventStatusEnum.PROCESSING.getStatus());
            eventQueryDTO.setTimeStatus(EventTimeStatusEnum.TIMEOUT.getStatus());
        }
        // Compares the process-status field with the PROCESSING status code. When the two are
        // equal, the query is limited to time status NORMAL.
        if (EventStatusEnum.PROCESSING.getStatus().equals(eventQueryDTO.getEventProcessStatus())) {
            eventQueryDTO.setTimeStatus(EventTimeStatusEnum.NORMAL.getStatus());
        }
        List<EventDTO> result = hsEventMapper.selectListByCondition(eventQueryDTO);
        if (EventStatusEnum.TIMEOUT.getStatus().equals(eventQueryDTO.getEventStatus())) {
            result = result.stream()
                    .filter(e -> (! EventTimeStatusEnum.TIMEOUT.getStatus().equals(e.getTimeStatus()) || ! EventStatusEnum.COMPLETE.getStatus().equals(e.getStatus())))
                    .collect(Collectors.toList());
        }

        // Gathers the file ids of every result into one list, so all files are loaded with a
        // single query instead of one per event. Each fileId must be comma-separated integers such
        // as "3,7", or parseInt throws.
        List<Integer> allFileIds = Lists.newArrayList();
        for (EventDTO e : result) {
            if (StrUtil.isNotBlank(e.getFileId())) {
                List<Integer> fileIds = Arrays.stream(e.getFileId().split(",")).map(Integer::parseInt).collect(Collectors.toList());
                allFileIds.addAll(fileIds);
            }
        }
        List<HsFile> allFiles = Lists.newArrayList();
        if (CollUtil.isNotEmpty(allFileIds)) {
            allFiles = hsFileService.list(new LambdaQueryWrapper<HsFile>()
                    .in(HsFile::getId, allFileIds));
        }
        // For each event, its ids are parsed again and picked out of the shared file list. Ids
        // with no file row are simply missing from the event's files, and an event without file
        // ids gets an empty list.
        for (EventDTO e : result) {
            List<Integer> fileIds = new ArrayList<>();
            if (StrUtil.isNotBlank(e.getFileId())) {
                fileIds = Arrays.stream(e.getFileId().split(",")).map(Integer::parseInt).collect(Collectors.toList());
            }
            List<HsFileDTO> files = Lists.newArrayList();
            for (HsFile f : allFiles) {
                if (CollUtil.isNotEmpty(fileIds) && fileIds.contains(f.getId())) {
                    HsFileDTO hsFileDTO = new HsFileDTO();
                    hsFileDTO.setAddress(f.getAddress());
                    hsFileDTO.setFileName(f.getFileName());
                    hsFileDTO.setId(f.getId());
                    hsFileDTO.setFileType(f.getFileType());
                    files.add(hsFileDTO);
                }
            }
            e.setFiles(files);
            // hourDifference and minuteDifference are set only for deadlines within the next 12
            // hours. A timeout remark is added only while the event is processing.
            e.setHourDifference(this.getTimeDifference(e.getLimitTime(), false))
                    .setMinuteDifference(this.getTimeDifference(e.getLimitTime(), true))
                    .setTypeName(EventTypeEnum.getDescByType(e.getType()))
                    .setLevelName(EventLevelEnum.getDescByType(e.getLevel()))
                    .setSourceTypeName(EventSourceEnum.getDescByType(e.getSourceType()))
                    .setTargetTypeName(EventTargetEnum.getDescByType(e.getTargetType()))
                    .setStatusName(EventStatusEnum.getDescByType(e.getStatus()));
            if (EventStatusEnum.PROCESSING.getStatus().equals(e.getStatus())) {
                e.setTimeoutRemark(this.getTimeMark(e.getLimitTime()));
            }
            // Targets are loaded per event with a deleted flag of 0. The list is only replaced
            // when rows exist, so an event with no live targets keeps whatever targets value the
            // mapper returned.
            List<EventTarget> ets = hsEventTargetService.list(new LambdaQueryWrapper<EventTarget>()
                    .eq(EventTarget::getEventId, e.getId()).eq(EventTarget::getDeleted, 0));
            List<EventTargetDTO> etDtos = Lists.newArrayList();
            if (CollUtil.isNotEmpty(ets)) {
                for (EventTarget et : ets) {
                    EventTargetDTO etDto = new EventTargetDTO();
                    BeanUtils.copyProperties(et, etDto);
                    etDtos.add(etDto);
                }
                e.setTargets(etDtos);
            }
        }
        return result;
    }

    /**
     * 详情
     *
     * @return EventDTO
     */
    @Override
    public EventDTO getDetail(Integer id, Integer organizationId, Integer userId) {
        List<String> availableTypeList = new ArrayList<>();
        List<Integer> userIdList = new ArrayList<>();

        // Returns null for an unknown id before any other lookup is made.
        EventDTO result = hsEventMapper.selectDetail(id);
        if (result == null) {
            return null;
        }
        List<EventTargetDTO> targets = Lists.newArrayList();
        // Unlike getListByCondition, this target query has no deleted-flag condition.
        List<EventTarget> eventTargets = hsEventTargetService.list(new LambdaQueryWrapper<EventTarget>()
                .eq(EventTarget::getEventId, result.getId()));
        eventTargets.forEach(e -> {
            EventTargetDTO target = new EventTargetDTO();
            BeanUtils.copyProperties(e, target);
            targets.add(target);
        });

        // The event's own attachments. The comma-separated ids are parsed and loaded in a single
        // query.
        if (StrUtil.isNotBlank(result.getFileId())) {
            List<Integer> fileIds = Arrays.stream(result.getFileId().split(",")).map(Integer::parseInt)
                    .collect(Collectors.toList());
            List<HsFile> hsFiles = hsFileService.list(new LambdaQueryWrapper<HsFile>()
                    .in(HsFile::getId, fileIds));
            List<HsFileDTO> fileDTOS = new ArrayList<>();
            for (HsFile a : hsFiles) {
                HsFileDTO dto = new HsFileDTO();
                BeanUtils.copyProperties(a, dto);
                fileDTOS.add(dto);
            }
            result.setFiles(fileDTOS);
        }
        // While processing, the remark is the live countdown or timeout label. Otherwise, an event
        // whose stored time status is timeout, such as one finished late, is labelled with
        // TIMEOUT_MARK. Any other event gets null.
        String timeoutRemark = null;
        // 超时标记
        if (EventStatusEnum.PROCESSING.getStatus().equals(result.getStatus())) {
            timeoutRemark = this.getTimeMark(result.getLimitTime());
        } else if (EventTimeStatusEnum.TIMEOUT.getStatus().equals(result.getTimeStatus())) {
            timeoutRemark = TIMEOUT_MARK;
        }
        result.setTypeName(EventTypeEnum.getDescByType(result.getType()))
                .setLevelName(EventLevelEnum.getDescByType(result.getLevel()))
                .setSourceTypeName(EventSourceEnum.getDescByType(result.getSourceType()))
                .setTargetTypeName(EventTargetEnum.getDescByType(result.getTargetType()))
                .setStatusName(EventStatusEnum.getDescByType(result.getStatus()))
                .setTargets(targets)
                .setTimeoutRemark(timeoutRemark);

        //根据当前用户机构类型确定可用操作类型
        SysOrganization currentUserOrg = hsSysOrganizationService.getById(organizationId);
        // Same mapping from organization type to exact availableTypes strings as the list queries,
        // but it uses the caller's own organization type, not its unit's. An unknown organization
        // leaves the list empty.
        if(currentUserOrg!=null)
        {
            if(currentUserOrg.getType().equals(OrganizationEnum.COMMAND_CENTER.getType()))
            {
                availableTypeList.add("1,2,4");
                availableTypeList.add("7");
            }
            if(currentUserOrg.getType().equals(OrganizationEnum.DEAL_UNIT.getType()))
            {
                availableTypeList.add("8");
                availableTypeList.add("10");
                userIdList.add(userId);
            }
            if(currentUserOrg.getType().equals(OrganizationEnum.MANAGER_UNIT.getType()))
            {
                availableTypeList.add("5");
                userIdList.add(userId);
            }
            if(currentUserOrg.getType().equals(OrganizationEnum.DISPOSE.getType()))
            {
                availableTypeList.add("3");
                availableTypeList.add("6");
                userIdList.add(userId);
            }
        }

        SysOrganization toProcessOrg = hsSysOrganizationService.getById(result.getToProcessOrgId());

        SysOrganization currentUnit = currentUserOrg == null ? null : hsSysOrganizationService.getById(this.getUnitId(currentUserOrg.getId(),currentUserOrg.getParentId()));

        // Collects the attachments of every step whose processType is not 0. For example, steps
        // with fileIds "3,7" and "9" are joined into "3,7,9" and loaded in one query as
        // processFiles.
        List<EventProcess> eventProcessList = hsEventProcessService.list(new LambdaQueryWrapper<EventProcess>().eq(EventProcess::getEventId, id).ne(EventProcess::getProcessType, 0));
        List<String> processFileIds = Lists.newArrayList();
        processFileIds = eventProcessList.stream().filter(e -> StringUtils.hasText(e.getFileId())).map(e -> e.getFileId()).collect(Collectors.toList());
        String processFileIdsStr = String.join(",", processFileIds);
        if (StrUtil.isNotBlank(processFileIdsStr)) {
            List<Integer> fileIds = Arrays.stream(processFileIdsStr.split(",")).map(Integer::parseInt)
                    .collect(Collectors.toList());
            if(CollUtil.isNotEmpty(fileIds))
            {
                List<HsFile> hsFiles = hsFileService.list(new LambdaQueryWrapper<HsFile>()
                        .in(HsFile::getId, fileIds));
                List<HsFileDTO> fileDTOS1 = new ArrayList<>();
                for (HsFile a : hsFiles) {
                    HsFileDTO dto1 = new HsFileDTO();
                    BeanUtils.copyProperties(a, dto1);
                    fileDTOS1.add(dto1);
                }
                result.setProcessFiles(fileDTOS1);
            }

        }

        // The permission rules match the list queries, applied to the detail's availableTypes. An
        // unassigned event keeps its actions only on an exact string match, and an assigned one
        // only for the assignee given as userId.
        if(availableTypeList!=null && result.getToProcessorId() == null && !availableTypeList.contains(result.getAvailableTypes()))
        {
            result.setAvailableTypes(null);
        }
        if(result.getToProcessorId() != null && !result.getToProcessorId().equals(userId))
        {
            result.setAvailableTypes(null);
        }

        return result;
    }

    /**
     * 提交事件
     * @param id
     * @return boolean
     */
    @Override
    public boolean submitEvent(Integer id) {
        // Publishes a saved draft through publishEvent. The id must exist, because the loaded
        // event is used without a null check.
        Event event = this.getById(id);
        return this.publishEvent(event);
    }

    /**
     * 查询事件对应流转过程
     *
     * @return List<EventProcessDTO>
     */
    @Override
    public List<EventProcessDTO> getEventStageFlow(Integer id, Integer type) {
        // The query type is expanded into a list of process types by the enum. An empty list means
        // an unknown type and ends in a parameter error.
        List<Integer> types = EventProcessEnum.getMatchTypeList(type);
        if (CollUtil.isNotEmpty(types)) {
            // RESULT also needs close steps and FLOW also needs handle steps. The lists come back
            // from getMatchTypeList and are added to here, so they must be modifiable.
            if (EventProcessQueryEnum.RESULT.getType().equals(type)) {
                types.add(EventProcessEnum.CLOSE.getType());
            }
            if (EventProcessQueryEnum.FLOW.getType().equals(type)) {
                types.add(EventProcessEnum.HANDLE.getType());
            }
            List<EventProcessDTO> result = hsEventMapper.selectProcessFlow(id, types);
            // Keeps only completed steps (status 1). Open steps waiting for action are left out of
            // the flow.
            result = result.stream().filter(e -> 1 == e.getStatus()).collect(Collectors.toList());
            result.forEach(r->{
                // Loads each step's attachments with a separate file query per step that has file
                // ids.
                if (StrUtil.isNotBlank(r.getFileId())) {
                    List<Integer> fileIds = Arrays.stream(r.getFileId().split(",")).map(Integer::parseInt)
                            .collect(Collectors.toList());
                    List<HsFile> hsFiles = hsFileService.list(new LambdaQueryWrapper<HsFile>()
                            .in(HsFile::getId, fileIds));
                    List<HsFileDTO> fileDTOS = new ArrayList<>();
                    for (HsFile a : hsFiles) {
                        HsFileDTO dto = new HsFileDTO();
                        BeanUtils.copyProperties(a, dto);
                        fileDTOS.add(dto);
                    }
                    r.setFiles(fileDTOS);
                }
            });
            // RESULT answers only for completed events: the newest HANDLE step by creation time,
            // followed by every CLOSE step. An event that is not complete gets null. A completed
            // event must have at least one completed HANDLE step, because the maximum is read
            // without a presence check.
            if (EventProcessQueryEnum.RESULT.getType().equals(type)) {

                Event event = this.getById(id);
                // 已办结的事件取最新一条处置过程和办结环节
                if (EventStatusEnum.COMPLETE.getStatus().equals(event.getStatus())) {
                    Optional<EventProcessDTO> max = result.stream().filter(e -> EventProcessEnum.HANDLE.getType().equals(e.getProcessType())).max(Comparator.comparing(EventProcessDTO::getCreateTime));
                    EventProcessDTO lastDeal = max.get();

                    List<EventProcessDTO> closeProcess = result.stream().filter(e -> EventProcessEnum.CLOSE.getType().equals(e.getProcessType())).collect(Collectors.toList());
                    List<EventProcessDTO> assemblyResult = Lists.newArrayList();
                    assemblyResult.add(lastDeal);
                    assemblyResult.addAll(closeProcess);
                    result = assemblyResult;
                } else {
                    result = null;
                }
            }
            return result;
        } else {
            throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER.getMessage());
        }
    }

    /**
     * 处理事件
     *
     * @param eventDealDTO 参数实体类
     * @return 处理结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean dealEvent(EventDealDTO eventDealDTO) {
        // Resolves the numeric action type to its enum. An unknown type gives null and a parameter
        // error before anything is read or written.
        eventDealDTO.setEventProcessEnum(EventProcessEnum.getEnumByType(eventDealDTO.getType()));
        if (null == eventDealDTO.getEventProcessEnum()) {
            throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER);
        }
        // The id in the DTO is the current step's id and eventId is the event's. The step must
        // exist and list the requested type in its availableTypes, which checkDealType verifies.
        EventProcess eventProcess = hsEventProcessService.getById(eventDealDTO.getId());
        // 处理类型校验
        if (!checkDealType(eventProcess, eventDealDTO.getType())){
            throw new UnifiedException("处理类型错误");
        }
        // availableTypes collects the actions the next step will permit. It is joined with commas
        // into that step's availableTypes string, the value that checkDealType and the list
        // permission filters later read.
        List<Integer> availableTypes = Lists.newArrayList();
        EventProcess nextProcess = new EventProcess();
        Event event = this.getById(eventDealDTO.getEventId());
        switch (eventDealDTO.getEventProcessEnum()) {
            case CANCEL:
                if (StrUtil.isEmpty(eventDealDTO.getRemark())){
                    throw new UnifiedException("撤销原因不能为空!");
                }
                // Rereads the step and refuses to continue if it is already completed, so a second
                // submission on the same step fails before anything is written.
                checkHaveDeal(eventDealDTO.getId());
                // Revoking ends the flow. The event gets REVOKE and a close time, and no next step
                // is created.
                event.setStatus(EventStatusEnum.REVOKE.getStatus());
                event.setCloseTime(TimeUtils.getNowLocalDateTime());
                this.updateById(event);
                // 修改当前步骤流转状态
                eventProcess.setProcessType(EventProcessEnum.CANCEL.getType());
                eventProcess.setProcessorId(eventDealDTO.getProcessorId());
                eventProcess.setRemark(eventDealDTO.getRemark());
                eventProcess.setStatus(1);
                eventProcess.setDealTime(TimeUtils.getNowLocalDateTime());
                eventProcess.setConsumeTime(this.getConsumeTime(eventProcess.getCreateTime()));
                hsEventProcessService.updateById(eventProcess);
                // 发消息
                this.sendEventMessage(eventDealDTO.getEventId(), EventProcessEnum.CANCEL, null, null, eventDealDTO.getRemark());
                break;
            case APPOINT_TO_ORG:
                // Assigning to an organization needs an opinion, a time limit and a target user. A
                // missing field throws before the step is touched.
                if (StrUtil.isEmpty(eventDealDTO.getRemark())){
                    throw new UnifiedException("指派意见不能为空!");
                }
                if (eventDealDTO.getTimeLimit() == null){
                    throw new UnifiedException("处置时间不能为空!");
                }
                if (eventDealDTO.getUserId() == null) {
                    throw new UnifiedException("指派处置单位人员不能为空!");
                }
                checkHaveDeal(eventDealDTO.getId());
                // 修改当前步骤流转状态
                eventProcess.setProcessType(EventProcessEnum.APPOINT_TO_ORG.getType());
                eventProcess.setProcessorId(eventDealDTO.getProcessorId());
                eventProcess.setRemark(eventDealDTO.getRemark());
                eventProcess.setStatus(1);
                eventProcess.setDealTime(TimeUtils.getNowLocalDateTime());
                eventProcess.setConsumeTime(this.getConsumeTime(eventProcess.getCreateTime()));
                hsEventProcessService.updateById(eventProcess);
                // timeLimit was already checked to be non-null above, so the event deadline is
                // always updated here and written again below through an update wrapper.
                if (null != eventDealDTO.getTimeLimit()) {
                    event.setLimitTime(eventDealDTO.getTimeLimit());
                    this.updateById(event);
                }
                // The next step is a HANDLE step owned by the chosen user, scoped to the top-level
                // unit of that user's organization. Its only permitted action is
                // APPOINT_TO_PERSON, so that unit passes the work on to a person next.
                nextProcess.setProcessType(EventProcessEnum.HANDLE.getType());
                nextProcess.setProcessorId(eventDealDTO.getUserId());

                SysUser user = hsSysUserService.getById(eventDealDTO.getUserId());
                SysOrganization org = hsSysOrganizationService.getById(user.getOrganizationId());

                nextProcess.setOrganizationId(this.getUnitId(org.getId(), org.getParentId()));
                nextProcess.setEventId(eventDealDTO.getEventId());
                availableTypes.add(EventProcessEnum.APPOINT_TO_PERSON.getType());
                nextProcess.setAvailableTypes(CollUtil.join(availableTypes, ","));
                nextProcess.setStatus(0);
                hsEventProcessService.save(nextProcess);

                if (null != eventDealDTO.getTimeLimit()) {
                    this.update(new LambdaUpdateWrapper<Event>().eq(Event::getId, eventDealDTO.getEventId())
                            .set(Event::getLimitTime, eventDealDTO.getTimeLimit()));
                }
                // 发消息
                this.sendEventMessage(eventDealDTO.getEventId(), EventProcessEnum.APPOINT_TO_ORG, null, eventDealDTO.getUserId(), "");
                break;
            case APPOINT_TO_PERSON:
                // Assigning to a person has the same required fields as assigning to an
                // organization.
                if (StrUtil.isEmpty(eventDealDTO.getRemark())){
                    throw new UnifiedException("指派意见不能为空!");
                }
                if (eventDealDTO.getTimeLimit() == null){
                    throw new UnifiedException("处置时间不能为空!");
                }
                if (eventDealDTO.getUserId() == null) {
                    throw new UnifiedException("指派处置人员不能为空!");
                }
                checkHaveDeal(eventDealDTO.getId());
                // 修改当前步骤流转状态
                eventProcess.setProcessType(EventProcessEnum.APPOINT_TO_PERSON.getType());
                eventProcess.setProcessorId(eventDealDTO.getProcessorId());
                eventProcess.setRemark(eventDealDTO.getRemark());
                eventProcess.setStatus(1);
                eventProcess.setDealTime(TimeUtils.getNowLocalDateTime());
                eventProcess.setConsumeTime(this.getConsumeTime(eventProcess.getCreateTime()));
                hsEventProcessService.updateById(eventProcess);
                if (null != eventDealDTO.getTimeLimit()) {
                    event.setLimitTime(eventDealDTO.getTimeLimit());
                    this.updateById(event);
                }
                // The next step is again owned by the chosen user in their top-level unit, but it
                // now permits HANDLE, so that person can submit the result.
                nextProcess.setProcessType(EventProcessEnum.HANDLE.getType());
                nextProcess.setProcessorId(eventDealDTO.getUserId());

                SysUser sysUser = hsSysUserService.getById(eventDealDTO.getUserId());
                SysOrganization organization = hsSysOrganizationService.getById(sysUser.getOrganizationId());

                nextProcess.setOrganizationId(this.getUnitId(organization.getId(), organization.getParentId()));
                nextProcess.setEventId(eventDealDTO.getEventId());
                availableTypes.add(EventProcessEnum.HANDLE.getType());
                nextProcess.setAvailableTypes(CollUtil.join(availableTypes, ","));
                nextProcess.setStatus(0);
                hsEventProcessService.save(nextProcess);

                if (null != eventDealDTO.getTimeLimit()) {
                    this.update(new LambdaUpdateWrapper<Event>().eq(Event::getId, eventDealDTO.getEventId())
                            .set(Event::getLimitTime, eventDealDTO.getTimeLimit()));
                }
                // 发消息
                this.sendEventMessage(eventDealDTO.getEventId(), EventProcessEnum.APPOINT_TO_PERSON, null, eventDealDTO.getUserId(), "");
                break;
            case REPORT:
                // Escalation needs a target user and an opinion. The next step is an INSTRUCTIONS
                // step owned by that user in the top-level manager unit.
                if (eventDealDTO.getUserId() == null) {
                    throw new UnifiedException("上报人员不能为空!");
                }
                if (StrUtil.isEmpty(eventDealDTO.getRemark())) {
                    throw new UnifiedException("上报意见不能为空!");
                }
                checkHaveDeal(eventDealDTO.getId());
                // 修改当前步骤流转状态
                eventProcess.setProcessType(EventProcessEnum.REPORT.getType());
                eventProcess.setProcessorId(eventDealDTO.getProcessorId());
                eventProcess.setRemark(eventDealDTO.getRemark());
                eventProcess.setStatus(1);
                eventProcess.setDealTime(TimeUtils.getNowLocalDateTime());
                eventProcess.setConsumeTime(this.getConsumeTime(eventProcess.getCreateTime()));
                hsEventProcessService.updateById(eventProcess);
                // 获取主管部门id
                SysOrganization managerOrganization = hsSysOrganizationService
                        .getOne(new LambdaQueryWrapper<SysOrganization>()
                                .eq(SysOrganization::getType, OrganizationEnum.MANAGER_UNIT.getType())
                                .isNull(SysOrganization::getParentId));
                if (null == managerOrganization) {
                    throw new UnifiedException("尚未在系统中录入主管单位，请检查");
                }
                nextProcess.setEventId(eventDealDTO.getEventId());
                nextProcess.setProcessType(EventProcessEnum.INSTRUCTIONS.getType());
                nextProcess.setProcessorId(eventDealDTO.getUserId());
                nextProcess.setOrganizationId(managerOrganization.getId());
                availableTypes.add(EventProcessEnum.INSTRUCTIONS.getType());
                nextProcess.setAvailableTypes(CollUtil.join(availableTypes, ","));
                nextProcess.setStatus(0);
                hsEventProcessService.save(nextProcess);
                // 发消息
                this.sendEventMessage(eventDealDTO.getEventId(), EventProcessEnum.REPORT, managerOrganization.getId(), null, "");
                break;
            case INSTRUCTIONS:  //批示
                // An instruction sends the event back to the top-level command center. The next
                // step has no processor and offers cancel, assign-to-organization or report again,
                // the same choices as the review step publishEvent creates.
                if (StrUtil.isEmpty(eventDealDTO.getRemark())){
                    throw new UnifiedException("批示原因不能为空!");
                }
                checkHaveDeal(eventDealDTO.getId());
                // 修改当前步骤流转状态
                eventProcess.setProcessType(EventProcessEnum.INSTRUCTIONS.getType());
                eventProcess.setProcessorId(eventDealDTO.getProcessorId());
                eventProcess.setRemark(eventDealDTO.getRemark());
                eventProcess.setStatus(1);
                eventProcess.setDealTime(TimeUtils.getNowLocalDateTime());
                eventProcess.setConsumeTime(this.getConsumeTime(eventProcess.getCreateTime()));
                hsEventProcessService.updateById(eventProcess);
                SysOrganization commandOrganization = hsSysOrganizationService
                        .getOne(new LambdaQueryWrapper<SysOrganization>()
                                .eq(SysOrganization::getType, OrganizationEnum.COMMAND_CENTER.getType())
                                .isNull(SysOrganization::getParentId));
                if (null == commandOrganization) {
                    throw new UnifiedException("尚未在系统中录入指挥中心单位，请检查");
                }
                nextProcess.setEventId(eventDealDTO.getEventId());
                nextProcess.setOrganizationId(commandOrganization.getId());
                availableTypes.add(EventProcessEnum.CANCEL.getType());
                availableTypes.add(EventProcessEnum.APPOINT_TO_ORG.getType());
                availableTypes.add(EventProcessEnum.REPORT.getType());
                nextProcess.setAvailableTypes(CollUtil.join(availableTypes, ","));
                nextProcess.setStatus(0);
                hsEventProcessService.save(nextProcess);
                // 发消息
                this.sendEventMessage(eventDealDTO.getEventId(), EventProcessEnum.INSTRUCTIONS, commandOrganization.getId(), null, "");
                break;
            case HANDLE:
                // Handling needs a description and at least one uploaded file id. The file ids are
                // stored on the closed step, where getDetail and getEventStageFlow read them back.
                if (StrUtil.isEmpty(eventDealDTO.getRemark())) {
                    throw new UnifiedException("处置描述不能为空!");
                }
                if (StrUtil.isEmpty(eventDealDTO.getFileId())) {
                    throw new UnifiedException("尚未上传处置图片或视频!");
                }
                checkHaveDeal(eventDealDTO.getId());
                // 修改当前步骤流转状态
                eventProcess.setProcessType(EventProcessEnum.HANDLE.getType());
                eventProcess.setProcessorId(eventDealDTO.getProcessorId());
                eventProcess.setRemark(eventDealDTO.getRemark());
                eventProcess.setStatus(1);
                eventProcess.setDealTime(TimeUtils.getNowLocalDateTime());
                eventProcess.setConsumeTime(this.getConsumeTime(eventProcess.getCreateTime()));

                eventProcess.setFileId(eventDealDTO.getFileId());

                hsEventProcessService.updateById(eventProcess);
                SysOrganization commandOrganization1 = hsSysOrganizationService
                        .getOne(new LambdaQueryWrapper<SysOrganization>()
                                .eq(SysOrganization::getType, OrganizationEnum.COMMAND_CENTER.getType())
                                .isNull(SysOrganization::getParentId));
                if (null == commandOrganization1) {
                    throw new UnifiedException("尚未在系统中录入指挥中心单位，请检查");
                }
                // After handling, an evaluation step opens at the command center and is assigned
                // to the event's reporter. Its only permitted action is EVALUATE.
                nextProcess.setEventId(eventDealDTO.getEventId());
                nextProcess.setOrganizationId(commandOrganization1.getId());
                nextProcess.setProcessorId(event.getReporterId());
                availableTypes.add(EventProcessEnum.EVALUATE.getType());
                nextProcess.setAvailableTypes(CollUtil.join(availableTypes, ","));

                nextProcess.setStatus(0);
                hsEventProcessService.save(nextProcess);
                // 发消息
                this.sendEventMessage(eventDealDTO.getEventId(), EventProcessEnum.HANDLE, commandOrganization1.getId(), null, "");
                break;
            case REJECT:
                if (StrUtil.isEmpty(eventDealDTO.getRemark())){
                    throw new UnifiedException("驳回原因不能为空!");
                }
                checkHaveDeal(eventDealDTO.getId());
                // 修改当前步骤流转状态
                eventProcess.setProcessType(EventProcessEnum.REJECT.getType());
                eventProcess.setProcessorId(eventDealDTO.getProcessorId());
                eventProcess.setRemark(eventDealDTO.getRemark());
                eventProcess.setStatus(1);
                eventProcess.setDealTime(TimeUtils.getNowLocalDateTime());
                eventProcess.setConsumeTime(this.getConsumeTime(eventProcess.getCreateTime()));
                hsEventProcessService.updateById(eventProcess);
                // 返回处置单位处置阶段
                EventProcess lastDealProcess = hsEventProcessService.list(new LambdaQueryWrapper<EventProcess>()
                        .eq(EventProcess::getEventId, eventDealDTO.getEventId())
                        .eq(EventProcess::getProcessType, EventProcessEnum.HANDLE.getType())
                        .eq(EventProcess::getStatus, 1)).get(0);
                nextProcess.setEventId(eventDealDTO.getEventId());
                nextProcess.setOrganizationId(lastDealProcess.getOrganizationId());
                nextProcess.setProcessType(EventProcessEnum.HANDLE.getType());
                nextProcess.setProcessorId(lastDealProcess.getProcessorId());
                availableTypes.add(EventProcessEnum.HANDLE.getType());
                nextProcess.setAvailableTypes(CollUtil.join(availableTypes, ","));
                nextProcess.setStatus(0);
                hsEventProcessService.save(nextProcess);
                // 发消息
                this.sendEventMessage(eventDealDTO.getEventId(), EventProcessEnum.REJECT, null, lastDealProcess.getProcessorId(), eventDealDTO.getRemark());
                break;
            case EVALUATE:
                if (StrUtil.isEmpty(eventDealDTO.getRemark())){
                    throw new UnifiedException("评价不能为空!");
                }
                checkHaveDeal(eventDealDTO.getId());
                // 修改当前步骤流转状态
                eventProcess.setProcessType(EventProcessEnum.EVALUATE.getType());
                eventProcess.setProcessorId(eventDealDTO.getProcessorId());
                eventProcess.setRemark(eventDealDTO.getRemark());
                eventProcess.setStatus(1);
                eventProcess.setDealTime(TimeUtils.getNowLocalDateTime());
                eventProcess.setConsumeTime(this.getConsumeTime(eventProcess.getCreateTime()));
                hsEventProcessService.updateById(eventProcess);
                // Reuses the commandOrganization variable declared in the INSTRUCTIONS case.
                // Switch cases share one scope, so renaming or moving that declaration breaks this
                // branch.
                commandOrganization = hsSysOrganizationService
                        .getOne(new LambdaQueryWrapper<SysOrganization>()
                                .eq(SysOrganization::getType, OrganizationEnum.COMMAND_CENTER.getType())
                                .isNull(SysOrganization::getParentId));
                if (null == commandOrganization) {
                    throw new UnifiedException("尚未在系统中录入指挥中心单位，请检查");
                }
                nextProcess.setEventId(eventDealDTO.getEventId());
                // 驳回
                if ("0".equals(eventDealDTO.getIsPass())) {
                    availableTypes.add(EventProcessEnum.REJECT.getType());
                    nextProcess.setProcessorId(eventProcess.getProcessorId());
                }
                // 办结
                if ("1".equals(eventDealDTO.getIsPass())) {
                    nextProcess.setOrganizationId(commandOrganization.getId());
                    availableTypes.add(EventProcessEnum.CLOSE.getType());
                }
                nextProcess.setAvailableTypes(CollUtil.join(availableTypes, ","));
                nextProcess.setStatus(0);
                hsEventProcessService.save(nextProcess);
                // 发消息
                this.sendEventMessage(eventDealDTO.getEventId(), EventProcessEnum.EVALUATE, commandOrganization.getId(), eventDealDTO.getProcessorId(), "");
                break;
            case CLOSE:
                // Closing marks the event COMPLETE and creates no further step. The close time is
                // not set here.
                if (StrUtil.isEmpty(eventDealDTO.getRemark())){
                    throw new UnifiedException("事件评价不能为空！");
                }
                checkHaveDeal(eventDealDTO.getId());
                // 修改当前步骤流转状态
                eventProcess.setProcessType(EventProcessEnum.CLOSE.getType());
                eventProcess.setProcessorId(eventDealDTO.getProcessorId());
                eventProcess.setRemark(eventDealDTO.getRemark());
                eventProcess.setStatus(1);
                eventProcess.setDealTime(TimeUtils.getNowLocalDateTime());
                eventProcess.setConsumeTime(this.getConsumeTime(eventProcess.getCreateTime()));
                hsEventProcessService.updateById(eventProcess);
                // 更新事件状态
                this.update(new LambdaUpdateWrapper<Event>().eq(Event::getId, eventDealDTO.getEventId())
                        .set(Event::getStatus, EventStatusEnum.COMPLETE.getStatus()));
                // The handler of the first completed HANDLE step found and the reporter are both
                // notified that the event is closed.
                EventProcess dealProcess = hsEventProcessService.list(new LambdaQueryWrapper<EventProcess>()
                        .eq(EventProcess::getEventId, eventDealDTO.getEventId())
                        .eq(EventProcess::getProcessType, EventProcessEnum.HANDLE.getType())
                        .eq(EventProcess::getStatus, 1)).get(0);
                // 发消息
                this.sendEventMessage(eventDealDTO.getEventId(), EventProcessEnum.CLOSE, null, dealProcess.getProcessorId(), eventDealDTO.getRemark());
                break;
            default:
                throw new UnifiedException(ExceptionEnum.ERROR_PARAMETER);
        }
        // Success is always true. Every failure is signalled by an exception, which rolls back all
        // step, event and target writes made in the call.
        return true;
    }

    /**
     * 按天查询事件总数走势
     *
     * @param eventQueryDTO 参数实体类
     * @return EventNumTrendDTO
     */
    @Override
    public EventNumTrendDTO getNumTrend(EventQueryDTO eventQueryDTO) {
        // Statistics count only the statuses in EventStatusEnum.getCountList(), set on the query
        // DTO before the mapper call.
        List<Integer> countStatus = EventStatusEnum.getCountList().stream().map(EventStatusEnum::getStatus).collect(Collectors.toList());
        eventQueryDTO.setQueryStatus(countStatus);
        List<ChartElementDTO<String, Integer>> elementDTOS = hsEventMapper.selectCountByDay(eventQueryDTO);
        EventNumTrendDTO result = new EventNumTrendDTO();
        List<String> times = Lists.newArrayList();
        List<Integer> count = Lists.newArrayList();
        // Splits the mapper rows into two parallel lists in the mapper's order, so index i of
        // times matches index i of count.
        for (ChartElementDTO<String, Integer> e : elementDTOS) {
            times.add(e.getName());
            count.add(e.getValue());
        }
        result.setTimes(times);
        result.setCount(count);
        return result;
    }

    /**
     * 按事件级别查事件数量占比
     *
     * @param eventQueryDTO 参数实体类
     * @return List<ChartElementDTO < String, String>>
     */
    @Override
    public List<ChartElementDTO<String, String>> getLevelCount(EventQueryDTO eventQueryDTO) {
        List<Integer> countStatus = EventStatusEnum.getCountList().stream().map(EventStatusEnum::getStatus).collect(Collectors.toList());
        eventQueryDTO.setQueryStatus(countStatus);
        List<ChartElementDTO<String, Integer>> result = Lists.newArrayList();
        List<EventLevelEnum> eventLevels = EventLevelEnum.getList();
        // Each known level is seeded with 0, so levels with no events still appear in the chart.
        Map<Integer, Integer> map = Maps.newHashMap();
        // 0 补齐其它类型
        eventLevels.forEach(e -> map.put(e.getType(), 0));
        List<ChartElementDTO<String, Integer>> elementDTOS = hsEventMapper.selectLevelCount(eventQueryDTO);
        // Mapper counts overwrite the zeros by type code. The output order follows HashMap
        // iteration, not enum order, and codes unknown to the enum are dropped by the check below.
        elementDTOS.forEach(e -> {
            map.put(e.getType(), e.getValue());
        });
        map.forEach((key, value) -> {
            if (null != EventLevelEnum.getEnumByType(key)) {
                ChartElementDTO<String, Integer> elementDTO = new ChartElementDTO<>();
                elementDTO.setName(EventLevelEnum.getEnumByType(key).getDesc()).setType(key).setValue(value);
                result.add(elementDTO);
            }
        });
        // Turns the counts into four-decimal fractions of their total, keeping the raw count and
        // the total on each element.
        return this.convert(result);
    }

    /**
     * 按事件状态查事件数量占比
     *
     * @param eventQueryDTO 参数实体类
     * @return List<ChartElementDTO < String, String>>
     */
    @Override
    public List<ChartElementDTO<String, String>> getStatusCount(EventQueryDTO eventQueryDTO) {
        List<ChartElementDTO<String, Integer>> result = Lists.newArrayList();
        List<EventStatusEnum> eventStatusEnums = EventStatusEnum.getCountList();
        Map<Integer, Integer> map = Maps.newHashMap();
        // The status keys serve as the zero defaults and as the status filter of the query.
        eventStatusEnums.forEach(e -> map.put(e.getStatus(), 0));
        eventQueryDTO.setQueryStatus(new ArrayList<>(map.keySet()));
        List<ChartElementDTO<String, Integer>> elementDTOS = hsEventMapper.selectStatusCount(eventQueryDTO);
        // Each value goes through its string form and Integer.parseInt before it is stored as an
        // int count.
        elementDTOS.forEach(e -> map.put(e.getType(), Integer.parseInt(String.valueOf(e.getValue()))));
        map.forEach((key, value) -> {
            if (null != EventStatusEnum.getEnumByType(key)) {
                ChartElementDTO<String, Integer> elementDTO = new ChartElementDTO<>();
                elementDTO.setName(EventStatusEnum.getEnumByType(key).getDesc()).setType(key).setValue(value);
                result.add(elementDTO);
            }
        });
        return this.convert(result);
    }

    /**
     * 事件状态统计(含超时数量)
     *
     * @param eventQueryDTO 参数实体类
     * @return List<ChartElementDTO < String, Integer>>
     */
    @Override
    public List<ChartElementDTO<String, Integer>> getStatusCount2(EventQueryDTO eventQueryDTO) {
        // Forces the event status filter to PROCESSING on the caller's DTO before both counting
        // queries run.
        eventQueryDTO.setEventStatus(EventStatusEnum.PROCESSING.getStatus());
        List<ChartElementDTO<String, Integer>> result = Lists.newArrayList();
        List<EventStatusEnum> eventStatusEnums = EventStatusEnum.getQueryList();
        Map<Integer, Integer> map = Maps.newHashMap();
        eventStatusEnums.forEach(e -> map.put(e.getStatus(), 0));
        eventQueryDTO.setQueryStatus(new ArrayList<>(map.keySet()));
        List<ChartElementDTO<String, Integer>> elementDTOS = hsEventMapper.selectStatusCount(eventQueryDTO);
        // 插入超时
        Integer timeoutNum = hsEventMapper.selectTimeoutCount(eventQueryDTO);
        map.put(EventStatusEnum.TIMEOUT.getStatus(), timeoutNum);

        elementDTOS.forEach(e -> map.put(e.getType(), e.getValue()));
        map.forEach((key, value) -> {
            if (null != EventStatusEnum.getEnumByType(key)) {
                ChartElementDTO<String, Integer> elementDTO = new ChartElementDTO<>();
                elementDTO.setName(EventStatusEnum.getEnumByType(key).getDesc()).setType(key).setValue(value);
                result.add(elementDTO);
            }
        });
        // Unlike the other status chart, this returns raw counts without converting them to
        // fractions.
        return result;
    }

    /**
     * 事件来源
     *
     * @param eventQueryDTO 参数实体类
     * @return List<ChartElementDTO < String, String>>
     */
    @Override
    public List<ChartElementDTO<String, String>> getSourceCount(EventQueryDTO eventQueryDTO) {
        List<Integer> countStatus = EventStatusEnum.getCountList().stream().map(EventStatusEnum::getStatus).collect(Collectors.toList());
        eventQueryDTO.setQueryStatus(countStatus);
        List<ChartElementDTO<String, Integer>> result = Lists.newArrayList();
        List<EventSourceEnum> eventSources = EventSourceEnum.getList();
        Map<Integer, Integer> map = Maps.newHashMap();
        // Zero-filled per source type, then overwritten by mapper counts and converted to
        // fractions, as in getLevelCount.
        eventSources.forEach(e -> map.put(e.getType(), 0));
        List<ChartElementDTO<String, Integer>> elementDTOS = hsEventMapper.selectSourceCount(eventQueryDTO);
        elementDTOS.forEach(e -> map.put(e.getType(), e.getValue()));
        map.forEach((key, value) -> {
            if (null != EventSourceEnum.getEnumByType(key)) {
                ChartElementDTO<String, Integer> elementDTO = new ChartElementDTO<>();
                elementDTO.setName(EventSourceEnum.getEnumByType(key).getDesc()).setType(key).setValue(value);
                result.add(elementDTO);
            }
        });
        return this.convert(result);
    }

    /**
     * 处置情况统计
     *
     * @param eventQueryDTO 参数实体类
     * @return List<ChartElementDTO < String, String>>
     */
    @Override
    public List<ChartElementDTO<String, String>> getDealCount(EventQueryDTO eventQueryDTO) {
        List<Integer> countStatus = EventStatusEnum.getCountList().stream().map(EventStatusEnum::getStatus).collect(Collectors.toList());
        eventQueryDTO.setQueryStatus(countStatus);
        List<ChartElementDTO<String, Integer>> result = Lists.newArrayList();
        List<EventTimeStatusEnum> eventTimeStatus = EventTimeStatusEnum.getList();
        Map<Integer, Integer> map = Maps.newHashMap();
        // Groups by time status rather than event status, so the chart shows the share of normal
        // versus timed-out events among counted statuses.
        eventTimeStatus.forEach(e -> map.put(e.getStatus(), 0));
        List<ChartElementDTO<String, Integer>> elementDTOS = hsEventMapper.selectTimeStatusCount(eventQueryDTO);
        elementDTOS.forEach(e -> map.put(e.getType(), Integer.parseInt(String.valueOf(e.getValue()))));
        map.forEach((key, value) -> {
            if (null != EventTimeStatusEnum.getEnumByType(key)) {
                ChartElementDTO<String, Integer> elementDTO = new ChartElementDTO<>();
                elementDTO.setName(EventTimeStatusEnum.getEnumByType(key).getDesc()).setType(key).setValue(value);
                result.add(elementDTO);
            }
        });
        return this.convert(result);
    }

    /**
     * 事件类型统计
     *
     * @param eventQueryDTO 参数实体类
     * @return List<ChartElementDTO < String, String>>
     */
    @Override
    public List<ChartElementDTO<String, String>> getTypeCount(EventQueryDTO eventQueryDTO) {
        List<Integer> countStatus = EventStatusEnum.getCountList().stream().map(EventStatusEnum::getStatus).collect(Collectors.toList());
        eventQueryDTO.setQueryStatus(countStatus);
        List<ChartElementDTO<String, Integer>> result = Lists.newArrayList();
        List<EventTypeEnum> eventTypes = EventTypeEnum.getList();
        Map<Integer, Integer> map = Maps.newHashMap();
        // Zero-filled per event type. Type codes unknown to EventTypeEnum are left out of the
        // result.
        eventTypes.forEach(e -> map.put(e.getType(), 0));
        List<ChartElementDTO<String, Integer>> elementDTOS = hsEventMapper.selectTypeCount(eventQueryDTO);
        elementDTOS.forEach(e -> map.put(e.getType(), e.getValue()));
        map.forEach((key, value) -> {
            if (null != EventTypeEnum.getEnumByType(key)) {
                ChartElementDTO<String, Integer> elementDTO = new ChartElementDTO<>();
                elementDTO.setName(EventTypeEnum.getEnumByType(key).getDesc()).setType(key).setValue(value);
                result.add(elementDTO);
            }
        });
        return this.convert(result);
    }

    /**
     * 按区域统计事件数量
     *
     * @param eventQueryDTO 参数实体类
     * @return List<ChartElementDTO < String, Integer>>
     */
    @Override
    public List<ChartElementDTO<String, Integer>> getDistrictCount(EventQueryDTO eventQueryDTO) {
        // District and road counts are returned as the mapper builds them. They are not
        // zero-filled and not converted to fractions.
        List<Integer> countStatus = EventStatusEnum.getCountList().stream().map(EventStatusEnum::getStatus).collect(Collectors.toList());
        eventQueryDTO.setQueryStatus(countStatus);
        return hsEventMapper.selectDistrictCount(eventQueryDTO);
    }

    /**
     * 按道路统计事件数量
     *
     * @param eventQueryDTO 参数实体类
     * @return List<ChartElementDTO < String, Integer>>
     */
    @Override
    public List<ChartElementDTO<String, Integer>> getRoadCount(EventQueryDTO eventQueryDTO) {
        List<Integer> countStatus = EventStatusEnum.getCountList().stream().map(EventStatusEnum::getStatus).collect(Collectors.toList());
        eventQueryDTO.setQueryStatus(countStatus);
        return hsEventMapper.selectRoadCount(eventQueryDTO);
    }

    /**
     * 按天查询事件总数走势(级别区分一般与紧急)
     *
     * @param eventQueryDTO 参数实体类
     * @return EventLevelChartDTO
     */
    @Override
    public EventLevelChartDTO getLevelCountByDay(EventQueryDTO eventQueryDTO) {
        // Unzips per-day rows into three parallel lists of dates, general counts and urgent
        // counts. This query does not set the counted-status filter used by the other charts.
        List<EventLevelChartDTO> eventLevelChartDTOS = hsEventMapper.selectLevelCountByDay(eventQueryDTO);
        List<LocalDate> times = Lists.newArrayList();
        List<Integer> generalNums = Lists.newArrayList();
        List<Integer> urgentNums = Lists.newArrayList();
        eventLevelChartDTOS.forEach(e -> {
            times.add(e.getTime());
            generalNums.add(e.getGeneralNum());
            urgentNums.add(e.getUrgentNum());
        });
        EventLevelChartDTO result = new EventLevelChartDTO();
        result.setTimes(times);
        result.setGeneralNums(generalNums);
        result.setUrgentNums(urgentNums);
        return result;
    }

    /**
     * 根据事件编号获取事件
     *
     * @param code 事件编号
     * @return List<EventDTO>
     */
    @Override
    public List<EventDTO> getEventByCode(String code) {
        // Adds only the enum display names. No countdowns, steps or files are attached to these
        // results.
        List<EventDTO> result = hsEventMapper.selectEventByCode(code);
        result.forEach(e -> {
            e.setTypeName(EventTypeEnum.getDescByType(e.getType()))
                    .setLevelName(EventLevelEnum.getDescByType(e.getLevel()))
                    .setSourceTypeName(EventSourceEnum.getDescByType(e.getSourceType()))
                    .setTargetTypeName(EventTargetEnum.getDescByType(e.getTargetType()))
                    .setStatusName(EventStatusEnum.getDescByType(e.getStatus()));
        });
        return result;
    }

    /**
     * 导出事件
     * @param eventQueryDTO
     * @return
     */
    @Override
    public Workbook exportEvent(EventQueryDTO eventQueryDTO) {
        // Builds the same unpaged data and permission filtering as getPageByCondition, then writes
        // it to an Excel workbook. It returns null when the organization is unknown.
        List<String> availableTypeList = new ArrayList<>();
        if (EventStatusEnum.TIMEOUT.getStatus().equals(eventQueryDTO.getEventStatus())) {
            eventQueryDTO.setEventStatus(EventStatusEnum.PROCESSING.getStatus());
            eventQueryDTO.setTimeStatus(EventTimeStatusEnum.TIMEOUT.getStatus());
        }
        SysOrganization organization = hsSysOrganizationService.getById(eventQueryDTO.getOrganizationId());
        if (null != organization)
        {
            Integer unitId = this.getUnitId(organization.getId(), organization.getParentId());
            SysOrganization unit = hsSysOrganizationService.getById(unitId);

            if(organization.getType().equals(OrganizationEnum.COMMAND_CENTER.getType()))
            {
                availableTypeList.add("1,2,4");
                availableTypeList.add("7");
            }
            if(organization.getType().equals(OrganizationEnum.DEAL_UNIT.getType()))
            {
                availableTypeList.add("8");
                availableTypeList.add("10");
            }
            if(organization.getType().equals(OrganizationEnum.MANAGER_UNIT.getType()))
            {
                availableTypeList.add("5");
            }
            if(organization.getType().equals(OrganizationEnum.DISPOSE.getType()))
            {
                availableTypeList.add("3");
                availableTypeList.add("6");
            }

            eventQueryDTO.setOrganizationId(unitId);
            eventQueryDTO.setOrganizationType(unit.getType());

            List<EventDTO> events = hsEventMapper.exportByCondition(eventQueryDTO);
            events.forEach(e -> {
                e.setHourDifference(this.getTimeDifference(e.getLimitTime(), false))
                        .setMinuteDifference(this.getTimeDifference(e.getLimitTime(), true))
                        .setTypeName(EventTypeEnum.getDescByType(e.getType()))
                        .setLevelName(EventLevelEnum.getDescByType(e.getLevel()))
                        .setSourceTypeName(EventSourceEnum.getDescByType(e.getSourceType()))
                        .setTargetTypeName(EventTargetEnum.getDescByType(e.getTargetType()))
                        .setStatusName(EventStatusEnum.getDescByType(e.getStatus()));
                if (EventStatusEnum.PROCESSING.getStatus().equals(e.getStatus())) {
                    e.setTimeoutRemark(this.getTimeMark(e.getLimitTime()));
                }
                EventProcess eventProcess = hsEventProcessMapper.selectOne(new LambdaQueryWrapper<EventProcess>().eq(EventProcess::getEventId, e.getId()).orderByDesc(EventProcess::getCreateTime).last("limit 1"));
                if (eventProcess != null){
                    EventProcessDTO hsEventProcessDTO = new EventProcessDTO();
                    BeanUtils.copyProperties(eventProcess, hsEventProcessDTO);
                    e.setLastProcess(hsEventProcessDTO);
                    if (! EventStatusEnum.COMPLETE.getStatus().equals(e.getStatus()) && ! EventStatusEnum.REVOKE.getStatus().equals(e.getStatus())){
                        e.setAvailableTypes(eventProcess.getAvailableTypes());
                    }
                }
                else{
                    e.setAvailableTypes(EventProcessEnum.SUBMIT.getType().toString());
                }
            });

            // The same permission rules as the paged list, so the exported availableTypes match
            // what the caller would see on screen.
            for (EventDTO event : events) {
                if(event.getToProcessorId() == null && !availableTypeList.contains(event.getAvailableTypes()))
                {
                    event.setAvailableTypes(null);
                }
                if(event.getToProcessorId() != null  && !eventQueryDTO.getUserId().equals(event.getToProcessorId()))
                {
                    event.setAvailableTypes(null);
                }
            }

            List<EventExportDTO> eventExportDTOS = new ArrayList<>();
            // Times are written as "yyyy-MM-dd HH:mm:ss" text, because the export columns take the
            // string fields. Null times leave their string column empty.
            DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            for (EventDTO event : events) {
                EventExportDTO  dto = new EventExportDTO();
                BeanUtils.copyProperties(event,dto);
                if( dto.getOccurTime()!=null) dto.setOccurTimeStr(df.format(dto.getOccurTime()));
                if( dto.getLimitTime()!=null) dto.setLimitTimeStr(df.format(dto.getLimitTime()));
                // The reporter's real name is copied into its own column when a reporter object is
                // present.
                if( dto.getReporter()!=null) dto.setReporterName(dto.getReporter().getRealName());
                eventExportDTOS.add(dto);
            }

            // ExcelExportUtil builds the sheet from the field mapping of EventExportDTO, using
            // default export parameters.
            ExportParams params = new ExportParams();
            return ExcelExportUtil.exportExcel(params, EventExportDTO.class, eventExportDTOS);
        }
        return null;

    }

    /**
     * Rereads the step from the database instead of trusting the copy loaded earlier. Status 1
     * means completed, and a null or 0 status lets the action continue.
     */
    private void checkHaveDeal(Integer processId){
        EventProcess eventProcess = hsEventProcessService.getById(processId);
        if (eventProcess.getStatus() != null && 1 == eventProcess.getStatus()){
            throw new UnifiedException("该步骤已被其他人操作，请检查");
        }
    }

    /**
     * Parses the step's comma-separated availableTypes and checks membership. For example "2,5"
     * allows type 5 but not 4, and an empty or null string allows nothing. The step must not be
     * null.
     */
    private boolean checkDealType(EventProcess eventProcess, Integer type){
        List<Integer> legalTypes = Lists.newArrayList();
        if (StrUtil.isNotEmpty(eventProcess.getAvailableTypes())) {
            legalTypes = Arrays.stream(eventProcess.getAvailableTypes().split(",")).map(Integer::parseInt).collect(Collectors.toList());
        }
        return legalTypes.contains(type);
    }

    /**
     * 发布事件
     *
     * @param event 事件
     * @return boolean
     **/
    private boolean publishEvent(Event event) {
        // Publishing needs exactly one active (status 1) top-level command center. When none is
        // found it throws before the event is saved.
        event.setStatus(EventStatusEnum.PROCESSING.getStatus());
        // 获取指挥中心id
        SysOrganization sysOrganization = hsSysOrganizationService
                .getOne(new LambdaQueryWrapper<SysOrganization>()
                        .eq(SysOrganization::getType, OrganizationEnum.COMMAND_CENTER.getType())
                        .eq(SysOrganization::getStatus, 1)
                        .isNull(SysOrganization::getParentId));
        if (null == sysOrganization){
            throw new UnifiedException("尚未在系统中录入指挥中心单位或已停用，请检查");
        }
        // Saving first gives a new event its generated id, which both step rows need.
        this.saveOrUpdate(event);
        LocalDateTime now = TimeUtils.getNowLocalDateTime();
        // 提交事件
        EventProcess submitProcess = new EventProcess();
        submitProcess.setProcessType(EventProcessEnum.SUBMIT.getType());
        submitProcess.setEventId(event.getId());
        submitProcess.setStatus(1);
        submitProcess.setProcessorId(event.getReporterId());
        submitProcess.setRemark(event.getContent());
        submitProcess.setDealTime(now);
        hsEventProcessService.save(submitProcess);
        // 提交之后插入一条审核事件
        EventProcess eventProcess = new EventProcess();
        eventProcess.setOrganizationId(sysOrganization.getId());
        eventProcess.setEventId(event.getId());
        eventProcess.setCreateTime(now.plusSeconds(1));
        List<Integer> availableTypes = Lists.newArrayList();
        availableTypes.add(EventProcessEnum.CANCEL.getType());
        availableTypes.add(EventProcessEnum.APPOINT_TO_ORG.getType());
        availableTypes.add(EventProcessEnum.REPORT.getType());
        eventProcess.setAvailableTypes(CollUtil.join(availableTypes, ","));
        eventProcess.setStatus(0);
        hsEventProcessService.save(eventProcess);
        // 发消息
        this.sendEventMessage(event.getId(), EventProcessEnum.SUBMIT,
                sysOrganization.getId(), null, null);
        return true;
    }

    /**
     * 获取上级单位
     *
     * @param organizationId       当前机构id
     * @param organizationParentId 当前机构父组织id
     * @return Integer
     **/
    private Integer getUnitId(Integer organizationId, Integer organizationParentId) {
        // An organization without a parent is already a top-level unit.
        if (null == organizationParentId) {
            return organizationId;
        }
        // Loads the parent, adds it to the set returned for the parent's parent, and returns the
        // first entry in that set with no parent. When the parent itself has no parent, it is the
        // entry selected. At least one parentless entry must be present, or get(0) throws.
        SysOrganization organization = hsSysOrganizationService.getById(organizationParentId);

        Set<SysOrganizationDTO> parent = hsSysOrganizationService.getParentByParentId(organization.getParentId());

        SysOrganizationDTO sysOrganizationDTO = new SysOrganizationDTO();
        BeanUtils.copyProperties(organization, sysOrganizationDTO);

        parent.add(sysOrganizationDTO);

        SysOrganizationDTO unit = parent.stream().filter(e -> null == e.getParentId()).collect(Collectors.toList()).get(0);

        return unit.getId();
    }

    /**
     * 获取超时标记
     *
     * @param limitTime 最后期限
     * @return String
     **/
    private String getTimeMark(LocalDateTime limitTime) {
        // No deadline gives an empty string. A deadline at or after the current moment gives a
        // rounded-up hour count, shown only up to 12. For example, 2h30m left gives 3 and the mark
        // "3h", while 12h left gives 13 and a null result. A passed deadline gives TIMEOUT_MARK.
        if (limitTime == null) {
            return "";
        }
        LocalDateTime now = TimeUtils.getNowLocalDateTime();
        String timeMark = null;
        if (now.isAfter(limitTime)) {
            timeMark = TIMEOUT_MARK;
        } else {
            Duration duration = Duration.between(now, limitTime);
            Long hours = duration.toHours() + 1;
            if (hours <= 12) {
                timeMark = hours + TIME_MARK_SUFFIX;
            }
        }
        return timeMark;
    }

    /**
     * 获取距离最后期限小时差或分钟差
     *
     * @param limitTime 最后期限
     * @param minute    最后差值为小时/分钟
     * @return Long
     **/
    private Long getTimeDifference(LocalDateTime limitTime, boolean minute) {
        // Returns null without a deadline, after the deadline, or when 12 or more whole hours
        // remain. It uses the same window as getTimeMark.
        if (limitTime == null) {
            return null;
        }
        Long timeDifference = null;
        LocalDateTime now = TimeUtils.getNowLocalDateTime();
        if (!now.isAfter(limitTime)) {
            // Splits the remaining time into whole hours and leftover minutes. For example, 2h35m
            // left gives hours 2, and minutes 155 - 120 = 35, so the list shows 2 and 35.
            Duration duration = Duration.between(now, limitTime);
            Long hours = duration.toHours();
            if (hours + 1 <= 12) {
                if (minute) {
                    // 取分钟
                    Long minutes = duration.toMinutes();
                    // 减去整小时含有的分钟
                    timeDifference = minutes - hours * 60;
                } else {
                    // 取小时
                    timeDifference = hours;
                }
            }
        }

        return timeDifference;
    }

    /**
     * 获取耗时(单位:分钟)
     * @param localDateTime
     * @return
     */
    private Integer getConsumeTime(LocalDateTime localDateTime){
        // Minutes elapsed from a step's creation until now, stored as the step's consumeTime. The
        // step's creation time must be loaded, and a value too large for an int throws an
        // ArithmeticException.
        LocalDateTime now = TimeUtils.getNowLocalDateTime();
        Duration duration = Duration.between(localDateTime, now);
        return Math.toIntExact(duration.toMinutes());
    }

    /**
     * 计算数据比例(返回保留四位小数的比例)
     *
     * @param elementDTOS 数据
     * @return List<ChartElementDTO < String, String>>
     **/
    private List<ChartElementDTO<String, String>> convert(List<ChartElementDTO<String, Integer>> elementDTOS) {
        // Each element keeps its raw count (num), the overall total and a fraction string. For
        // example, counts 1 and 3 give a total of 4 and the values "0.2500" and "0.7500".
        List<ChartElementDTO<String, String>> result = Lists.newArrayList();
        Integer sum = elementDTOS.stream().mapToInt(ChartElementDTO::getValue).sum();
        for (ChartElementDTO<String, Integer> e : elementDTOS) {
            ChartElementDTO<String, String> elementDTO = new ChartElementDTO<>();
            elementDTO.setValue(this.getPercentage(sum, e.getValue()));
            elementDTO.setName(e.getName());
            elementDTO.setType(e.getType());
            elementDTO.setNum(e.getValue());
            elementDTO.setTotal(sum);
            result.add(elementDTO);
        }
        return result;
    }

    /**
     * 计算百分比
     *
     * @param total 总数
     * @param count 被除数
     * @return String
     **/
    private String getPercentage(Integer total, Integer count) {
        // Returns a fraction, not a percentage, rounded half-up to four decimals, so 1 of 3 gives
        // "0.3333". A null or zero total returns "0.00", which has only two decimals.
        String result = "0.00";
        if (null == total || 0 == total) {
            return result;
        }
        BigDecimal total1 = BigDecimal.valueOf(total);
        BigDecimal count1 = BigDecimal.valueOf(count);

        result = count1.divide(total1, 4, RoundingMode.HALF_UP).toString();
        return result;
    }

    /**
     * 发消息
     *
     * @param eventId          事件id
     * @param eventProcessEnum 事件流转类型
     * @param orgId            机构id
     * @param processorId      处理人id
     * @param remark           备注(用于驳回原因或评价等)
     * @return boolean
     **/
    private boolean sendEventMessage(Integer eventId, EventProcessEnum eventProcessEnum, Integer orgId, Integer processorId, String remark) {
        // Loads the event fresh, because the caller may have changed it just before. The template
        // parameters come from the event's name and address, the current time and the acting
        // user's real name.
        Event event = this.getById(eventId);
        Map<String, String> params = Maps.newHashMap();
        // The current principal is cast to SysUser, so this only works inside a request
        // authenticated with a SysUser.
        SysUser user = (SysUser) SecurityUtil.getCurrentUserInfo();
        params.put("casename", event.getName());
        params.put("address", event.getAddress());
        params.put("date", TimeUtils.getTime());
        params.put("peoplename", user.getRealName());
        List<SysUserDTO> receivers = Lists.newArrayList();
        Integer messageType = MessageTypeEnum.MSG_EVENT.getType();
        String messageCode = "";
        // Each step type picks its receivers and template code. Single-person cases build the
        // receiver with getUser, while organization-wide cases replace the list with every user of
        // orgId. CLOSE notifies both the handler and the reporter, and would add the same person
        // twice if they are one user.
        switch (eventProcessEnum) {
            case CANCEL:
                params.put("cancellationreason", remark);
                receivers.add(getUser(event.getReporterId()));
                messageCode = MessageEventTypeEnum.EVENT_REVOKE.getCode();
                break;
            case APPOINT_TO_ORG:
                SysUserDTO sysUserDTO1 = getUser(processorId);
                receivers.add(sysUserDTO1);
                params.put("recipients", sysUserDTO1.getRealName());
                messageCode = MessageEventTypeEnum.EVENT_ASSIGN.getCode();
                break;
            case APPOINT_TO_PERSON:
                SysUserDTO sysUserDTO = getUser(processorId);
                receivers.add(sysUserDTO);
                params.put("recipients", sysUserDTO.getRealName());
                messageCode = MessageEventTypeEnum.EVENT_ASSIGN.getCode();
                break;
            case REPORT:
                receivers = hsSysOrganizationService.getUsers(orgId);
                messageCode = MessageEventTypeEnum.EVENT_REPORT.getCode();
                break;
            case INSTRUCTIONS:
                receivers = hsSysOrganizationService.getUsers(orgId);
                messageCode = MessageEventTypeEnum.EVENT_INSTRUCTIONS.getCode();
                break;
            case HANDLE:
                receivers = hsSysOrganizationService.getUsers(orgId);
                messageCode = MessageEventTypeEnum.EVENT_DEAL.getCode();
                break;
            case REJECT:
                receivers.add(getUser(processorId));
                params.put("rejectionreason", remark);
                messageCode = MessageEventTypeEnum.EVENT_REJECT.getCode();
                break;
            case EVALUATE:
                receivers.add(getUser(processorId));
                params.put("evaluate", remark);
                messageCode = MessageEventTypeEnum.EVENT_EVALUATE.getCode();
                break;
            case CLOSE:
                receivers.add(getUser(processorId));
                receivers.add(getUser(event.getReporterId()));
                messageCode = MessageEventTypeEnum.EVENT_CLOSE.getCode();
                break;
            case SUBMIT:
                receivers = hsSysOrganizationService.getUsers(orgId);
                messageCode = MessageEventTypeEnum.EVENT_NEW.getCode();
                break;
            // Step types without a message template throw, which rolls back the surrounding
            // transaction in dealEvent.
            default:
                throw new UnifiedException("事件消息类型错误");
        }
        // Delegates delivery to the message service with the event message type, the chosen code,
        // the receivers and the template parameters.
        return hsMessageService.sendSystemMessage(messageType, messageCode, receivers, params);
    }

    /**
     * 获取用户
     *
     * @param id 用户id
     * @return SysUserDTO
     **/
    private SysUserDTO getUser(Integer id) {
        // Copies only id, real name and username into the DTO used as a message receiver. The user
        // must exist, because the lookup result is used without a null check.
        SysUser sysUser = hsSysUserService.getById(id);
        SysUserDTO sysUserDTO = new SysUserDTO();
        sysUserDTO.setId(sysUser.getId())
                .setRealName(sysUser.getRealName())
                .setUserName(sysUser.getUsername());
        return sysUserDTO;
    }
}
