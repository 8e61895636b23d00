/*
 * Serves warning message configurations in the same pattern as the event and task services. Detail
 * and list reads use custom mapper queries that return DTOs, and the list fills in a readable
 * send-type label on each row. A save is refused when another row already has the same code;
 * otherwise the DTO is copied into a new entity and saveOrUpdate inserts or updates it by id. The
 * check has to come before the copy and save.
 */
package com.valdanix.yingde.basic.service.message.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.enums.MessageSendTypeEnum;
import com.valdanix.yingde.basic.api.dto.response.message.MessageConfWarnDTO;
import com.valdanix.yingde.basic.dao.entity.message.MessageConfWarn;
import com.valdanix.yingde.basic.dao.mapper.message.HsMessageConfWarnMapper;
import com.valdanix.yingde.basic.service.message.HsMessageConfWarnService;
import com.valdanix.yingde.common.exception.ExceptionEnum;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class HsMessageConfWarnServiceImpl extends ServiceImpl<HsMessageConfWarnMapper, MessageConfWarn> implements HsMessageConfWarnService {
    /**
     * Needed for the custom selectDetail and selectConfList queries, which return DTOs instead of
     * entities.
     */
    @Resource
    HsMessageConfWarnMapper hsMessageConfWarnMapper;

    @Override
    public MessageConfWarnDTO getDetail(Integer id) {
        return hsMessageConfWarnMapper.selectDetail(id);
    }

    @Override
    public List<MessageConfWarnDTO> getList() {
        List<MessageConfWarnDTO> result = hsMessageConfWarnMapper.selectConfList();
        // The sendType codes, separated by commas, are replaced one by one with their enum labels,
        // and empty strings stand in for unknown codes. For example, "1,5" with 5 unknown gives
        // the label of 1 followed by a trailing comma.
        for (MessageConfWarnDTO e : result) {
            String sendTypeName = Arrays.stream(StrUtil.splitToInt(e.getSendType(), ","))
                    .boxed()
                    .map(type -> null == MessageSendTypeEnum.getEnumByType(type)?"":MessageSendTypeEnum.getEnumByType(type).getValue())
                    .collect(Collectors.joining(","));
            e.setSendTypeName(sendTypeName);
        }
        return result;
    }

    @Override
    public boolean addOrUpdate(MessageConfWarnDTO messageConfWarnDTO) {
        // The code must be unique: on update, only other rows count.
        if (checkExist(messageConfWarnDTO)) {
            throw new UnifiedException(ExceptionEnum.SAVE_DUPLICATE);
        }
        MessageConfWarn messageConfWarn = new MessageConfWarn();
        // With no id, saveOrUpdate inserts the copied entity. With an id, it updates that row, or
        // inserts when no row has the id.
        BeanUtils.copyProperties(messageConfWarnDTO, messageConfWarn);
        return this.saveOrUpdate(messageConfWarn);
    }

    /**
     * True when at least one other stored row has the same code.
     */
    private boolean checkExist(MessageConfWarnDTO messageConfWarnDTO) {
        // Without an id no row is excluded, so a new record clashes with any row holding the code.
        // The long count is cast to int before the comparison.
        Integer count = (int) count(new LambdaQueryWrapper<MessageConfWarn>()
                .eq(MessageConfWarn::getCode, messageConfWarnDTO.getCode())
                .ne(null != messageConfWarnDTO.getId(), MessageConfWarn::getId, messageConfWarnDTO.getId()));
        if (count.compareTo(0) > 0) {
            return true;
        }
        return false;
    }
}
