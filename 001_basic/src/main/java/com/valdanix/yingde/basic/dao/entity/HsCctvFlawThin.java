/*
 * Maps table hs_cctv_flaw_thin: each row points to a flaw through flawId and to a file through
 * fileId, and carries a code, an integer level and an integer type.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * CCTV 缺陷明细
 */
@Data
@TableName("hs_cctv_flaw_thin")
public class HsCctvFlawThin {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer flawId;

    private Integer fileId;

    private String thinCode;

    private Integer thinLevel;

    private Integer type;
}
