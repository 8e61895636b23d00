/*
 * Checks that stopping and then deleting a task sends a message to each of its two executors. The
 * test saves two users, a task with status 1 and two executor rows, and makes sure both message
 * templates exist. It then calls the stop and remove methods. Last, it reads back the receivers of
 * messages whose content equals the task name.
 */
package com.valdanix.yingde.basic.service;

import com.valdanix.yingde.basic.BaseTest;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.dao.entity.task.Task;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecutor;
import com.valdanix.yingde.basic.service.maintain.HsTaskExecutorService;
import com.valdanix.yingde.basic.service.maintain.HsTaskService;
import com.valdanix.yingde.basic.service.sys.HsSysUserService;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Stopping and deleting a task notify the users who execute it.
 */
class HsTaskServiceTest extends BaseTest {

    @Resource
    private HsTaskService taskService;
    @Resource
    private HsTaskExecutorService executorService;
    @Resource
    private HsSysUserService userService;
    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * Saves a user and returns its id for the executor rows.
     */
    private Integer user() {
        SysUser user = new SysUser();
        user.setUsername(unique("u"));
        user.setRealName(user.getUsername());
        userService.save(user);
        return user.getId();
    }

    /**
     * Inserts a template with content "{name}" only when none exists for the code. The query then
     * finds messages whose content equals the task name and returns their receivers sorted by user
     * id.
     */
    private List<Integer> receivers(String code, String name) {
        jdbcTemplate.update("insert into message_conf(code, content) select ?, '{name}' from dual"
                + " where not exists (select 1 from message_conf where code = ?)", code, code);
        return jdbcTemplate.queryForList("select r.user_id from message_receiver r join message m on m.id = r.message_id"
                + " where m.message_conf_code = ? and m.content = ? order by r.user_id", Integer.class, code, name);
    }

    @Test
    void stopAndDeleteNotifyExecutors() {
        Integer first = user(), second = user();
        Task task = new Task();
        task.setName(unique("t"));
        task.setStatus(1);
        taskService.save(task);
        executorService.save(TaskExecutor.builder().taskId(task.getId()).userId(first).userName("a").build());
        executorService.save(TaskExecutor.builder().taskId(task.getId()).userId(second).userName("b").build());
        // Called before the actions only to make sure both templates exist; the results are
        // ignored.
        receivers("TASK_STOP", task.getName());
        receivers("TASK_DELETE", task.getName());

        // Stop runs before removal, while the task and its executors are still stored.
        taskService.startOrStop(task.getId(), 0);
        taskService.removeTask(Collections.singletonList(task.getId()));

        assertThat(receivers("TASK_STOP", task.getName())).containsExactly(first, second);
        assertThat(receivers("TASK_DELETE", task.getName())).containsExactly(first, second);
    }
}
