package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.WaterlogMonitoringDetailDTO;
import com.valdanix.yingde.basic.dao.entity.WaterlogMonitoringStation;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * <p>
 * 积水监测站信息表 服务类
 * </p>
 */
public interface WaterlogMonitoringStationService extends IService<WaterlogMonitoringStation> {
    /**
     * @param page
     * @param stationName 监测站名称
     * @param area
     * @param sensorResCode 传感器类型code
     * @param num           配置状态
     * @param keyword 监测类型关键字
     * @Description 功能描述  分页查询
     */
    Result getAllByPage(Page page, String stationName, Integer area, String sensorResCode, Integer num, String keyword);


    /**
     *@Description 功能描述  积水监测站阈值excel导出
     *@param stationName 监测站名称
     *@param area
     *@param sensorResCode 传感器类型code
     *@param num 配置状态
     *@param keyword 监测类型关键字
     */
    Workbook thresholdExport(String stationName, Integer area, String sensorResCode, Integer num, String keyword);

    /**
     *@Description 功能描述  监测站数据excel导出
     *@param stationName 监测站名称
     *@param area
     *@param sensorResCode 传感器类型code
     *@param num           配置状态
     */
    Workbook dataExport(String stationName, Integer area, String sensorResCode, Integer num);


    /**
     * @Description 功能描述  监测站信息excel导出
     * @param stationName 监测站名称
     * @param area
     * @param sensorResCode 传感器类型code
     * @param num 配置状态
     */
    Workbook export(String stationName, Integer area, String sensorResCode, Integer num);

    /**
     * @Description 功能描述  监测站信息批量删除
     * @param ids
     */
    Result deleteByIds(List<Integer> ids);

    /**
     * @Description 功能描述  添加/修改积水监测站信息
     */
    Result addOrUpdate(WaterlogMonitoringDetailDTO addParam);

    /**
     * @Description 功能描述  根据id获取
     * @param id
     */
    Result getDetail(Integer id);

    /**
     * @Description 功能描述  判断是否已经存在该编号
     * @param code
     */
    Result judgeCode(String code, Integer id);

    /**
     * @Description 功能描述  判断是否已经存在该名称
     * @param name
     */
    Result judgeName(String name, Integer id);

    /**
     * @Description 功能描述  根据编号获取
     * @param code
     */
    Result<WaterlogMonitoringDetailDTO> getDetailByCode(String code);
}
