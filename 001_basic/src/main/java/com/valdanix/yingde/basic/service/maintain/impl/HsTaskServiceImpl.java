/*
 * Manages maintenance tasks. Paged and exported queries filter by a status list built from the
 * request. Creation saves a task with its targets and executors, then notifies the executors
 * through the message service. Start/stop and removal rebuild the recipients from stored executor
 * rows and the message parameters from stored target rows via getMessageParam. The two write
 * methods are transactional, so an unknown type or status that throws after the rows are written
 * rolls those writes back.
 */
package com.valdanix.yingde.basic.service.maintain.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Maps;
import com.valdanix.yingde.basic.api.dto.enums.EnableStatusEnum;
import com.valdanix.yingde.basic.api.dto.enums.MessageTaskTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.MessageTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.TaskStatusEnum;
import com.valdanix.yingde.basic.api.dto.enums.TaskTypeEnum;
import com.valdanix.yingde.basic.api.dto.request.maintain.TaskQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.IssueItemDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskExecutorRecordDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskExportDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskTargetDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysOrganizationDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysOrganization;
import com.valdanix.yingde.basic.dao.entity.task.Task;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecutor;
import com.valdanix.yingde.basic.dao.entity.task.TaskTarget;
import com.valdanix.yingde.basic.dao.mapper.maintain.HsTaskMapper;
import com.valdanix.yingde.basic.service.maintain.HsIssueItemService;
import com.valdanix.yingde.basic.service.maintain.HsTaskExecutorService;
import com.valdanix.yingde.basic.service.maintain.HsTaskService;
import com.valdanix.yingde.basic.service.maintain.HsTaskTargetService;
import com.valdanix.yingde.basic.service.message.HsMessageService;
import com.valdanix.yingde.basic.service.sys.HsSysOrganizationService;
import com.valdanix.yingde.common.exception.UnifiedException;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HsTaskServiceImpl extends ServiceImpl<HsTaskMapper, Task> implements HsTaskService {

    @Resource
    private HsTaskMapper hsTaskMapper ;
    @Resource
    private HsTaskExecutorService hsTaskExecutorService;
    @Resource
    private HsTaskTargetService hsTaskTargetService;
    @Resource
    private HsSysOrganizationService hsSysOrganizationService;
    @Resource
    private HsIssueItemService hsIssueItemService;
    @Resource
    private HsMessageService hsMessageService;

    @Override
    public IPage<TaskDTO> getPage(Page page, TaskQueryDTO taskQueryDTO) {
        List<Integer> statusList = Lists.newArrayList();
        // A requested status of 3 is widened to the two statuses UNABLE and TIMEOUT instead of
        // being matched alone.
        if (Integer.valueOf(3).equals(taskQueryDTO.getStatus())){
            statusList.add(TaskStatusEnum.UNABLE.getStatus());
            statusList.add(TaskStatusEnum.TIMEOUT.getStatus());
        }else if (null != taskQueryDTO.getStatus()){
            statusList.add(taskQueryDTO.getStatus());
        }else {
            // With no status given, every status returned by TaskStatusEnum.getList() is put in
            // the filter.
            statusList.addAll(TaskStatusEnum.getList().stream().map(TaskStatusEnum::getStatus).collect(Collectors.toList()));
        }
        // This mutates the caller's query object; the mapper takes the filter from this field, not
        // from getStatus().
        taskQueryDTO.setStatusList(statusList);
        return hsTaskMapper.selectTaskPage(page,taskQueryDTO);
    }

    @Override
    public IPage<TaskDTO> getSelfPage(Page page, TaskQueryDTO taskQueryDTO, Integer userId) {
        List<Integer> statusList = Lists.newArrayList();
        if (Integer.valueOf(3).equals(taskQueryDTO.getStatus())){
            statusList.add(TaskStatusEnum.UNABLE.getStatus());
            statusList.add(TaskStatusEnum.TIMEOUT.getStatus());
        }else if (null != taskQueryDTO.getStatus()){
            statusList.add(taskQueryDTO.getStatus());
        }else {
            statusList.addAll(TaskStatusEnum.getList().stream().map(TaskStatusEnum::getStatus).collect(Collectors.toList()));
        }
        taskQueryDTO.setStatusList(statusList);
        return hsTaskMapper.selectSelfPage(page,taskQueryDTO,userId);
    }

    @Override
    public TaskDTO getDetail(Integer id) {
        return hsTaskMapper.selectDetail(id);
    }

    @Override
    public IssueItemDTO getTaskIssueItem(Integer id) {
        IssueItemDTO result = new IssueItemDTO();
        List<IssueItemDTO> allIssueItems = hsIssueItemService.getTree(null);
        Task task = this.getById(id);
        // Only the elements of the list returned by getTree(null) are compared with the task's
        // issueItemId; their nested children are not searched by this filter.
        List<IssueItemDTO> matchItems = allIssueItems.stream().filter(e -> e.getId().equals(task.getIssueItemId())).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(matchItems)){
            result = matchItems.get(0);
        }
        return result;
    }

    @Override
    public List<TaskTargetDTO> getTaskTarget(Integer id) {
        return hsTaskMapper.selectTaskTarget(id);
    }

    @Override
    public List<TaskExecutorRecordDTO> getTaskExecuteRecord(Integer id) {
        List<TaskExecutorRecordDTO> result = hsTaskMapper.selectTaskExecuteRecord(id);
        result.forEach(e -> {
            SysOrganization organization = hsSysOrganizationService.getById(e.getExecuteOrganizationId());
            if (null != organization){
                Set<SysOrganizationDTO> parent = hsSysOrganizationService.getParentByParentId(organization.getParentId());
                SysOrganizationDTO sysOrganizationDTO = new SysOrganizationDTO();
                BeanUtils.copyProperties(organization,sysOrganizationDTO);
                // Adding the organization itself covers the case where it is already a root, whose
                // ancestor set has no null-parent entry.
                parent.add(sysOrganizationDTO);
                SysOrganizationDTO unit = parent.stream().filter(item -> null == item.getParentId()).collect(Collectors.toList()).get(0);
                e.setExecuteOrganization(unit.getName());
            }
        });
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean addOrUpdate(TaskDTO taskDTO) {
        Task task = new Task();
        BeanUtils.copyProperties(taskDTO,task);
        this.save(task);
        /*保存目标*/
        List<TaskTarget> taskTargets = Lists.newArrayList();
        // Targets are required here and are read without a null check; executors below are
        // optional.
        taskDTO.getTarget().forEach(e -> {
            taskTargets.add(TaskTarget.builder().targetId(e.getTargetId()).targetName(e.getTargetName())
                    .targetType(e.getTargetType()).taskId(task.getId()).build());
        });
        hsTaskTargetService.saveBatch(taskTargets);
        /*保存执行人*/
        List<TaskExecutor> taskExecutors = Lists.newArrayList();
        // Executor rows are written only when executors were supplied. The same list, possibly
        // null, is later passed to the message service as the recipients.
        if (CollUtil.isNotEmpty(taskDTO.getExecutor())){
            taskDTO.getExecutor().forEach(e ->{
                taskExecutors.add(TaskExecutor.builder().taskId(task.getId()).userId(e.getId()).userName(e.getRealName()).build());
            });
            hsTaskExecutorService.saveBatch(taskExecutors);
        }

        /*发送消息*/
        Map<String, String> params = Maps.newHashMap();
        // Message parameters are date, name and road, with road being the target names joined by
        // commas; getMessageParam builds the same keys from stored rows.
        params.put("date",TimeUtils.getTime());
        params.put("name",task.getName());
        List<String> roads = taskDTO.getTarget().stream().map(TaskTargetDTO::getTargetName).collect(Collectors.toList());
        params.put("road",StringUtils.join(roads,","));
        String messageCode;
        // The message code follows the task type. Any other type throws, and rollbackFor =
        // Exception undoes the task, target and executor inserts.
        if (TaskTypeEnum.DAILY_INSPECTION.getType().equals(taskDTO.getType())){
            messageCode = MessageTaskTypeEnum.DAILY_INSPECTION.getCode();
        }else if (TaskTypeEnum.PIPE_MAINTAIN.getType().equals(taskDTO.getType())){
            messageCode = MessageTaskTypeEnum.PIPE_MAINTAIN.getCode();
        }else{
            throw new UnifiedException("类型参数错误");
        }
        hsMessageService.sendSystemMessage(MessageTypeEnum.MSG_TASK.getType(),messageCode,taskDTO.getExecutor(),params);
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean startOrStop(Integer id, Integer status) {
        this.update(new LambdaUpdateWrapper<Task>().eq(Task::getId,id).set(Task::getStatus,status));
        Task task = this.getById(id);
        List<TaskExecutor> taskExecutors = hsTaskExecutorService.list(new LambdaQueryWrapper<TaskExecutor>().eq(TaskExecutor::getTaskId, id));
        List<SysUserDTO> sysUserDTOS = Lists.newArrayList();
        taskExecutors.forEach(e ->{
            // Recipients are rebuilt from executor rows, so only id and realName are set on each
            // SysUserDTO.
            SysUserDTO sysUserDTO = new SysUserDTO();
            sysUserDTO.setRealName(e.getUserName());
            sysUserDTO.setId(e.getUserId());
            sysUserDTOS.add(sysUserDTO);
        });
        Map<String, String> params = getMessageParam(task);
        String messageCode;
        // The status is checked against EnableStatusEnum only after the update. An unknown value
        // throws, and the transaction rolls the status change back.
        if (EnableStatusEnum.UNABLE.getType().equals(status)){
            messageCode = MessageTaskTypeEnum.TASK_STOP.getCode();
        }else if (EnableStatusEnum.ENABLE.getType().equals(status)){
            messageCode = MessageTaskTypeEnum.TASK_RESTART.getCode();
        }else{
            throw new UnifiedException("类型参数错误");
        }
        /*发送消息*/
        hsMessageService.sendSystemMessage(MessageTypeEnum.MSG_TASK.getType(),messageCode, sysUserDTOS,params);
        return true;
    }

    @Override
    public boolean removeTask(List<Integer> ids) {
        // load the tasks before deleting them so their executors can still be notified
        List<Task> tasks = this.listByIds(ids);
        this.removeByIds(ids);
        tasks.forEach(t ->{
            // Executor and target rows are read by task id after the delete. This method removes
            // only task rows through removeByIds, so recipients and road names come from those
            // remaining rows.
            List<TaskExecutor> taskExecutors = hsTaskExecutorService.list(new LambdaQueryWrapper<TaskExecutor>().eq(TaskExecutor::getTaskId, t.getId()));
            List<SysUserDTO> sysUserDTOS = Lists.newArrayList();
            taskExecutors.forEach(e ->{
                SysUserDTO sysUserDTO = new SysUserDTO();
                sysUserDTO.setRealName(e.getUserName());
                sysUserDTO.setId(e.getUserId());
                sysUserDTOS.add(sysUserDTO);
            });
            Map<String, String> params = getMessageParam(t);
            /*发送消息*/
            hsMessageService.sendSystemMessage(MessageTypeEnum.MSG_TASK.getType(),MessageTaskTypeEnum.TASK_DELETE.getCode(), sysUserDTOS,params);
        });
        return true;
    }

    @Override
    public Workbook exportTask(TaskQueryDTO taskQueryDTO) {
        List<Integer> statusList = Lists.newArrayList();
        if (Integer.valueOf(3).equals(taskQueryDTO.getStatus())){
            statusList.add(TaskStatusEnum.UNABLE.getStatus());
            statusList.add(TaskStatusEnum.TIMEOUT.getStatus());
        }else if (null != taskQueryDTO.getStatus()){
            statusList.add(taskQueryDTO.getStatus());
        }else {
            statusList.addAll(TaskStatusEnum.getList().stream().map(TaskStatusEnum::getStatus).collect(Collectors.toList()));
        }
        taskQueryDTO.setStatusList(statusList);
        List<TaskExportDTO> taskExportDTOS = new ArrayList<>();
        List<TaskDTO> tasks=hsTaskMapper.exportTask(taskQueryDTO);
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        for (TaskDTO task : tasks) {
            TaskExportDTO dto=new TaskExportDTO();
            BeanUtils.copyProperties(task,dto);
            //频率
            if (null!=dto.getRateType()){
                // Rate types 0 to 4 map to one-time, daily, weekly, monthly and yearly. Any other
                // value leaves rateTypeName unset.
                if (dto.getRateType() == 0) {
                    dto.setRateTypeName("一次性");
                } else if (dto.getRateType() == 1) {
                    dto.setRateTypeName("每日");
                } else if (dto.getRateType() == 2) {
                    dto.setRateTypeName("每周");
                } else if (dto.getRateType() == 3) {
                    dto.setRateTypeName("每月");
                }else if (dto.getRateType() == 4) {
                    dto.setRateTypeName("每年");
                }
            }
            //计划执行时段
            if (null!=dto.getEffectiveTimeStart()){
                // Dates are rendered as yyyy-MM-dd, so a start of 2 March 2024 at 08:30 becomes
                // 2024-03-02.
                dto.setEffectiveTimeStartStr(dto.getEffectiveTimeStart().format(df));
            }
            if (null!=dto.getEffectiveTimeEnd()){
                dto.setEffectiveTimeEndStr(dto.getEffectiveTimeEnd().format(df));
            }
            //类型
            if (null!=dto.getType()){
                // The enum lookup result is dereferenced directly, so the type must be one
                // TaskTypeEnum knows.
                dto.setTypeName(TaskTypeEnum.getEnumByType(dto.getType()).getDesc());
            }
            //状态
            if (null!=dto.getStatus()){
                // Status labels are 0 disabled, 1 enabled and 2 expired; other codes, including 3,
                // get no label.
                if (dto.getStatus()==0){
                    dto.setStatusName("停用");
                }else if (dto.getStatus()==1){
                    dto.setStatusName("启用");
                }else if (dto.getStatus()==2){
                    dto.setStatusName("已过期");
                }
            }
            //执行人
            if (null!=dto.getExecutor()){
                String executorsName="";
                // Executors with a null real name are skipped. Names A and B give "A,B," and the
                // trailing comma is cut to "A,B". If every name is null, executorName stays unset.
                for (SysUserDTO executor : dto.getExecutor()){
                    if (executor.getRealName()==null){
                        continue;
                    }
                    executorsName=executorsName+executor.getRealName()+",";
                }
                if (executorsName.length()>0){
                    dto.setExecutorName(executorsName.substring(0,executorsName.length()-1));
                }
            }
            //目标名称
            if (null!=dto.getTarget()){
                String targetsName="";
                // Target names are joined the same way as executor names, skipping null names and
                // dropping the final comma.
                for (TaskTargetDTO target : dto.getTarget()){
                    if (target.getTargetName()==null){
                        continue;
                    }
                    targetsName=targetsName+target.getTargetName()+",";
                }
                if (targetsName.length()>0){
                    dto.setTargetName(targetsName.substring(0,targetsName.length()-1));
                }
            }
            // An absent or blank joined target name is shown as "--" in the sheet.
            if (dto.getTargetName()==null||dto.getTargetName().equals("")){
                dto.setTargetName("--");
            }
            //创建时间
            if (null!=dto.getCreateTime()){
                dto.setCreateTimeStr(dto.getCreateTime().format(df));
            }
            taskExportDTOS.add(dto);
        }
        ExportParams params = new ExportParams();
        return ExcelExportUtil.exportExcel(params, TaskExportDTO.class, taskExportDTOS);
    }

    private Map<String, String> getMessageParam(Task task) {
        // Reads the task's stored target rows and joins their names with commas into road, for
        // example targets R1 and R2 give "R1,R2". With no targets, road is the empty string.
        List<TaskTarget> taskTargets = hsTaskTargetService.list(new LambdaQueryWrapper<TaskTarget>().eq(TaskTarget::getTaskId, task.getId()));
        String road = "";
        List<String> roads = taskTargets.stream().map(TaskTarget::getTargetName).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(taskTargets)){
            road = StringUtils.join(roads, ",");
        }
        Map<String, String> params = Maps.newHashMap();
        params.put("road",road);
        params.put("name",task.getName());
        params.put("date", TimeUtils.getTime());
        return params;
    }

}
