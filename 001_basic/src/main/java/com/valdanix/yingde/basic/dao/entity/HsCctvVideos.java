/*
 * Maps table hs_cctv_videos: a named video for a pipe line, with plain integer ids in
 * monitorInfoId and fileId and no relation mapping declared.
 */
package com.valdanix.yingde.basic.dao.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * CCTV 视频
 */
@Data
@TableName("hs_cctv_videos")
public class HsCctvVideos {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String lineCode;

    private Integer monitorInfoId;

    private Integer fileId;

    private String videoName;
}
