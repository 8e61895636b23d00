/*
 * Lists annotation tips that are not deleted, optionally filtered by a contained name and an exact
 * state. Each row becomes a DTO with a state label and the creator's real name. The visibility
 * filter then keeps public tips and only those private tips whose creator matches the caller's
 * user id.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.enums.TipStateEnum;
import com.valdanix.yingde.basic.api.dto.response.LqTipDTO;
import com.valdanix.yingde.basic.dao.entity.LqTip;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.dao.mapper.LqTipMapper;
import com.valdanix.yingde.basic.dao.mapper.sys.SysUserMapper;
import com.valdanix.yingde.basic.service.LqTipService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class LqTipServiceImpl extends ServiceImpl<LqTipMapper, LqTip> implements LqTipService {

    @Resource
    private SysUserMapper sysUserMapper;

    /**
     * A null userId means only public tips are returned, because the private branch requires a
     * non-null id.
     */
    @Override
    public List<LqTipDTO> findList(String name, String state,Integer userId) {
        LambdaQueryWrapper<LqTip> query = new LambdaQueryWrapper<>();
        if (StringUtils.hasText(name)) {
            // like matches the name anywhere inside the tip name.
            query.like(LqTip::getTipName, name);
        }
        if (StringUtils.hasText(state)) {
            query.eq(LqTip::getState, state);
        }
        query.eq(LqTip::getDeleted,0);
        List<LqTip> lqTipsList = this.baseMapper.selectList(query);
        List<LqTipDTO> resultList=Lists.newArrayList();
        for(LqTip t:lqTipsList){
            LqTipDTO dto=new LqTipDTO();
            BeanUtils.copyProperties(t,dto);
            // A state that matches neither enum name gets no label, and the visibility filter
            // later drops it because it keeps only these two states.
            if(TipStateEnum.PRIVATE.name().equals(dto.getState())){
                dto.setStateName(TipStateEnum.PRIVATE.getName());
            }
            if(TipStateEnum.PUBLIC.name().equals(dto.getState())){
                dto.setStateName(TipStateEnum.PUBLIC.getName());
            }
            // One user lookup runs per tip. A creator with no user row leaves the creator name
            // null.
            SysUser user= sysUserMapper.selectById(dto.getCreateBy());
            if(user!=null){
                dto.setCreateByName(user.getRealName());
            }
            resultList.add(dto);
        }
        // 公开的全部可见，私有的仅创建人可见
        resultList=resultList.stream().filter(e->TipStateEnum.PUBLIC.name().equals(e.getState())||(TipStateEnum.PRIVATE.name().equals(e.getState())&&userId!=null&&userId.equals(e.getCreateBy()))).collect(Collectors.toList());
        // The filter runs after the mapping, so private tips of other users are loaded and
        // labelled before being removed.
        return resultList;
    }
}
