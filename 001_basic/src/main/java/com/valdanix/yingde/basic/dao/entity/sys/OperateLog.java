/*
 * Operation-log row in operate_log that records who operated, as an operator name and
 * operatorType, and when.
 */
package com.valdanix.yingde.basic.dao.entity.sys;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 操作日志
 */
@Data
@TableName("operate_log")
public class OperateLog {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * Stored as a name string, not a user id.
     */
    private String operator;

    private Integer operatorType;

    private LocalDateTime operateTime;
}
