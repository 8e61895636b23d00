/*
 * Maps table lq_sewage_treatment_plant, which holds a plant's code and name and the code of the
 * point it belongs to.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 污水处理厂
 */
@Data
@TableName("lq_sewage_treatment_plant")
public class LqSewageTreatmentPlant {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String belongPointCode;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
