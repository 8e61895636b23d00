/*
 * Maps table hs_health_value: a pipe line's overall health score, keyed by lineCode, stored beside
 * its component scores.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 管线健康值
 */
@Data
@TableName("hs_health_value")
public class HsHealthValue {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String lineCode;

    /**
     * Every score is a nullable Double. This class stores healthValue as is and never computes it
     * from the component values.
     */
    private Double healthValue;

    private Double basicValue;

    private Double dataValue;

    private Double gongnengValue;

    private Double jiegouValue;

    private Double shehuiValue;

    private Double xunValue;

    private Double lineAgeValue;

    private Double lineDsValue;

    private Double lineJiekouValue;

    private Double lineTextureValue;
}
