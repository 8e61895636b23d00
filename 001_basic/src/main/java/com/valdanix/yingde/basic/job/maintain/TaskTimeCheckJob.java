/*
 * Every day at 00:10, marks every task whose effective end time has passed as timed out, in one
 * bulk update.
 */
package com.valdanix.yingde.basic.job.maintain;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.valdanix.yingde.basic.api.dto.enums.TaskStatusEnum;
import com.valdanix.yingde.basic.dao.entity.task.Task;
import com.valdanix.yingde.basic.service.maintain.HsTaskService;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class TaskTimeCheckJob {
    private static final Logger log = LoggerFactory.getLogger(TaskTimeCheckJob.class);

    @Resource
    private HsTaskService hsTaskService;

    /**
     * 任务超时检查任务
     */
    @Scheduled(cron = "0 10 0 * * ?")
    private void taskTimeCheck(){
        log.info("任务失效检查任务执行开始...");
        // The update has no status condition, so every task past its end is set to TIMEOUT
        // whatever its current status, and tasks already timed out are written again on each run.
        LocalDateTime nowTime = TimeUtils.getNowLocalDateTime();
        //批量更新为超时
        hsTaskService.update(
                new LambdaUpdateWrapper<Task>()
                        .set(Task::getStatus, TaskStatusEnum.TIMEOUT.getStatus())
                        .lt(Task::getEffectiveTimeEnd, nowTime)
        );
        log.info("任务失效检查任务执行结束.");
    }
}
