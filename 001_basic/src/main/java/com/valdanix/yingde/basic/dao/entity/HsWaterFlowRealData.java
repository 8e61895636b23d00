/*
 * Maps table hs_water_flow_real_data: one flow reading for the station in stationId, taken at
 * dataTime, with a soft-delete flag.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 流量实时数据
 */
@Data
@TableName("hs_water_flow_real_data")
public class HsWaterFlowRealData {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer stationId;

    private LocalDateTime dataTime;

    /**
     * The flow value is text, so numeric sorting, summing or comparison must parse it first.
     */
    private String flow;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
