/*
 * Serves message configurations that are grouped by a type. The list query takes that type, and
 * every returned row gets a readable send-type label. A save rejects a codeName that another row
 * already uses, then copies the DTO into an entity and calls saveOrUpdate. Unlike the event, task
 * and warning services, uniqueness here is by codeName, and it is checked by loading the matching
 * row instead of counting rows.
 */
package com.valdanix.yingde.basic.service.message.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.enums.MessageSendTypeEnum;
import com.valdanix.yingde.basic.api.dto.response.message.MessageConfDTO;
import com.valdanix.yingde.basic.dao.entity.message.MessageConf;
import com.valdanix.yingde.basic.dao.mapper.message.HsMessageConfMapper;
import com.valdanix.yingde.basic.service.message.HsMessageConfService;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class HsMessageConfServiceImpl extends ServiceImpl<HsMessageConfMapper, MessageConf> implements HsMessageConfService {

    @Resource
    private HsMessageConfMapper hsMessageConfMapper;

    @Override
    public MessageConfDTO getDetail(Integer id) {
        return hsMessageConfMapper.selectDetail(id);
    }

    @Override
    public List<MessageConfDTO> getList(Integer type) {
        // type goes straight to the mapper query, so the query decides how rows are filtered by
        // it.
        List<MessageConfDTO> result = hsMessageConfMapper.selectConfList(type);
        // The comma-separated sendType codes become their enum labels, and unknown codes become
        // empty entries. For example, "2,7" with 7 unknown yields the label of 2 followed by a
        // trailing comma.
        for (MessageConfDTO e : result) {
            String sendTypeName = Arrays.stream(StrUtil.splitToInt(e.getSendType(), ","))
                    .boxed()
                    .map(sendType -> null == MessageSendTypeEnum.getEnumByType(sendType)?"":MessageSendTypeEnum.getEnumByType(sendType).getValue())
                    .collect(Collectors.joining(","));
            e.setSendTypeName(sendTypeName);
        }
        return result;
    }

    @Override
    public boolean addOrUpdate(MessageConfDTO messageConfDTO) {
        Boolean flag = false;
        // getOne with a single wrapper throws when more than one row matches, so this lookup
        // expects at most one stored row per codeName.
        MessageConf existing = getOne(new LambdaQueryWrapper<MessageConf>().eq(MessageConf::getCodeName, messageConfDTO.getCodeName()));
        // On update, a match clashes only when it is a different row. Updating id 5 with the name
        // that row 5 already has passes, while a name held by row 7 throws.
        if (null != messageConfDTO.getId()) {
            if (null != existing && !existing.getId().equals(messageConfDTO.getId())) {
                flag = true;
            }
        } else {
            // On insert, any stored row with the same name is a clash.
            if (null != existing ) {
                flag = true;
            }
        }
        if (flag) {
            throw new UnifiedException("类型名称已存在");
        }
        MessageConf messageConf = new MessageConf() ;
        // A null id makes saveOrUpdate insert; otherwise it updates the row with that id, or
        // inserts if no such row exists.
        BeanUtils.copyProperties(messageConfDTO, messageConf);
        return this.saveOrUpdate(messageConf);
    }

    /**
     * Counts every row with the same codeName and excludes no id, so on an update a row's own name
     * would count against it.
     */
    private boolean checkExist(MessageConfDTO messageConfDTO) {
        Integer count = (int) count(new LambdaQueryWrapper<MessageConf>()
                .eq(MessageConf::getCodeName, messageConfDTO.getCodeName()));
        if (count.compareTo(0) > 0) {
            return true;
        }
        return false;
    }
}
