/*
 * Declares the contract for maintenance tasks: IService's generic CRUD on Task, plus paged listing
 * and detail by id. It also gives per-task lookups of the issue item, targets and execution
 * records, save-or-update from a TaskDTO, start or stop by a status value, batch removal by ids,
 * and a workbook export filtered by TaskQueryDTO.
 */
package com.valdanix.yingde.basic.service.maintain;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.maintain.TaskQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.IssueItemDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskExecutorRecordDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskTargetDTO;
import com.valdanix.yingde.basic.dao.entity.task.Task;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Service over Task rows.
 */
public interface HsTaskService extends IService<Task> {

    IPage<TaskDTO> getPage(Page page, TaskQueryDTO taskQueryDTO);

    /**
     * Unlike getPage, this takes an explicit userId beside the same query DTO.
     */
    IPage<TaskDTO> getSelfPage(Page page, TaskQueryDTO taskQueryDTO, Integer userId);

    TaskDTO getDetail(Integer id);

    IssueItemDTO getTaskIssueItem(Integer id);

    List<TaskTargetDTO> getTaskTarget(Integer id);

    List<TaskExecutorRecordDTO> getTaskExecuteRecord(Integer id);

    boolean addOrUpdate(TaskDTO taskDTO);

    boolean startOrStop(Integer id, Integer status);

    boolean removeTask(List<Integer> ids);

    Workbook exportTask(TaskQueryDTO taskQueryDTO);
}
