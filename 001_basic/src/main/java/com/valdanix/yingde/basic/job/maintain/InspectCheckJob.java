/*
 * Every five minutes, closes task execution records that are still executing but have not been
 * updated for more than 30 minutes. The scheduled method selects those records, then autoClose
 * rewrites each one in memory and saves it by id, with getDuration supplying the elapsed seconds.
 */
package com.valdanix.yingde.basic.job.maintain;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.yingde.basic.api.dto.enums.TaskExecuteRecordStatusEnum;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecord;
import com.valdanix.yingde.basic.service.maintain.HsTaskExecuteRecordService;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class InspectCheckJob {

    private static final Logger log = LoggerFactory.getLogger(InspectCheckJob.class);

    @Resource
    private HsTaskExecuteRecordService hsTaskExecuteRecordService;

    @Scheduled(cron = "0 */5 * * * ?")
    public void checkInspectActive() {
        LocalDateTime now = TimeUtils.getNowLocalDateTime();
        // For example, at 12:00 the cutoff is 11:30, so a record last updated at 11:29 is closed
        // and one updated at 11:31 waits for a later run.
        LocalDateTime limitTime = now.minusMinutes(30);
        List<TaskExecuteRecord> timeoutInspects = this.hsTaskExecuteRecordService.list(new LambdaQueryWrapper<TaskExecuteRecord>()
                .eq(TaskExecuteRecord::getStatus, TaskExecuteRecordStatusEnum.EXECUTING.getType())
                .lt(TaskExecuteRecord::getUpdateTime, limitTime));
        timeoutInspects.forEach(e -> {
            try {
                autoClose(e);
            } catch (Exception exception) {
                log.warn("巡养：{}，自动结束异常", e.getId(), exception);
            }
        });
    }

    private boolean autoClose(TaskExecuteRecord taskExecuteRecord) {
        // The last update time, not the current time, becomes the end time, so the idle gap before
        // the auto close is left out of the duration.
        taskExecuteRecord.setEndTime(taskExecuteRecord.getUpdateTime());
        Integer duration = getDuration(taskExecuteRecord.getStartTime(), taskExecuteRecord.getUpdateTime());
        taskExecuteRecord.setDuration(duration);
        taskExecuteRecord.setStatus(TaskExecuteRecordStatusEnum.END.getType());
        taskExecuteRecord.setAutoClose(1);
        return this.hsTaskExecuteRecordService.updateById(taskExecuteRecord);
    }

    private Integer getDuration(LocalDateTime start, LocalDateTime end) {
        Duration duration = Duration.between(start, end);
        Long seconds = duration.getSeconds();
        // Whole seconds from start to end, so 10:00:00 to 10:45:30 gives 2730; the result is
        // negative if start is after end, and intValue keeps only the low 32 bits of a value
        // beyond the int range.
        return seconds.intValue();
    }

}
