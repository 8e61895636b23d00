/*
 * MyBatis-Plus mapping of waterlog_monitoring_real_data whose only field is the id generated on
 * insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 内涝监测实时数据
 */
@Data
@TableName("waterlog_monitoring_real_data")
public class WaterlogMonitoringRealData {

    /**
     * The database fills this on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
