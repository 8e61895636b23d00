package com.valdanix.yingde.basic.dao.entity.app;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 地图地址查询
 */
@Data
@TableName("map_ads_query")
public class MapAdsQuery {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
}
