/*
 * Implements the event process lookup. It builds a MyBatis-Plus query from the optional event ID
 * and process type, runs it through the injected mapper, and copies each resulting entity into a
 * new EventProcessDTO. CRUD methods come from ServiceImpl.
 */
package com.valdanix.yingde.basic.service.event.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.event.EventProcessDTO;
import com.valdanix.yingde.basic.dao.entity.event.EventProcess;
import com.valdanix.yingde.basic.dao.mapper.event.HsEventProcessMapper;
import com.valdanix.yingde.basic.service.event.HsEventProcessService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class HsEventProcessServiceImpl extends ServiceImpl<HsEventProcessMapper, EventProcess> implements HsEventProcessService {

    @Resource
    private HsEventProcessMapper processMapper;

    @Override
    public List<EventProcessDTO> getEventProcessList(Integer eventId, String processType) {
        List<EventProcessDTO> dtoList = new ArrayList<>();
        LambdaQueryWrapper<EventProcess> queryWrapper = new LambdaQueryWrapper<>();
        // A null argument drops that filter, so passing both as null lists every process row.
        if (eventId != null) {
            queryWrapper.eq(EventProcess::getEventId, eventId);
        }
        if (processType != null) {
            queryWrapper.eq(EventProcess::getProcessType, processType);
        }
        // Newest entries come first, by creation time.
        queryWrapper.orderByDesc(EventProcess::getCreateTime);
        List<EventProcess> list = processMapper.selectList(queryWrapper);

        // An empty or null result from the mapper gives back the empty list, never null.
        if (CollUtil.isNotEmpty(list)) {
            list.forEach(a -> {
                EventProcessDTO eventProcessDTO = new EventProcessDTO();
                // Copies only same-named, type-compatible properties; DTO fields without a
                // matching entity getter keep their defaults.
                BeanUtils.copyProperties(a, eventProcessDTO);
                dtoList.add(eventProcessDTO);
            });
        }
        return dtoList;
    }
}
