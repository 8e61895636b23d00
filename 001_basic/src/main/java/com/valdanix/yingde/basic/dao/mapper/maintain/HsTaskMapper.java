/*
 * Manages tasks: paged lists, one task's detail, targets and execution records, and export, with
 * inherited BaseMapper CRUD on Task. The filtered queries take a TaskQueryDTO bound as "queryDTO",
 * and the per-task lookups take a task id bound as "id".
 */
package com.valdanix.yingde.basic.dao.mapper.maintain;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.request.maintain.TaskQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskExecutorRecordDTO;
import com.valdanix.yingde.basic.api.dto.response.maintain.TaskTargetDTO;
import com.valdanix.yingde.basic.dao.entity.task.Task;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 任务管理表 Mapper 接口
 * </p>
 *
 */
public interface HsTaskMapper extends BaseMapper<Task> {

    IPage<TaskDTO> selectTaskPage(Page page, @Param("queryDTO") TaskQueryDTO queryDTO);
    /**
     * Takes both the filter and an extra id; each is bound by its own name, so the SQL can read
     * queryDTO fields and id separately.
     */
    IPage<TaskDTO> selectSelfPage(Page page, @Param("queryDTO") TaskQueryDTO queryDTO, @Param("id") Integer id);
    List<TaskExecutorRecordDTO> selectTaskExecuteRecord(@Param("id") Integer id);
    TaskDTO selectDetail(@Param("id") Integer id);
    List<TaskTargetDTO> selectTaskTarget(@Param("id") Integer id);
    /**
     * Export takes the filter without a Page and returns a plain list.
     */
    List<TaskDTO> exportTask(@Param("queryDTO") TaskQueryDTO queryDTO);
}
