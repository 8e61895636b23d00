/*
 * Maps table hs_cctv_flaw: each flaw carries a pipe line code and plain integer ids in infoId and
 * videoId. No relation mapping is declared for those ids.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * CCTV 缺陷
 */
@Data
@TableName("hs_cctv_flaw")
public class HsCctvFlaw {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String lineCode;

    private Integer infoId;

    private Integer videoId;
}
