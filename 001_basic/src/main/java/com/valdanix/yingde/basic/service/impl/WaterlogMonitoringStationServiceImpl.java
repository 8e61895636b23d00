/*
 * Registered as a Spring service, this class gets its working persistence from MyBatis-Plus
 * ServiceImpl. The generic save, update, remove, get and list calls go through the injected
 * WaterlogMonitoringStationMapper to WaterlogMonitoringStation rows. The interface's own members
 * share one set of station filters: station name, area, sensor resource code and num. getAllByPage
 * and thresholdExport also take a keyword, while dataExport and export do not. The rest take ids,
 * a single id, a code, or a code or name paired with an id, and they return Result or Workbook.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.WaterlogMonitoringDetailDTO;
import com.valdanix.yingde.basic.dao.entity.WaterlogMonitoringStation;
import com.valdanix.yingde.basic.dao.mapper.WaterlogMonitoringStationMapper;
import com.valdanix.yingde.basic.service.WaterlogMonitoringStationService;
import com.valdanix.yingde.common.api.Result;
import java.util.List;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.stereotype.Service;

/**
 * 积水监测站 服务实现类. The program uses only the generic CRUD of ServiceImpl; no code calls the
 * interface's own members, which are left unwritten.
 */
@Service
public class WaterlogMonitoringStationServiceImpl extends ServiceImpl<WaterlogMonitoringStationMapper, WaterlogMonitoringStation> implements WaterlogMonitoringStationService {

    @Override
    public Result getAllByPage(Page page, String stationName, Integer area, String sensorResCode, Integer num, String keyword) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Workbook thresholdExport(String stationName, Integer area, String sensorResCode, Integer num, String keyword) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Workbook dataExport(String stationName, Integer area, String sensorResCode, Integer num) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Workbook export(String stationName, Integer area, String sensorResCode, Integer num) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result deleteByIds(List<Integer> ids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result addOrUpdate(WaterlogMonitoringDetailDTO addParam) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getDetail(Integer id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result judgeCode(String code, Integer id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result judgeName(String name, Integer id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<WaterlogMonitoringDetailDTO> getDetailByCode(String code) {
        throw new UnsupportedOperationException();
    }
}
