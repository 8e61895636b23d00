package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 实时雨量
 */
@Data
@TableName("real_rain_data")
public class RealRainData {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private LocalDateTime lTime;
}
