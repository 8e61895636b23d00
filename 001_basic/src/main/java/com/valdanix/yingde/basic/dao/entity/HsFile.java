/*
 * Maps table hs_file for MyBatis-Plus: a stored file's name, an integer type code and its address
 * as text.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 文件
 */
@Data
@TableName("hs_file")
public class HsFile {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String fileName;

    private Integer fileType;

    private String address;
}
