/*
 * Serves task warning configurations. Reads pass through custom mapper queries that return DTOs,
 * and the list adds a send-type label to each row. A save rejects a code that is already held by
 * another row, then copies the DTO into a new entity and hands it to saveOrUpdate, which inserts
 * or updates depending on the id. The duplicate check must come first, because the save step does
 * not look at the code.
 */
package com.valdanix.yingde.basic.service.message.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.enums.MessageSendTypeEnum;
import com.valdanix.yingde.basic.api.dto.response.message.MessageConfTaskDTO;
import com.valdanix.yingde.basic.dao.entity.message.MessageConfTask;
import com.valdanix.yingde.basic.dao.mapper.message.HsMessageConfTaskMapper;
import com.valdanix.yingde.basic.service.message.HsMessageConfTaskService;
import com.valdanix.yingde.common.exception.ExceptionEnum;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class HsMessageConfTaskServiceImpl extends ServiceImpl<HsMessageConfTaskMapper, MessageConfTask> implements HsMessageConfTaskService {
    /**
     * Used for the custom selectDetail and selectConfList queries, which map rows straight to
     * DTOs.
     */
    @Resource
    HsMessageConfTaskMapper hsMessageConfTaskMapper;

    @Override
    public MessageConfTaskDTO getDetail(Integer id) {
        return hsMessageConfTaskMapper.selectDetail(id);
    }

    @Override
    public List<MessageConfTaskDTO> getList() {
        List<MessageConfTaskDTO> result = hsMessageConfTaskMapper.selectConfList();
        // Each comma-separated sendType code is looked up in the enum, and an unknown code becomes
        // an empty entry so the positions are kept. For example, "3,8" with 8 unknown gives the
        // label of 3 followed by a trailing comma.
        for (MessageConfTaskDTO e : result) {
            String sendTypeName = Arrays.stream(StrUtil.splitToInt(e.getSendType(), ","))
                    .boxed()
                    .map(type -> null==MessageSendTypeEnum.getEnumByType(type)?"":MessageSendTypeEnum.getEnumByType(type).getValue())
                    .collect(Collectors.joining(","));
            e.setSendTypeName(sendTypeName);
        }
        return result;
    }

    @Override
    public boolean addOrUpdate(MessageConfTaskDTO messageConfTaskDTO) {
        // The code must be unique: on update, only other rows count.
        if (checkExist(messageConfTaskDTO)) {
            throw new UnifiedException(ExceptionEnum.SAVE_DUPLICATE);
        }
        MessageConfTask messageConfTask = new MessageConfTask();
        // A null id after the copy leads saveOrUpdate to insert. A present id updates the matching
        // row, or inserts when no row has that id.
        BeanUtils.copyProperties(messageConfTaskDTO, messageConfTask);
        return this.saveOrUpdate(messageConfTask);
    }

    /**
     * True when at least one other stored row has the same code.
     */
    private boolean checkExist(MessageConfTaskDTO messageConfTaskDTO) {
        // The ne condition applies only when an id is present, so a new record is compared against
        // all rows. The long count is narrowed to int before the comparison.
        Integer count = (int) count(new LambdaQueryWrapper<MessageConfTask>()
                .eq(MessageConfTask::getCode, messageConfTaskDTO.getCode())
                .ne(null != messageConfTaskDTO.getId(), MessageConfTask::getId, messageConfTaskDTO.getId()));
        if (count.compareTo(0) > 0) {
            return true;
        }
        return false;
    }
}
