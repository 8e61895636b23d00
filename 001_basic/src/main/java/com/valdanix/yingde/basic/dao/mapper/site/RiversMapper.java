package com.valdanix.yingde.basic.dao.mapper.site;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.site.Rivers;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 河流大类表 Mapper 接口
 * </p>
 */
public interface RiversMapper extends BaseMapper<Rivers> {



    //查询河流大类唯一性
    List<Rivers> checkFor(@Param("name") String name, @Param("value") String value, @Param("id") Integer id);
}
