/*
 * Maps table hs_water_flow_station: a flow station placed on a pipe point and a pipe line, with
 * text coordinates, online state, its latest reading, a sort field and a soft-delete flag. It
 * implements CommonStation, so code that handles stations generically can treat it as a flow
 * station.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.yingde.basic.api.dto.enums.StationEnum;
import com.valdanix.yingde.basic.service.helper.CommonStation;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 流量站
 */
@Data
@TableName("hs_water_flow_station")
public class HsWaterFlowStation implements CommonStation {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private String belongPointCode;

    private String belongLineCode;

    private String x;

    private String y;

    private String location;

    private Boolean isOnline;

    /**
     * lastDataTime, lastFlow and lastSpeed hold the newest reading, and flow and speed are text.
     * Nothing in this class updates them, so whatever records readings must keep them current.
     */
    private LocalDateTime lastDataTime;

    private String lastFlow;

    private String lastSpeed;

    private Integer orderField;

    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;

    @Override
    public StationEnum getStationEnum() {
        return StationEnum.FLOW;
    }
}
