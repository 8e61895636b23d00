package com.valdanix.yingde.basic.dao.mapper.administrativedivision;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.valdanix.yingde.basic.api.dto.response.RoadDTO;
import com.valdanix.yingde.basic.dao.entity.administrativedivision.Road;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 道路 Mapper 接口
 * </p>
 *
*/
public interface RoadMapper extends BaseMapper<Road> {
    /**
     * 分页查询路段
     * @param page page
     * @param queryWrapper wrapper
     * @return page
     */
    IPage<RoadDTO> selectRoadPage(IPage<Road> page, @Param(Constants.WRAPPER) Wrapper<Road> queryWrapper);

    /**
     * 查询路段列表
     * @param queryWrapper wrapper
     * @return list
     */
    List<RoadDTO> selectRoadList(@Param(Constants.WRAPPER) Wrapper<Road> queryWrapper);
}
