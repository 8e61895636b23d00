package com.valdanix.yingde.basic.dao.mapper.site;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.site.Sluice;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 闸表Mapper接口
 **/
public interface SluiceMapper extends BaseMapper<Sluice> {

    //查询闸信息唯一性
    List<Sluice> checkFor(@Param("name") String name, @Param("value") String value, @Param("id") Integer id);

    //闸修改
    void updateGisPoint(@Param("code") String code, @Param("loc") String loc);
}
