package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.WaterlogMonitoringRealData;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * <p>
 * 积水实时监测数据表 服务类
 * </p>
 */
public interface WaterlogMonitoringRealDataService extends IService<WaterlogMonitoringRealData> {

    /**
     * @Description 功能描述  分页查询
     * @param page 分页构造器
     * @param stationId 监测站id
     * @param areaId 区域id
     * @param flag 是否超过临界值状态
     */
    Result<IPage<WaterlogMonitoringRealData>> getAllByPage(Page page, Long stationId, Long areaId,Integer flag);

    /**
     * Takes the same station, area and flag filters as getAllByPage, but returns an Excel workbook
     * instead of a result page.
     */
    Workbook export(Long stationId, Long areaId, Integer flag);

    /**
     * Unpaged form of the same filtered query.
     */
    Result<List<WaterlogMonitoringRealData>> getList(Long stationId, Long areaId,Integer flag);
}
