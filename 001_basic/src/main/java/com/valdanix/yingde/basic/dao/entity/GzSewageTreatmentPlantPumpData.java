/*
 * Maps table gz_sewage_treatment_plant_pump_data for MyBatis-Plus; only the id is mapped, which
 * the database assigns by auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 污水厂泵数据
 */
@Data
@TableName("gz_sewage_treatment_plant_pump_data")
public class GzSewageTreatmentPlantPumpData {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
