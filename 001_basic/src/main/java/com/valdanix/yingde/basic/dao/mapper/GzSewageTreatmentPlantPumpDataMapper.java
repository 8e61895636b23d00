/*
 * Mapper for sewage plant pump data, adding one lookup by code.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.dao.entity.GzSewageTreatmentPlantPumpData;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 污水处理厂 Mapper 接口
 * </p>
 *
 */
public interface GzSewageTreatmentPlantPumpDataMapper extends BaseMapper<GzSewageTreatmentPlantPumpData> {

    /**
     * The code parameter is bound by name, and the result is a List, so it may be empty or hold
     * several rows.
     */
    List<GzSewageTreatmentPlantPumpData> getLastOneByCode(@Param("code") String code);

}
