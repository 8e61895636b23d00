/*
 * Maps table data_import_record for MyBatis-Plus; only the id is mapped, which the database
 * assigns by auto-increment on insert.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 数据导入记录
 */
@Data
@TableName("data_import_record")
public class DataImportRecord {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
