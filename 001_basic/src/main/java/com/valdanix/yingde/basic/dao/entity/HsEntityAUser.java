/*
 * Maps table hs_entity_a_user, linking a user id to an entity that is identified by its code
 * together with an integer entity type.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 实体与用户关联
 */
@Data
@TableName("hs_entity_a_user")
public class HsEntityAUser {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String entityCode;

    private Integer entityType;

    private Integer userId;
}
