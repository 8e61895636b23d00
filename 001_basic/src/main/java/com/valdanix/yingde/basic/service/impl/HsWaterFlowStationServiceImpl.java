/*
 * Manages flow stations through the MyBatis-Plus base service: paged listing and Excel export
 * apply the same filters, detail lookups copy the entity into a DTO and reformat its last flow and
 * speed, and four judge methods report duplicates for the edit form. Saving a station keeps a GIS
 * station row of type "流量站" in step with it: addOrUpdate reads the stored code before saving, then
 * finds the GIS row by that code and creates or overwrites it. deleteByIds removes those GIS rows
 * before the stations themselves, because the station code is needed to find them.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.enums.StationEnum;
import com.valdanix.yingde.basic.api.dto.response.WaterFlowDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.WaterFlowDetailExportDTO;
import com.valdanix.yingde.basic.dao.entity.GisStation;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowRealData;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowStation;
import com.valdanix.yingde.basic.dao.entity.gis_table.WyLine2d;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.GisStationMapper;
import com.valdanix.yingde.basic.dao.mapper.HsWaterFlowStationMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.LineMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.GisStationService;
import com.valdanix.yingde.basic.service.HsWaterFlowRealDataService;
import com.valdanix.yingde.basic.service.HsWaterFlowStationService;
import com.valdanix.yingde.basic.service.gis_table.WyLine2dService;
import com.valdanix.yingde.basic.service.pipenetwork.HsLineService;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.utils.DoubleUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class HsWaterFlowStationServiceImpl extends ServiceImpl<HsWaterFlowStationMapper, HsWaterFlowStation> implements HsWaterFlowStationService {

    @Resource
    private WyLine2dService wyLine2dService;
    /**
     * Besides the base mapper, this gives access to the custom getPage query used for paging.
     */
    @Resource
    private HsWaterFlowStationMapper hsWaterFlowStationMapper;
    @Resource
    private HsLineService lineService;
    @Resource
    private HsWaterFlowRealDataService waterFlowRealDataService;
    @Resource
    private GisStationService gisStationService;
    /**
     * Used only for updateGis, which writes a station's map location by code.
     */
    @Resource
    private GisStationMapper gisStationMapper;
    @Resource
    private PointMapper pointMapper;
    @Resource
    private LineMapper lineMapper;

    @Override
    public Result getAllByPage(Page page, String code, Boolean isOnline, String stationCode) {

        // Ascending order field puts stations saved without an order (given 9999 in addOrUpdate)
        // after the ordered ones.
        LambdaQueryWrapper<HsWaterFlowStation> wrapper = new LambdaQueryWrapper<>();
        wrapper.orderByAsc(HsWaterFlowStation::getOrderField).eq(HsWaterFlowStation::getDeleted, 0);

        if (StrUtil.isNotBlank(code)) {
            // The name-or-code match is wrapped in and(...) so the OR stays inside parentheses;
            // code "A1" gives deleted = 0 AND (name LIKE '%A1%' OR code LIKE '%A1%').
            wrapper.and(e -> e.like(HsWaterFlowStation::getName, code)
                    .or()
                    .like(HsWaterFlowStation::getCode, code)
            );
        }
        if (null != isOnline) {
            wrapper.eq(HsWaterFlowStation::getIsOnline, isOnline);
        }
        // This second filter is ANDed with the first, so passing both code and stationCode narrows
        // by both.
        if (StrUtil.isNotBlank(stationCode)) {
            wrapper.like(HsWaterFlowStation::getCode, stationCode);
        }
        IPage<HsWaterFlowStation> iPage = hsWaterFlowStationMapper.getPage(page, wrapper);
        return Result.success(iPage);
    }



    @Override
    public Result deleteByIds(List<Integer> ids) {
        // ids must not be null, since the loop iterates it directly.
        for (Integer id : ids) {
            // The station is read before removeByIds below, because its code is needed to find the
            // GIS rows. The GIS station of type "流量站" with that code is removed; an id with no
            // station is skipped.
            HsWaterFlowStation byId = this.getById(id);
            if (null == byId) {
                continue;
            }
            gisStationService.remove(new LambdaQueryWrapper<GisStation>().eq(GisStation::getCode, byId.getCode()).eq(GisStation::getType, "流量站"));
        }
        // Every id is passed here, including those skipped above because no station was found.
        this.removeByIds(ids);
        return Result.success("成功");
    }

    @Override
    public Result addOrUpdate(WaterFlowDetailDTO detailDTO) {
        //编号、名称不能重复
        if (detailDTO.getId() != null) {
            // On update the station's own id is excluded, so it can keep its own code and name;
            // for id 5 with code "F01", any other row having code "F01" or the same name fails.
            List<HsWaterFlowStation> exist = baseMapper.selectList(new LambdaQueryWrapper<HsWaterFlowStation>()
                    .ne(HsWaterFlowStation::getId, detailDTO.getId())
                    .and(e -> e.eq(HsWaterFlowStation::getCode, detailDTO.getCode())
                            .or()
                            .eq(HsWaterFlowStation::getName, detailDTO.getName())
                    )
            );
            if (CollectionUtil.isNotEmpty(exist)) {
                return Result.fail("编号或名称已存在");
            }
        } else {
            // On insert, any existing row with the same code or the same name blocks the save.
            List<HsWaterFlowStation> exist = baseMapper.selectList(new LambdaQueryWrapper<HsWaterFlowStation>()
                    .and(e -> e.eq(HsWaterFlowStation::getCode, detailDTO.getCode())
                            .or().eq(HsWaterFlowStation::getName, detailDTO.getName())
                    )
            );
            if (CollectionUtil.isNotEmpty(exist)) {
                return Result.fail("编号或名称已存在");
            }
        }
        // A manhole code is checked only when it has text; it must match at least one point with
        // deleted = 0.
        if (StringUtils.hasText(detailDTO.getBelongPointCode())
            && pointMapper.selectCount(new LambdaQueryWrapper<Point>()
                    .eq(Point::getCode,
                            detailDTO.getBelongPointCode())
                    .eq(Point::getDeleted, 0)) <= 0) {
            return Result.fail("安装窨井不存在");
        }
        // The pipe segment code follows the same rule against lines with deleted = 0.
        if (StringUtils.hasText(detailDTO.getBelongLineCode())
            && lineMapper.selectCount(new LambdaQueryWrapper<Line>()
                    .eq(Line::getCode,
                            detailDTO.getBelongLineCode())
                    .eq(Line::getDeleted, 0)) <= 0) {
            return Result.fail("安装管段不存在");
        }
        HsWaterFlowStation station = new HsWaterFlowStation();
        BeanUtils.copyProperties(detailDTO, station);
        // Only new stations are marked online; an update keeps whatever isOnline the DTO carries.
        if (null == detailDTO.getId()) {
            station.setIsOnline(true);
        }
        if (null == detailDTO.getOrderField()) {
            station.setOrderField(9999);
        }
        // The station is saved before the matching GIS station is created or updated. An update
        // reads the stored code first, since the GIS row still carries it.
        HsWaterFlowStation stored = null == detailDTO.getId() ? null : this.getById(detailDTO.getId());
        // For an insert, saveOrUpdate fills the generated id into station, so the returned station
        // carries it.
        this.saveOrUpdate(station);


        //流量站新建或修改同时对应的新建管网系统站点或修改
        String type = "流量站";
        GisStation gisStation = new GisStation();
        // The id is left out, since it belongs to the flow station, not to a GIS row.
        BeanUtils.copyProperties(detailDTO, gisStation, new String[]{"id"});
        gisStation.setAddress(detailDTO.getLocation());
        gisStation.setType(type);
        // GIS rows are matched by the stored code and the "流量站" type, so a GIS station of
        // another type with the same code is not touched.
        GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>()
                .eq(GisStation::getCode, null == stored ? detailDTO.getCode() : stored.getCode())
                .eq(GisStation::getType, type));
        if (null == one) {
            gisStationService.save(gisStation);
        } else {
            // The existing GIS row's id makes updateById overwrite that row.
            gisStation.setId(one.getId());
            gisStationService.updateById(gisStation);
        }
        // Coordinates are written only when both are present, as WKT text; x = 113.2 and y = 24.1
        // give "POINT(113.2 24.1)".
        if (null != detailDTO.getX() && null != detailDTO.getY()) {
            String loc = "POINT(" + detailDTO.getX() + " " + detailDTO.getY() + ")";
            //保存坐标，同步 gis 地图
            gisStationMapper.updateGis(detailDTO.getCode(), loc);
        }
        return Result.success(station);
    }

    private void disposeFlowUpdate() {
        List<WyLine2d> wyLine2ds = wyLine2dService.list(new QueryWrapper<WyLine2d>().eq("has_flow_device", true));
        if (CollUtil.isNotEmpty(wyLine2ds)) {
            wyLine2ds.forEach(a -> a.setHasFlowDevice(false));
            wyLine2dService.saveOrUpdateBatch(wyLine2ds);
        }
        List<String> codes = this.list().stream().map(e -> e.getBelongLineCode()).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(codes)) {
            List<WyLine2d> wyLine2ds1 = wyLine2dService.list(new LambdaQueryWrapper<WyLine2d>().eq(WyLine2d::getCode, codes));
            wyLine2ds1.forEach(a -> a.setHasFlowDevice(true));
            if (CollUtil.isNotEmpty(wyLine2ds1)) {
                wyLine2dService.saveOrUpdateBatch(wyLine2ds1);
            }
        }
    }

    @Override
    public Result getDetail(Integer id) {
        // The DTO is filled by copying entity properties with matching names, so only the last
        // flow and speed below need extra handling.
        WaterFlowDetailDTO detailDTO = new WaterFlowDetailDTO();
        HsWaterFlowStation station = this.getById(id);
        if (station == null) {
            return Result.fail("未查到相应信息");
        }
        BeanUtils.copyProperties(station, detailDTO);
        if (StrUtil.isNotBlank(station.getLastFlow())) {
            // Last flow is parsed as a double, made positive and divided by 1000 before being
            // passed to fixStringNumber with 5; "-2500" gives 2.5. A non-numeric string throws
            // NumberFormatException.
            detailDTO.setLastFlow(DoubleUtils.fixStringNumber(Math.abs(Double.parseDouble(station.getLastFlow())/1000), 5));
        }
        if (StrUtil.isNotBlank(station.getLastSpeed())) {
            // Last speed is made positive and passed with 3, with no scaling.
            detailDTO.setLastSpeed(DoubleUtils.fixStringNumber(Math.abs(Double.parseDouble(station.getLastSpeed())),3));
        }
        return Result.success(detailDTO);
    }

    @Override
    public Result importWaterFlow(MultipartFile file) {
        return null;
    }

    @Override
    public Workbook exportWaterFlowTemplate() {
        // Title and sheet share one name.
        String sheetName = "流量设备模板";
        String title = "流量设备模板";
        ExportParams exportParams = new ExportParams(title, sheetName);
        // An empty data list yields a workbook holding only the title and the column headers taken
        // from the DTO's Excel mapping.
        return ExcelExportUtil.exportExcel(exportParams, WaterFlowDetailDTO.class, new ArrayList<>());
    }

    @Override
    public Workbook exportWaterFlow(String code, Boolean isOnline, String stationCode) {
        // The filters repeat those of getAllByPage, so the export holds the same rows as the list
        // view, unpaged.
        LambdaQueryWrapper<HsWaterFlowStation> wrapper = new LambdaQueryWrapper<>();
        wrapper.orderByAsc(HsWaterFlowStation::getOrderField).eq(HsWaterFlowStation::getDeleted, 0);

        if (StrUtil.isNotBlank(code)) {
            wrapper.and(e -> e.like(HsWaterFlowStation::getName, code)
                    .or()
                    .like(HsWaterFlowStation::getCode, code)
            );
        }
        if (null != isOnline) {
            wrapper.eq(HsWaterFlowStation::getIsOnline, isOnline);
        }
        if (StrUtil.isNotBlank(stationCode)) {
            wrapper.like(HsWaterFlowStation::getCode, stationCode);
        }
        List<HsWaterFlowStation> stations = this.list(wrapper);
        List<WaterFlowDetailExportDTO> detailDTOS = new ArrayList<>();
        stations.forEach(a -> {
            WaterFlowDetailExportDTO dto = new WaterFlowDetailExportDTO();
            // Only properties whose names match between the entity and the export DTO are copied.
            BeanUtils.copyProperties(a, dto);
            detailDTOS.add(dto);
        });
        // Default ExportParams give a sheet without a title row.
        ExportParams params = new ExportParams();
        return ExcelExportUtil.exportExcel(params, WaterFlowDetailExportDTO.class, detailDTOS);
    }

    @Override
    public Result judgeCode(String code, Integer id) {
        // Each judge method returns true when another station already uses the value; with an id,
        // a match on that same id does not count.
        Boolean flag = false;
        // getOne expects at most one match; by default MyBatis-Plus throws when the query returns
        // several rows.
        HsWaterFlowStation existing = this.getOne(new LambdaQueryWrapper<HsWaterFlowStation>().eq(HsWaterFlowStation::getCode, code));
        if (null != id) {
            if (null != existing) {
                // This compares the ids with equals, so Integer values above the cache range are
                // still compared by value.
                if (!existing.getId().equals(id)) {
                    flag = true;
                }
            }
        } else {
            if (null != existing) {
                flag = true;
            }
        }
        return Result.success(flag);
    }

    @Override
    public Result judgeName(String name, Integer id) {
        Boolean flag = false;
        // Same rule as judgeCode, applied to the station name.
        HsWaterFlowStation existing = this.getOne(new LambdaQueryWrapper<HsWaterFlowStation>().eq(HsWaterFlowStation::getName, name));
        if (null != id) {
            if (null != existing) {
                if (!existing.getId().equals(id)) {
                    flag = true;
                }
            }
        } else {
            if (null != existing) {
                flag = true;
            }
        }
        return Result.success(flag);
    }

    @Override
    public Result judgeManHole(String code, Integer id) {
        Boolean flag = false;
        // Checks whether another station is already installed on the given manhole code.
        HsWaterFlowStation existing = this.getOne(new LambdaQueryWrapper<HsWaterFlowStation>().eq(HsWaterFlowStation::getBelongPointCode, code));
        if (null != id) {
            if (null != existing) {
                if (!existing.getId().equals(id)) {
                    flag = true;
                }
            }
        } else {
            if (null != existing) {
                flag = true;
            }
        }
        return Result.success(flag);
    }

    @Override
    public Result judgeLine(String code, Integer id) {
        Boolean flag = false;
        // Checks whether another station is already installed on the given pipe segment code.
        HsWaterFlowStation existing = this.getOne(new LambdaQueryWrapper<HsWaterFlowStation>().eq(HsWaterFlowStation::getBelongLineCode, code));
        if (null != id) {
            if (null != existing) {
                if (!existing.getId().equals(id)) {
                    flag = true;
                }
            }
        } else {
            if (null != existing) {
                flag = true;
            }
        }
        return Result.success(flag);
    }


    @Override
    public Result<WaterFlowDetailDTO> getDetailByCode(String code) {
        WaterFlowDetailDTO detailDTO = new WaterFlowDetailDTO();
        // The station is looked up by code, so several stations with one code make getOne throw.
        HsWaterFlowStation station = this.getOne(new LambdaQueryWrapper<HsWaterFlowStation>().eq(HsWaterFlowStation::getCode, code));
        if (station == null) {
            return Result.fail("未查到相应信息");
        }
        BeanUtils.copyProperties(station, detailDTO);
        if(station!=null){
            // Real data is limited to this station's undeleted rows timed between 24 hours ago and
            // now, taken from two separate now() calls.
            List<HsWaterFlowRealData> realdatas = waterFlowRealDataService.list(new LambdaQueryWrapper<HsWaterFlowRealData>()
                    .eq(HsWaterFlowRealData::getStationId, station.getId())
                    .between(HsWaterFlowRealData::getDataTime,LocalDateTime.now().plusHours(-24),
                            LocalDateTime.now())
                    .eq(HsWaterFlowRealData::getDeleted,0));
            // Rows with a null flow are skipped before summing; flows 1.5, null and 2.0 give a
            // today flow of 3.5, and no rows give 0.0.
            Double sumFlow=realdatas.stream().filter(e->e.getFlow()!=null).collect(Collectors.summingDouble(e->Double.valueOf(e.getFlow())));
            detailDTO.setTodayFlow(sumFlow);
        }
        // A station whose line code is set but matches no undeleted line fails here, even though
        // the station itself was found.
        if (station.getBelongLineCode()!=null){
            Line line=lineService.getOne(new LambdaQueryWrapper<Line>().eq(Line::getCode,station.getBelongLineCode()).eq(Line::getDeleted,0));
            if(line==null){
                return Result.fail("无对应管线");
            }
        }
        if (StringUtils.hasText(station.getLastFlow())) {
            // Unlike getDetail, last flow is only made positive and passed with 5, with no
            // division by 1000.
            detailDTO.setLastFlow(DoubleUtils.fixStringNumber(Math.abs(Double.parseDouble(station.getLastFlow())),5));
        }
        if (StringUtils.hasText(station.getLastSpeed())) {
            detailDTO.setLastSpeed(DoubleUtils.fixStringNumber(Math.abs(Double.parseDouble(station.getLastSpeed())), 3));
        }
        return Result.success(detailDTO);
    }

    @Override
    public List<HsWaterFlowStation> getByCodes(List<String> codes) {
        // Matches stations whose code is any of the given codes.
        return list(new LambdaQueryWrapper<HsWaterFlowStation>().in(HsWaterFlowStation::getCode, codes));
    }

    @Override
    public boolean match(StationEnum stationEnum) {
        // Returns true only for StationEnum.FLOW, which ties this service to flow stations.
        return StationEnum.FLOW == stationEnum;
    }
}
