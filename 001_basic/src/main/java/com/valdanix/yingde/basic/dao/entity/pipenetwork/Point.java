/*
 * Pipe-point row in point holding codes, network type, x, y and z coordinates, well data, road and
 * street, detection date and import version; rows are soft-deleted through is_deleted.
 * copyProperties fills the instance in place from an HsPointDetailDTO and returns it.
 */
package com.valdanix.yingde.basic.dao.entity.pipenetwork;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import lombok.Data;
import org.springframework.beans.BeanUtils;

import java.time.LocalDateTime;

/**
 * 管点
 */
@Data
@TableName("point")
public class Point {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String mapCode;

    private Integer networkType;

    private String type;

    private Double x;

    private Double y;

    private Double z;

    private String feature;

    private String appendant;

    private String wellScale;

    private String wellTexture;

    private String wellDeep;

    private Integer roadId;

    private String roadName;

    private Integer townshipStreetsId;

    private String townshipStreetsName;

    private LocalDateTime detectDate;

    private String version;

    private String dataTime;

    private String dataSource;

    private Integer sewageTreatmentId;

    @TableField(fill = FieldFill.INSERT)
    private LocalDateTime createTime;

    /**
     * Only MyBatis-Plus deletes set this flag, and the queries MyBatis-Plus generates then skip
     * the point.
     */
    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;

    /**
     * Fills this entity from the DTO and returns the same instance.
     */
    public Point copyProperties(HsPointDetailDTO dto) {
        // Copies each same-named property with an assignable type from the DTO, null values
        // included; if the DTO has an id, it replaces this row's id.
        BeanUtils.copyProperties(dto, this);
        return this;
    }
}
