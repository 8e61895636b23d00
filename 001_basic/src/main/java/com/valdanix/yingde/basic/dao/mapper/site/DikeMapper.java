package com.valdanix.yingde.basic.dao.mapper.site;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.site.Dike;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 堤防表 Mapper 接口
 * </p>
 */
public interface DikeMapper extends BaseMapper<Dike> {

    //查询堤防的唯一性
    List<Dike> checkFor(@Param("name") String name, @Param("value") String value, @Param("id") Integer id);

    //修改堤防要素
    void updateGisLine(@Param("id") Integer id, @Param("location") String loc);
}
