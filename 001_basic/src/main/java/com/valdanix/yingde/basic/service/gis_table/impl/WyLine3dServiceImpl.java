/*
 * Implements the WyLine3d lookup. It loads every row whose net type equals the argument, maps each
 * row to a NameValueDTO holding only its SmID, and returns the list through Result.success.
 */
package com.valdanix.yingde.basic.service.gis_table.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyLine3d;
import com.valdanix.yingde.basic.dao.mapper.gis_table.WyLine3dMapper;
import com.valdanix.yingde.basic.service.gis_table.WyLine3dService;
import com.valdanix.yingde.common.api.Result;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class WyLine3dServiceImpl extends ServiceImpl<WyLine3dMapper, WyLine3d> implements WyLine3dService {

    @Override
    public Result<List<NameValueDTO>> getLineSmidList(String netType) {
        List<WyLine3d> line3ds = list(new LambdaQueryWrapper<WyLine3d>()
                .eq(WyLine3d::getNetType, netType));
        List<NameValueDTO> dtos = new ArrayList<>();
        // Only the id is set, so name and value stay unset. When no row matches, the result is
        // still a success with an empty list.
        line3ds.forEach(a->{
            NameValueDTO dto = new NameValueDTO();
            dto.setId(a.getSmID());
            dtos.add(dto);
        });
        return Result.success(dtos);
    }


}
