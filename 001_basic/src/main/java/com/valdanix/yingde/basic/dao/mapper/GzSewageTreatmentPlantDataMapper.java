/*
 * Mapper for sewage treatment plant data, adding a lookup by code and filtered list and export
 * queries.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.yingde.basic.api.dto.response.GzSewageTreatmentPlantDataExportDTO;
import com.valdanix.yingde.basic.dao.entity.GzSewageTreatmentPlantData;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 污水处理厂 Mapper 接口
 * </p>
 *
 */
public interface GzSewageTreatmentPlantDataMapper extends BaseMapper<GzSewageTreatmentPlantData> {
    /**
     * Despite the name, the result is a List and may hold zero or several rows.
     */
    List<GzSewageTreatmentPlantData> getLastOneByCode(@Param("code") String code);

    /**
     * getList and getDataExport take the same name, dataTime and id filters and differ only in row
     * type: entities or export DTOs.
     */
    List<GzSewageTreatmentPlantData> getList(@Param("name") String name, @Param("dataTime") String dataTime, @Param("id") Integer id);

    List<GzSewageTreatmentPlantDataExportDTO> getDataExport(@Param("name") String name, @Param("dataTime") String dataTime, @Param("id") Integer id);

}
