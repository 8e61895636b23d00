/*
 * Pipe-line row in line holding start and end point strings, the depths and elevations at each
 * end, road and street, material, size, dates, ownership and import version; rows are soft-deleted
 * through is_deleted. copyProperties fills an instance in place from an HsLineDetailDTO and
 * returns it, so a row can be built and saved in one expression.
 */
package com.valdanix.yingde.basic.dao.entity.pipenetwork;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.yingde.basic.api.dto.response.HsLineDetailDTO;
import lombok.Data;
import org.springframework.beans.BeanUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 管线
 */
@Data
@TableName("line")
public class Line {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String code;

    private String name;

    private Integer roadId;

    private String roadName;

    private Integer townshipStreetsId;

    private String townshipStreetsName;

    private Integer lineType;

    private Integer lineLevel;

    private Integer networkType;

    private String startPoint;

    private String endPoint;

    private Double startDeep;

    private Double endDeep;

    private Double startZ;

    private Double endZ;

    private String lineTexture;

    private String layWay;

    private String ds;

    private String sectionSize;

    private LocalDate layDate;

    private LocalDate abandonedDate;

    private String dataSource;

    private String fcsNum;

    private LocalDate acquisitionDate;

    private String ownershipUnit;

    private Integer cableNum;

    private Integer voltage;

    private String pressure;

    private Integer ventNum;

    private Integer holeUsed;

    private String casingSize;

    private Integer directionId;

    private String carrierNature;

    private Double pipeLength;

    private String type;

    private String remark;

    private String version;

    private String dataTime;

    @TableField(fill = FieldFill.INSERT)
    private LocalDateTime createTime;

    /**
     * MyBatis-Plus deletes set this flag, and the queries MyBatis-Plus generates skip flagged
     * lines.
     */
    @TableLogic
    @TableField("is_deleted")
    private Integer deleted;

    /**
     * Fills this entity from the DTO and returns the same instance.
     */
    public Line copyProperties(HsLineDetailDTO dto) {
        // Spring copies each property that the DTO can read and this class can write under the
        // same name with an assignable type, nulls included; all other properties keep their
        // values. For example, if the DTO held layDate as a String, layDate here would be left
        // unchanged.
        BeanUtils.copyProperties(dto, this);
        return this;
    }
}
