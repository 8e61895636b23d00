package com.valdanix.yingde.basic.dao.mapper.site;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.site.Dam;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 坝 Mapper 接口
 * </p>
 */
public interface DamMapper extends BaseMapper<Dam> {

    //坝校验唯一性
    List<Dam> checkFor(@Param("name") String name, @Param("value") String value, @Param("id") Integer id);

    //修改面要素
    void updateGisLine(@Param("id") Integer id, @Param("location") String loc);
}
