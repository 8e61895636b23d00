package com.valdanix.yingde.basic.dao.mapper.site;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.site.PowerStation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 泵站表Mapper接口
 **/
public interface PowerStationMapper extends BaseMapper<PowerStation> {

    //查询泵站是否存在
    List<PowerStation> checkFor(@Param("name") String name, @Param("value") String value, @Param("id") Integer id);

    //泵站修改---GIS
    void updateGisPoint(@Param("code") String code, @Param("loc") String loc);
}
