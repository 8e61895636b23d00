/*
 * MyBatis-Plus row of mapping_data_import_record describing one surveying-data import: its name,
 * survey unit, source, version and data time, plus the totalCount, importedCount and abnormalCount
 * tallies.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 测绘数据导入记录
 */
@Data
@TableName("mapping_data_import_record")
public class MappingDataImportRecord {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String name;

    private String surveyUnit;

    private String sourceOfData;

    private String version;

    private String dataTime;

    private Integer totalCount;

    private Integer importedCount;

    private Integer abnormalCount;

    /**
     * The MyBatis-Plus meta-object handler sets this on insert only, so updates leave the stored
     * value alone.
     */
    @TableField(fill = FieldFill.INSERT)
    private LocalDateTime createTime;
}
