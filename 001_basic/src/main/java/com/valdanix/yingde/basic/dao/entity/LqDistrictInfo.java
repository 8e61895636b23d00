/*
 * Maps table lq_district_info, which holds a district name under an auto-increment id.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 片区信息
 */
@Data
@TableName("lq_district_info")
public class LqDistrictInfo {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String districtName;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
