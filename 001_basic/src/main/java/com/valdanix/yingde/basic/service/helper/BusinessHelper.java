/*
 * Gathers reference data from many injected table services and shapes it into id-to-name maps,
 * name/value DTO lists and road-grouped code trees. Station lookups by type go through the
 * CommonService beans that setApplicationContext collects, so getStationsByTypeAndIds relies on
 * Spring having called that method first. Every other public method queries its table again on
 * each call and builds fresh results, sharing no state between calls. Line and point code lists
 * come back as one parent entry per road name holding child codes, followed by flat entries for
 * rows that have no road name.
 */
package com.valdanix.yingde.basic.service.helper;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.enums.AppendantPointEnum;
import com.valdanix.yingde.basic.api.dto.enums.StationEnum;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowStation;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.yingde.basic.dao.entity.LqSewageTreatmentPlant;
import com.valdanix.yingde.basic.dao.entity.WaterQualityStation;
import com.valdanix.yingde.basic.dao.entity.WaterlogMonitoringStation;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.service.HsDistrictService;
import com.valdanix.yingde.basic.service.HsRoadService;
import com.valdanix.yingde.basic.service.HsWaterFlowStationService;
import com.valdanix.yingde.basic.service.HsWaterLevelStationService;
import com.valdanix.yingde.basic.service.LqSewageTreatmentPlantService;
import com.valdanix.yingde.basic.service.WaterQualityStationService;
import com.valdanix.yingde.basic.service.WaterlogMonitoringStationService;
import com.valdanix.yingde.basic.service.pipenetwork.HsLineService;
import com.valdanix.yingde.basic.service.pipenetwork.HsPointService;
import com.valdanix.yingde.basic.service.sys.HsSysOrganizationService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class BusinessHelper implements ApplicationContextAware {
    @Resource
    private HsDistrictService hsDistrictService;
    @Resource
    private HsRoadService hsRoadService;
    @Resource
    private HsSysOrganizationService hsSysOrganizationService;
    @Resource
    private HsWaterLevelStationService hsWaterLevelStationService;
    @Resource
    private HsWaterFlowStationService hsWaterFlowStationService;
    @Resource
    private HsPointService hsPointService;
    @Resource
    private HsLineService hsLineService;
    @Resource
    private WaterQualityStationService waterQualityStationService;
    @Resource
    private WaterlogMonitoringStationService waterlogMonitoringStationService;
    @Resource
    private LqSewageTreatmentPlantService sewageTreatmentPlantService;

    /**
     * Set once by setApplicationContext to every CommonService bean in the context, in the order
     * of the returned map's values; it is not assigned if that map is null.
     */
    private List<CommonService> commonServices;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // getBeansOfType returns each bean that implements CommonService, keyed by bean name, so a
        // new implementation is picked up just by registering it as a bean.
        Map<String, CommonService> commonMap = applicationContext.getBeansOfType(CommonService.class);
        if (commonMap != null) {
            commonServices = new ArrayList<>(commonMap.values());
        }
    }

    /**
     * Finds the service that accepts the enum through getServiceByType, then loads that service's
     * stations for the given codes.
     */
    public List<CommonStation> getStationsByTypeAndIds(StationEnum stationEnum, List<String> codes) {
        CommonService serviceByType = getServiceByType(stationEnum);
        return serviceByType.getByCodes(codes);
    }

    /**
     * Scans in list order and returns the first service whose match accepts the enum. If two
     * services accept the same value, the earlier one wins. Returns null when none accepts it.
     */
    private CommonService getServiceByType(StationEnum stationEnum) {
        for (CommonService cc : commonServices) {
            if (cc.match(stationEnum)) {
                return cc;
            }
        }
        return null;
    }

    /**
     * Maps each district id to its name. Collectors.toMap throws IllegalStateException on a
     * duplicate id and NullPointerException on a null name, so one bad row fails the whole call.
     */
    public Map<Integer, String> getDistrictMap() {
        return hsDistrictService.list()
                .stream()
                .collect(Collectors.toMap(e -> e.getId(), e -> e.getDistrictName()));
    }

    /**
     * Same id-to-name pattern as getDistrictMap, over road rows using the road name.
     */
    public Map<Integer, String> getRoads() {
        return hsRoadService.list()
                .stream()
                .collect(Collectors.toMap(e -> e.getId(), e -> e.getRoadName()));
    }


    /**
     * Same id-to-name pattern, over organization rows.
     */
    public Map<Integer, String> getOrganization() {
        return hsSysOrganizationService.list()
                .stream()
                .collect(Collectors.toMap(e -> e.getId(), e -> e.getName()));
    }

    /**
     * Same id-to-name pattern, over water-level stations.
     */
    public Map<Integer, String> getWaterLevelStations() {
        return hsWaterLevelStationService.list()
                .stream()
                .collect(Collectors.toMap(e -> e.getId(), e -> e.getName()));
    }

    /**
     * Same id-to-name pattern, over water-flow stations.
     */
    public Map<Integer, String> getWaterFlowStations() {
        return hsWaterFlowStationService.list()
                .stream()
                .collect(Collectors.toMap(e -> e.getId(), e -> e.getName()));
    }

    /**
     * Merges level and flow station names through a HashSet, so a name used by both kinds appears
     * once and the output order is not defined. Each DTO gets null as its first constructor
     * argument and the name as its second. For example, level names [A, B] and flow names [B, C]
     * give three DTOs: A, B and C.
     */
    public List<NameValueDTO> getDeviceNames() {
        List<String> levelNames = hsWaterLevelStationService.list().stream().map(e -> e.getName()).collect(Collectors.toList());
        List<String> flowNames = hsWaterFlowStationService.list().stream().map(e -> e.getName()).collect(Collectors.toList());
        Set<String> names = new HashSet<>();
        names.addAll(levelNames);
        names.addAll(flowNames);
        List<NameValueDTO> dtos = new ArrayList<>();
        for(String name : names) {
            dtos.add(new NameValueDTO(null, name));
        }
        return dtos;
    }

    /**
     * Builds one DTO per water-level station, with lid set to the station id. Code is the
     * station's belonging point code, not a station code.
     */
    public List<NameValueDTO> getLevelDeviceNames() {
        List<HsWaterLevelStation> stations = hsWaterLevelStationService.list();
        List<NameValueDTO> dtos = new ArrayList<>();
        for(HsWaterLevelStation station: stations) {
            NameValueDTO dto = new NameValueDTO();
            dto.setLid(station.getId());
            dto.setName(station.getName());
            dto.setCode(station.getBelongPointCode());
            dtos.add(dto);
        }
        return dtos;
    }

    /**
     * Built from water-quality stations; code is the station's own code.
     */
    public List<NameValueDTO> getWaterQualityDeviceNames() {
        List<NameValueDTO> dtos = new ArrayList<>();
        for(WaterQualityStation station: waterQualityStationService.list()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setLid(station.getId());
            dto.setName(station.getName());
            dto.setCode(station.getCode());
            dtos.add(dto);
        }
        return dtos;
    }

    /**
     * Builds one DTO per waterlog monitoring station, with lid set to the id and code set to the
     * station's own code.
     */
    public List<NameValueDTO> getWaterlogMonitoringDeviceNames() {
        List<WaterlogMonitoringStation> stations = waterlogMonitoringStationService.list();
        List<NameValueDTO> dtos = new ArrayList<>();
        for(WaterlogMonitoringStation station: stations) {
            NameValueDTO dto = new NameValueDTO();
            dto.setLid(station.getId());
            dto.setName(station.getName());
            dto.setCode(station.getCode());
            dtos.add(dto);
        }
        return dtos;
    }

    /**
     * Builds one DTO per water-flow station. As in getLevelDeviceNames, code is the belonging
     * point code.
     */
    public List<NameValueDTO> getFlowDeviceNames() {
        List<HsWaterFlowStation> stations = hsWaterFlowStationService.list();
        List<NameValueDTO> dtos = new ArrayList<>();
        for(HsWaterFlowStation station: stations) {
            NameValueDTO dto = new NameValueDTO();
            dto.setLid(station.getId());
            dto.setName(station.getName());
            dto.setCode(station.getBelongPointCode());
            dtos.add(dto);
        }
        return dtos;
    }

    /**
     * Builds one DTO per sewage treatment plant, with lid set to the id and code set to the
     * plant's own code.
     */
    public List<NameValueDTO> getSewageTreatmentPlant() {
        List<LqSewageTreatmentPlant> stations = sewageTreatmentPlantService.list();
        List<NameValueDTO> dtos = new ArrayList<>();
        for(LqSewageTreatmentPlant station: stations) {
            NameValueDTO dto = new NameValueDTO();
            dto.setLid(station.getId());
            dto.setName(station.getName());
            dto.setCode(station.getCode());
            dtos.add(dto);
        }
        return dtos;
    }



    /**
     * A non-blank code adds a LIKE condition, a contains match on the line code. A blank or null
     * code lists every line. The result is a plain list, not a page.
     */
    public List<NameValueDTO> listLcodesPage(String type, String code) {
        List<Line> allLines = new ArrayList<>();
        LambdaQueryWrapper<Line> wrapper = new LambdaQueryWrapper<>();
        if(StrUtil.isNotBlank(code)){
            wrapper.like(Line::getCode,code);
        }
        allLines = hsLineService.list(wrapper);
        List<NameValueDTO> dtos = new ArrayList<>();
        // Groups lines that have a non-blank road name by that name. The default groupingBy map is
        // a HashMap, so road entries come out in no defined order.
        Map<String, List<Line>> maps = allLines.stream().filter(e->StrUtil.isNotBlank(e.getRoadName())).collect(Collectors.groupingBy(e -> e.getRoadName()));
        // Lines with a blank road name are kept apart and added after all road groups as flat
        // entries that carry only a code.
        List<Line> linesWithoutRoad = allLines.stream().filter(e->StrUtil.isBlank(e.getRoadName())).collect(Collectors.toList());
        // Each road becomes a parent DTO named after the road, whose children carry only line
        // codes. For example, lines A and B on road R plus line C with no road give [R{A, B}, C].
        for(String s : maps.keySet()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(s);
            List<Line> roadLines = maps.get(s);
            List<NameValueDTO> childs = new ArrayList<>();
            if(CollUtil.isNotEmpty(roadLines)) {
                for(Line line : roadLines) {
                    NameValueDTO child = new NameValueDTO();
                    child.setCode(line.getCode());
                    childs.add(child);
                }
            }
            dto.setChilds(childs);
            dtos.add(dto);
        }
        if(CollUtil.isNotEmpty(linesWithoutRoad)) {
            for(Line line : linesWithoutRoad) {
                NameValueDTO dto = new NameValueDTO();
                dto.setCode(line.getCode());
                dtos.add(dto);
            }
        }
        return dtos;
    }


    /**
     * Builds the same road-grouped tree as listLcodesPage, but over points, which can also be
     * filtered by type.
     */
    public List<NameValueDTO> listPcodesPage(String type, String code) {
        List<Point> allPoints = new ArrayList<>();
        LambdaQueryWrapper<Point> wrapper = new LambdaQueryWrapper<>();
        if(StrUtil.isNotBlank(type)){
            // The literal "篦子" selects points whose appendant equals either of two enum names. The
            // OR sits inside and(...) so it stays bracketed and does not loosen the code LIKE
            // added below. Any other non-blank type must equal the appendant exactly.
            if(type.equals("篦子")){
                wrapper.and(e->e.eq(Point::getAppendant,AppendantPointEnum.WU_SHUI_BI.getName()).or().eq(Point::getAppendant,AppendantPointEnum.YU_SHUI_BI.getName()));
            }else {
                wrapper.eq(Point::getAppendant,type);
            }
        }
        if(StrUtil.isNotBlank(code)){
            wrapper.like(Point::getCode,code);
        }
        allPoints = hsPointService.list(wrapper);
        List<NameValueDTO> dtos = new ArrayList<>();
        Map<String, List<Point>> maps = allPoints.stream().filter(e->StrUtil.isNotBlank(e.getRoadName())).collect(Collectors.groupingBy(e -> e.getRoadName()));
        List<Point> pointsWithoutRoad = allPoints.stream().filter(e->StrUtil.isBlank(e.getRoadName())).collect(Collectors.toList());
        for(String s : maps.keySet()) {
            NameValueDTO dto = new NameValueDTO();
            dto.setName(s);
            List<Point> roadPoints = maps.get(s);
            List<NameValueDTO> childs = new ArrayList<>();
            if(CollUtil.isNotEmpty(roadPoints)) {
                for(Point point : roadPoints) {
                    NameValueDTO child = new NameValueDTO();
                    child.setCode(point.getCode());
                    childs.add(child);
                }
            }
            dto.setChilds(childs);
            dtos.add(dto);
        }
        if(CollUtil.isNotEmpty(pointsWithoutRoad)) {
            for(Point point : pointsWithoutRoad) {
                NameValueDTO dto = new NameValueDTO();
                dto.setCode(point.getCode());
                dtos.add(dto);
            }
        }
        return dtos;
    }


    /**
     * Returns one page of non-deleted points with a fixed appendant value, optionally narrowed by
     * a code substring. It tests the code with isNotEmpty, so a whitespace-only code still adds a
     * LIKE condition, unlike the isNotBlank checks elsewhere in this class.
     */
    public IPage<Point> getReceivePoint(Page page, String code) {
        LambdaQueryWrapper<Point> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Point::getAppendant,"检修井");
        wrapper.eq(Point::getDeleted,0);
        if(StrUtil.isNotEmpty(code)){
            wrapper.like(Point::getCode,code);
        }
        return hsPointService.page(page,wrapper);
    }
}
