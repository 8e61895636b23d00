/*
 * Maps table gz_sewage_treatment_plant_data for MyBatis-Plus; only the id is mapped, assigned by
 * database auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 污水厂数据
 */
@Data
@TableName("gz_sewage_treatment_plant_data")
public class GzSewageTreatmentPlantData {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
