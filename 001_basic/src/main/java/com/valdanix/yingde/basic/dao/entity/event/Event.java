/*
 * Event row in event holding name, type, level, content, address, target type, reporter, status
 * and time status, with occur, limit and close times and a fileId string. EventTarget carries an
 * eventId field that refers back to these rows.
 */
package com.valdanix.yingde.basic.dao.entity.event;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 事件
 */
@Data
@TableName("event")
public class Event {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String name;

    private Integer type;

    private Integer level;

    private String content;

    private String address;

    private Integer targetType;

    private Integer reporterId;

    private Integer status;

    private Integer timeStatus;

    private LocalDateTime occurTime;

    private LocalDateTime limitTime;

    private LocalDateTime closeTime;

    private String fileId;

    /**
     * MyBatis-Plus deletes only flag the row, and the queries MyBatis-Plus generates skip flagged
     * events.
     */
    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;
}
