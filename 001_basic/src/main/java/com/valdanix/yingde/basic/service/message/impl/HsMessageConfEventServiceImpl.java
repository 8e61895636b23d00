/*
 * Serves event warning configurations. Reads go to custom mapper queries that already return DTOs,
 * and the list step adds a readable send-type label to each row. A save first rejects a code that
 * another row already holds, then copies the DTO onto a new entity and lets MyBatis-Plus choose
 * between insert and update. The duplicate check has to run before the copy and save, because
 * saveOrUpdate itself does not look at the code.
 */
package com.valdanix.yingde.basic.service.message.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.enums.MessageSendTypeEnum;
import com.valdanix.yingde.basic.api.dto.response.message.MessageConfEventDTO;
import com.valdanix.yingde.basic.dao.entity.message.MessageConfEvent;
import com.valdanix.yingde.basic.dao.mapper.message.HsMessageConfEventMapper;
import com.valdanix.yingde.basic.service.message.HsMessageConfEventService;
import com.valdanix.yingde.common.exception.ExceptionEnum;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class HsMessageConfEventServiceImpl extends ServiceImpl<HsMessageConfEventMapper, MessageConfEvent> implements HsMessageConfEventService {

    /**
     * Injected so the service can reach the custom selectDetail and selectConfList queries, which
     * return DTOs rather than entities.
     */
    @Resource
    HsMessageConfEventMapper hsMessageConfEventMapper;

    @Override
    public MessageConfEventDTO getDetail(Integer id) {
        return hsMessageConfEventMapper.selectDetail(id);
    }

    @Override
    public List<MessageConfEventDTO> getList() {
        List<MessageConfEventDTO> result = hsMessageConfEventMapper.selectConfList();
        // sendType holds comma-separated integer codes. Each code is mapped to its enum label, and
        // a code with no enum entry becomes an empty string so the separators stay in place. For
        // example, "1,9" with 9 unknown gives the label of 1 followed by a trailing comma.
        for (MessageConfEventDTO e : result) {
            String sendTypeName = Arrays.stream(StrUtil.splitToInt(e.getSendType(), ","))
                    .boxed()
                    .map(type -> null==MessageSendTypeEnum.getEnumByType(type)?"":MessageSendTypeEnum.getEnumByType(type).getValue())
                    .collect(Collectors.joining(","));
            e.setSendTypeName(sendTypeName);
        }
        return result;
    }

    @Override
    public boolean addOrUpdate(MessageConfEventDTO messageConfEventDTO) {
        // The code must be unique: on update, only other rows count.
        if (checkExist(messageConfEventDTO)) {
            throw new UnifiedException(ExceptionEnum.SAVE_DUPLICATE);
        }
        MessageConfEvent messageConfEvent = new MessageConfEvent();
        // Properties are copied by matching name. A null id makes saveOrUpdate insert; a non-null
        // id updates the row with that id, or inserts if no such row exists.
        BeanUtils.copyProperties(messageConfEventDTO, messageConfEvent);
        return this.saveOrUpdate(messageConfEvent);
    }

    /**
     * True when any other stored row already uses the same code.
     */
    private boolean checkExist(MessageConfEventDTO messageConfEventDTO) {
        // The id exclusion is added only when the DTO carries an id, so on insert every row with
        // the code counts. The long count is narrowed to int before the comparison.
        Integer count = (int) count(new LambdaQueryWrapper<MessageConfEvent>()
                .eq(MessageConfEvent::getCode, messageConfEventDTO.getCode())
                .ne(null != messageConfEventDTO.getId(), MessageConfEvent::getId, messageConfEventDTO.getId()));
        if (count.compareTo(0) > 0) {
            return true;
        }
        return false;
    }
}
