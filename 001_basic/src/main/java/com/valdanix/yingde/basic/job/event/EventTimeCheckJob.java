/*
 * Every hour, marks overdue in-progress events as timed out and sends a message to whoever
 * currently holds each one. The single scheduled method first reads the events that are in
 * progress, still marked normal and past their limit time. It then bulk-updates in-progress events
 * past the limit to timeout, and finally walks the list it read earlier to send one system message
 * per event. The read must come before the update, because afterwards those events no longer carry
 * the normal time status and the list of events to notify would come back empty.
 */
package com.valdanix.yingde.basic.job.event;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.google.common.collect.Maps;
import com.valdanix.yingde.basic.api.dto.enums.EventProcessEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventStatusEnum;
import com.valdanix.yingde.basic.api.dto.enums.EventTimeStatusEnum;
import com.valdanix.yingde.basic.api.dto.enums.MessageEventTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.MessageTypeEnum;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.event.Event;
import com.valdanix.yingde.basic.dao.entity.event.EventProcess;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.service.event.HsEventProcessService;
import com.valdanix.yingde.basic.service.event.HsEventService;
import com.valdanix.yingde.basic.service.message.HsMessageService;
import com.valdanix.yingde.basic.service.sys.HsSysOrganizationService;
import com.valdanix.yingde.basic.service.sys.HsSysUserService;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class EventTimeCheckJob {

    private static final Logger log = LoggerFactory.getLogger(EventTimeCheckJob.class);

    @Resource
    private HsEventService hsEventService;

    @Resource
    private HsEventProcessService hsEventProcessService;

    @Resource
    private HsMessageService hsMessageService;

    @Resource
    private HsSysUserService hsSysUserService;

    @Resource
    private HsSysOrganizationService hsSysOrganizationService;

    /**
     * 事件超时检查任务
     */
    @Scheduled(cron = "0 0 * * * ?")
    private void eventTimeCheck(){
        log.info("事件超时检查任务执行开始...");
        // One timestamp is shared by the query and the update so both use the same cutoff; with
        // two separate clock reads, an event whose limit fell between them could be marked timed
        // out without ever getting a message.
        LocalDateTime nowTime = TimeUtils.getNowLocalDateTime();
        List<Event> events = hsEventService.list(
                new LambdaQueryWrapper<Event>()
                        .eq(Event::getStatus, EventStatusEnum.PROCESSING.getStatus())
                        .eq(Event::getTimeStatus, EventTimeStatusEnum.NORMAL.getStatus())
                        .lt(Event::getLimitTime, nowTime)
        );
        //批量更新为已超时
        hsEventService.update(
                new LambdaUpdateWrapper<Event>()
                        .eq(Event::getStatus, EventStatusEnum.PROCESSING.getStatus())
                        .set(Event::getTimeStatus, EventTimeStatusEnum.TIMEOUT.getStatus())
                        .lt(Event::getLimitTime, nowTime)
        );
        //发送消息
        Integer messageType = MessageTypeEnum.MSG_EVENT.getType();
        String messageCode = MessageEventTypeEnum.EVENT_TIMEOUT.getCode();
        events.forEach(e-> {
            // Each event is handled in its own try block, so a failed lookup or send is logged and
            // the loop moves on to the next event instead of aborting the job. The current process
            // is the first record for the event with status 0; if there is none, get(0) throws
            // IndexOutOfBoundsException, which the catch below logs.
            try {
                //查询当前处理流程
                EventProcess currentProcess = this.hsEventProcessService.list(new LambdaQueryWrapper<EventProcess>()
                        .eq(EventProcess::getEventId, e.getId()).eq(EventProcess::getStatus, 0)).get(0);

                // Template parameters for the message: the event name under casename, its address,
                // and the send time from TimeUtils.getTime().
                Map<String, String> params = Maps.newHashMap();
                params.put("casename", e.getName());
                params.put("address", e.getAddress());
                params.put("date", TimeUtils.getTime());
                //消息接收人
                List<SysUserDTO> receivers = Lists.newArrayList();
                // A HANDLE step notifies only the assigned processor, copied into a DTO with id,
                // username and real name; any other step type notifies every user of the step's
                // organization.
                if (EventProcessEnum.HANDLE.getType().equals(currentProcess.getProcessType())) {
                    SysUser sysUser = this.hsSysUserService.getById(currentProcess.getProcessorId());
                    SysUserDTO sysUserDTO = new SysUserDTO();
                    sysUserDTO.setId(sysUser.getId()).setUserName(sysUser.getUsername()).setRealName(sysUser.getRealName());
                    receivers.add(sysUserDTO);
                } else {
                    //查询当前组织所有用户
                    receivers = this.hsSysOrganizationService.getUsers(currentProcess.getOrganizationId());
                }
                //发送消息
                this.hsMessageService.sendSystemMessage(messageType, messageCode, receivers, params);
            } catch (Exception exception) {
                log.warn("事件：{}，超时消息发送失败", e.getId(), exception);
            }
        });
        log.info("事件超时检查任务执行结束.");
    }
}
