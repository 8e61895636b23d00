/*
 * Builds events, tasks and execution records through the services, runs each time check once and
 * then inspects status columns and message rows with JdbcTemplate. The event and task checks are
 * private, so ReflectionTestUtils calls them; the inspection check is called directly. Every
 * assertion is keyed to ids or users created in the same test, so rows left over from other runs
 * cannot change the results. The event test runs its check a second time to show that already
 * flagged events are not notified again.
 */
package com.valdanix.yingde.basic.job;

import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.dao.entity.event.Event;
import com.valdanix.yingde.basic.dao.entity.event.EventProcess;
import com.valdanix.yingde.basic.dao.entity.sys.SysOrganization;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.dao.entity.task.Task;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecord;
import com.valdanix.yingde.basic.job.event.EventTimeCheckJob;
import com.valdanix.yingde.basic.job.maintain.InspectCheckJob;
import com.valdanix.yingde.basic.job.maintain.TaskTimeCheckJob;
import com.valdanix.yingde.basic.service.event.HsEventProcessService;
import com.valdanix.yingde.basic.service.event.HsEventService;
import com.valdanix.yingde.basic.service.maintain.HsTaskExecuteRecordService;
import com.valdanix.yingde.basic.service.maintain.HsTaskService;
import com.valdanix.yingde.basic.service.sys.HsSysOrganizationService;
import com.valdanix.yingde.basic.service.sys.HsSysUserService;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The event, task and inspection time checks change only the rows whose time has passed.
 */
class TimeCheckJobTest extends BaseTest {

    @Resource
    private EventTimeCheckJob eventTimeCheckJob;
    @Resource
    private TaskTimeCheckJob taskTimeCheckJob;
    @Resource
    private InspectCheckJob inspectCheckJob;
    @Resource
    private HsEventService eventService;
    @Resource
    private HsEventProcessService processService;
    @Resource
    private HsSysUserService userService;
    @Resource
    private HsSysOrganizationService organizationService;
    @Resource
    private HsTaskService taskService;
    @Resource
    private HsTaskExecuteRecordService recordService;
    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * The organization is optional; the processor is created without one so that it is never
     * counted among the members.
     */
    private Integer user(Integer orgId) {
        SysUser user = new SysUser();
        user.setUsername(unique("u"));
        user.setRealName(user.getUsername());
        user.setOrganizationId(orgId);
        userService.save(user);
        return user.getId();
    }

    /**
     * Adds a type 4 process with status 1 and then one of the given type with status 0; the test
     * expects type 6 to notify the processor and type 5 to notify the organization's members.
     */
    private Integer event(int status, LocalDateTime limit, int processType, Integer orgId, Integer processorId) {
        Event event = new Event();
        event.setName(unique("e"));
        event.setStatus(status);
        event.setTimeStatus(0);
        event.setLimitTime(limit);
        eventService.save(event);
        processService.save(EventProcess.builder().eventId(event.getId()).processType(4).status(1).organizationId(orgId).build());
        processService.save(EventProcess.builder().eventId(event.getId()).processType(processType).status(0)
                .organizationId(orgId).processorId(processorId).build());
        return event.getId();
    }

    private Integer count(String sql, Object... args) {
        return jdbcTemplate.queryForObject(sql, Integer.class, args);
    }

    @Test
    void eventTimeCheck() {
        LocalDateTime now = LocalDateTime.now();
        // Inserts the timeout template only if none exists, so repeated runs don't add duplicates;
        // the expected content is this text with {casename} replaced by the event name.
        jdbcTemplate.update("insert into message_conf(code, content) select 'EVENT_TIMEOUT', '{casename} 已超时' from dual"
                + " where not exists (select 1 from message_conf where code = 'EVENT_TIMEOUT')");
        SysOrganization org = new SysOrganization();
        org.setName(unique("o"));
        organizationService.save(org);
        Integer member1 = user(org.getId()), member2 = user(org.getId()), processor = user(null);
        // Due an hour ago and open (status 1), with a type 6 process.
        Integer handled = event(1, now.minusHours(1), 6, org.getId(), processor);
        // Only one minute overdue, with a type 5 process.
        Integer reported = event(1, now.minusMinutes(1), 5, org.getId(), processor);
        // Not yet due.
        Integer notDue = event(1, now.plusHours(1), 6, org.getId(), processor);
        // Overdue but with status 3, so it must be skipped.
        Integer done = event(3, now.minusHours(1), 6, org.getId(), processor);

        ReflectionTestUtils.invokeMethod(eventTimeCheckJob, "eventTimeCheck");

        for (Integer id : new Integer[]{handled, reported, notDue, done}) {
            // Only the two overdue events with status 1 get timeStatus 1.
            assertThat(eventService.getById(id).getTimeStatus()).isEqualTo(id.equals(handled) || id.equals(reported) ? 1 : 0);
        }
        // Matches one receiver row for the user, message type 3, the template code and the exact
        // filled-in content.
        String receivers = "select count(*) from message_receiver r join message m on m.id = r.message_id"
                + " where r.user_id = ? and m.msg_type = 3 and m.message_conf_code = 'EVENT_TIMEOUT' and m.content = ?";
        String handledName = eventService.getById(handled).getName(), reportedName = eventService.getById(reported).getName();
        assertThat(count(receivers, processor, handledName + " 已超时")).isEqualTo(1);
        assertThat(count(receivers, member1, reportedName + " 已超时")).isEqualTo(1);
        assertThat(count(receivers, member2, reportedName + " 已超时")).isEqualTo(1);
        // Exactly three receiver rows in all: the processor for the handled event and the two
        // members for the reported one.
        assertThat(count("select count(*) from message_receiver where user_id in (?, ?, ?)", processor, member1, member2)).isEqualTo(3);

        // A second run must add no receivers, because flagged events are not notified again.
        ReflectionTestUtils.invokeMethod(eventTimeCheckJob, "eventTimeCheck");
        assertThat(count("select count(*) from message_receiver where user_id in (?, ?, ?)", processor, member1, member2)).isEqualTo(3);
    }

    @Test
    void taskTimeCheck() {
        LocalDateTime now = LocalDateTime.now();
        // Both tasks are active (status 1); one ended a minute ago and one ends tomorrow.
        Task past = new Task(), future = new Task();
        past.setStatus(1);
        past.setEffectiveTimeEnd(now.minusMinutes(1));
        future.setStatus(1);
        future.setEffectiveTimeEnd(now.plusDays(1));
        taskService.save(past);
        taskService.save(future);

        ReflectionTestUtils.invokeMethod(taskTimeCheckJob, "taskTimeCheck");

        // Only the expired task moves to status 2.
        assertThat(taskService.getById(past.getId()).getStatus()).isEqualTo(2);
        assertThat(taskService.getById(future.getId()).getStatus()).isEqualTo(1);
    }

    @Test
    void inspectCheck() {
        // Nanos are dropped so the update_time written and the end_time read back compare equal at
        // second precision.
        LocalDateTime now = LocalDateTime.now().withNano(0);
        // Open records last updated 31 and 29 minutes ago straddle the idle limit; the third
        // record is already closed (status 1).
        Integer idle = record(0, now.minusHours(1), now.minusMinutes(31)), active = record(0, now.minusHours(1), now.minusMinutes(29)),
                ended = record(1, now.minusHours(6), now.minusHours(5));

        inspectCheckJob.checkInspectActive();

        // The idle record is closed automatically with end_time set to its last update, and
        // duration = (60 - 31) minutes = 1740 seconds counted from the start.
        TaskExecuteRecord closed = recordService.getById(idle);
        assertThat(closed.getStatus()).isEqualTo(1);
        assertThat(closed.getAutoClose()).isEqualTo(1);
        assertThat(closed.getEndTime()).isEqualTo(now.minusMinutes(31));
        assertThat(closed.getDuration()).isEqualTo(29 * 60);
        // The record still within the limit and the one that was already closed keep no end time
        // and no autoClose mark.
        for (Integer id : new Integer[]{active, ended}) {
            TaskExecuteRecord left = recordService.getById(id);
            assertThat(left.getEndTime()).isNull();
            assertThat(left.getAutoClose()).isNull();
        }
    }

    /**
     * update_time is written with a separate SQL update after save, so the test controls the value
     * the job reads.
     */
    private Integer record(int status, LocalDateTime startTime, LocalDateTime updateTime) {
        TaskExecuteRecord record = new TaskExecuteRecord();
        record.setCode(unique("r"));
        record.setStatus(status);
        record.setStartTime(startTime);
        recordService.save(record);
        jdbcTemplate.update("update task_execute_record set update_time = ? where id = ?", updateTime, record.getId());
        return record.getId();
    }
}
