package com.valdanix.yingde.basic.dao.mapper.administrativedivision;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.administrativedivision.Area;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 行政区 Mapper 接口
 * </p>
 *
 */
public interface AreaMapper extends BaseMapper<Area> {

    /**
     * 查询regionId下的所有子区
     * @param regionId reionId
     * @return list
     */
    List<Area> selectAllByParentId(@Param("parentId") Integer regionId);

}
