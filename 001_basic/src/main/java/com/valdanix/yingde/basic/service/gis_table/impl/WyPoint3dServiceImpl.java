/*
 * Implements the WyPoint3d lookup. The type argument picks a set of point-type names from
 * NodePropertyEnum, rows matching any of those names are loaded, and each row's SmID is wrapped in
 * a NameValueDTO returned through Result.success.
 */
package com.valdanix.yingde.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.enums.NodePropertyEnum;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyPoint3d;
import com.valdanix.yingde.basic.dao.mapper.gis_table.WyPoint3dMapper;
import com.valdanix.yingde.basic.service.gis_table.WyPoint3dService;
import com.valdanix.yingde.common.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class WyPoint3dServiceImpl extends ServiceImpl<WyPoint3dMapper, WyPoint3d> implements WyPoint3dService {

    @Override
    public Result<List<NameValueDTO>> getPointSmidList(Integer type) {
        // The list starts empty, so any type other than 1 or 2 runs no query and returns a
        // successful empty list.
        List<WyPoint3d> point3ds = new ArrayList<>();
        // Type 1 matches five names: WJ, PJ, XWJ, YLJ and YJ, each compared with getName().
        if (type == 1) {
            // The or-chain sits inside and(...), so the alternatives form one parenthesised group
            // and stay grouped if more conditions are added to this wrapper.
            point3ds = list(new LambdaQueryWrapper<WyPoint3d>()
            .and(e->e.eq(WyPoint3d::getPointType, NodePropertyEnum.WJ.getName())
            .or().eq(WyPoint3d::getPointType, NodePropertyEnum.PJ.getName())
            .or().eq(WyPoint3d::getPointType, NodePropertyEnum.XWJ.getName())
            .or().eq(WyPoint3d::getPointType, NodePropertyEnum.YLJ.getName())
            .or().eq(WyPoint3d::getPointType, NodePropertyEnum.YJ.getName())));
        } else if (type == 2) {
            // Type 2 matches only the two names YB and WB.
            point3ds = list(new LambdaQueryWrapper<WyPoint3d>()
            .and(e->e.eq(WyPoint3d::getPointType, NodePropertyEnum.YB.getName())
            .or().eq(WyPoint3d::getPointType, NodePropertyEnum.WB.getName())));
        }
        List<NameValueDTO> dtos = new ArrayList<>();
        point3ds.forEach(a->{
            NameValueDTO dto = new NameValueDTO();
            // Only the id is filled, from SmID; name and value stay unset.
            dto.setId(a.getSmID());
            dtos.add(dto);
        });
        return Result.success(dtos);
    }
}
