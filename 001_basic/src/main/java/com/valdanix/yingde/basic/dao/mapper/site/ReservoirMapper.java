package com.valdanix.yingde.basic.dao.mapper.site;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.site.Reservoir;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 水库表 Mapper 接口
 * </p>
 */
public interface ReservoirMapper extends BaseMapper<Reservoir> {

    //水库校验唯一性
    List<Reservoir> checkFor(@Param("name") String name, @Param("value") String value, @Param("id") Integer id);

}
