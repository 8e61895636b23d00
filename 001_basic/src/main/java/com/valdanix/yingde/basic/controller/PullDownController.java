/*
 * Feeds dropdown menus under /pullDown. Fixed option lists are built by walking an enum's values()
 * in declaration order and collecting either bare names, an id-to-name map or NameValueDTO pairs.
 * Options that depend on stored data, such as roads, monitoring stations, device names, code
 * searches and receiving points, come from BusinessHelper instead. Every endpoint wraps its list,
 * map or page in Result.success, and enum-based lists are rebuilt on every request.
 */
package com.valdanix.yingde.basic.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.yingde.basic.api.dto.enums.AppendantPointEnum;
import com.valdanix.yingde.basic.api.dto.enums.FeaturePointEnum;
import com.valdanix.yingde.basic.api.dto.enums.FlawThinNameEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineCodeEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineDirectionEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineLayWayEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineTextureEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.NetworkTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.NodePropertyEnum;
import com.valdanix.yingde.basic.api.dto.enums.WellTextureEnum;
import com.valdanix.yingde.basic.api.dto.enums.WellTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.WsYsEnum;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.service.helper.BusinessHelper;
import com.valdanix.yingde.common.api.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pullDown")
@Api(tags = "下拉列表")
public class PullDownController {

    /**
     * Source of every option list that depends on stored data rather than on an enum.
     */
    @Resource
    private BusinessHelper businessHelper;

    /**
     * 管网性质下拉
     */
    @GetMapping(value = "getNetType")
    @ApiOperation(value = "管网性质下拉（污水或雨水）")
    public Result<List<String>> getNetType() {
        // values() returns constants in declaration order, so the dropdown shows names exactly as
        // the enum lists them; reordering the enum reorders the menu.
        List<String> values = new ArrayList<>();
        for (WsYsEnum item : WsYsEnum.values()) {
            values.add(item.getName());
        }
        return Result.success(values);
    }

    /**
     * 节点性质下拉
     */
    @GetMapping(value = "getNodeProperty")
    @ApiOperation(value = "节点性质下拉")
    public Result<List<String>> getNodeProperty() {
        // Same enum-to-names pattern: only getName is sent, so the client receives bare labels
        // with no ids.
        List<String> values = new ArrayList<>();
        for (NodePropertyEnum item : NodePropertyEnum.values()) {
            values.add(item.getName());
        }
        return Result.success(values);
    }


    /**
     * 管点特征点下拉
     */
    @GetMapping(value = "getFeature")
    @ApiOperation(value = "管点特征点下拉")
    public Result<List<String>> getFeature() {
        // Feature point labels, again in enum declaration order with no ids attached.
        List<String> values = new ArrayList<>();
        for (FeaturePointEnum item : FeaturePointEnum.values()) {
            values.add(item.getName());
        }
        return Result.success(values);
    }

    /**
     * 附属物下拉
     */
    @GetMapping(value = "getAppendant")
    @ApiOperation(value = "附属物下拉")
    public Result<List<String>> getAppendant() {
        // Attachment labels built the same way; adding a constant to AppendantPointEnum adds a
        // menu entry with no other change here.
        List<String> values = new ArrayList<>();
        for (AppendantPointEnum item : AppendantPointEnum.values()) {
            values.add(item.getName());
        }
        return Result.success(values);
    }


    /**
     * 井盖类型下拉
     */
    @GetMapping(value = "getWellType")
    @ApiOperation(value = "井盖类型下拉")
    public Result<List<String>> getWellType() {
        // Manhole cover type labels, one string per enum constant.
        List<String> values = new ArrayList<>();
        for (WellTypeEnum item : WellTypeEnum.values()) {
            values.add(item.getName());
        }
        return Result.success(values);
    }

    /**
     * 井盖材质/井圈材质下拉
     */
    @GetMapping(value = "getWellTextureType")
    @ApiOperation(value = "井盖材质/井圈材质下拉")
    public Result<List<String>> getWellTextureType() {
        // One list serves both the cover material and the ring material dropdowns, since both read
        // the same enum.
        List<String> values = new ArrayList<>();
        for (WellTextureEnum item : WellTextureEnum.values()) {
            values.add(item.getName());
        }
        return Result.success(values);
    }


    /**
     * 管线材质下拉
     */
    @GetMapping(value = "getLineTexture")
    @ApiOperation(value = "管线材质下拉")
    public Result<List<String>> getLineTexture() {
        // Pipe material labels in enum declaration order.
        List<String> values = new ArrayList<>();
        for (LineTextureEnum item : LineTextureEnum.values()) {
            values.add(item.getName());
        }
        return Result.success(values);
    }

    /**
     * 管线埋设方式下拉
     */
    @GetMapping(value = "getLineLayWay")
    @ApiOperation(value = "管线埋设方式下拉")
    public Result<List<String>> getLineLayWay() {
        // Lists.newArrayList gives a plain ArrayList, so this behaves exactly like the
        // ArrayList-based handlers above.
        List<String> values = Lists.newArrayList();
        for (LineLayWayEnum item : LineLayWayEnum.values()) {
            values.add(item.getName());
        }
        return Result.success(values);
    }

    /**
     * 线型下拉
     */
    @GetMapping(value = "getLineType")
    @ApiOperation(value = "线型下拉")
    public Result<Map<Integer, String>> getLineType() {
        // Keyed by enum id in a HashMap, so the order of keys in the response is not tied to
        // declaration order. If two constants share an id, the later one overwrites the earlier,
        // leaving fewer entries than constants.
        Map<Integer, String> values = Maps.newHashMap();
        for (LineTypeEnum item : LineTypeEnum.values()) {
            values.put(item.getId(), item.getName());
        }
        return Result.success(values);
    }


    /**
     * 供排水管网类型
     */
    @GetMapping(value = "getNetworkType")
    @ApiOperation(value = "供排水管网类型")
    public Result<Map<Integer, String>> getNetworkType() {
        // Same id-to-name map as getLineType. For example, constants with ids 1 and 2 serialize as
        // an object keyed "1" and "2", since JSON object keys are strings.
        Map<Integer, String> values = Maps.newHashMap();
        for (NetworkTypeEnum item : NetworkTypeEnum.values()) {
            values.put(item.getId(), item.getName());
        }
        return Result.success(values);
    }

    /**
     * 管线代码下拉
     */
    @GetMapping(value = "getLineCode")
    @ApiOperation(value = "管线代码下拉")
    public Result<Map<Integer, String>> getLineCode() {
        // Pipe code options as an id-to-name map, with the same ordering and duplicate-id
        // behaviour as the two maps above.
        Map<Integer, String> values = Maps.newHashMap();
        for (LineCodeEnum item : LineCodeEnum.values()) {
            values.put(item.getId(), item.getName());
        }
        return Result.success(values);
    }



    /**
     * 流向下拉
     */
    @GetMapping(value = "getDirection")
    @ApiOperation(value = "流向下拉")
    public Result<List<NameValueDTO>> getDirection() {
        List<NameValueDTO> values = new ArrayList<>();
        for (LineDirectionEnum item : LineDirectionEnum.values()) {
            // Uses the three-argument NameValueDTO constructor with the id, null in the middle
            // position and getValue last. Unlike the other enum lists, this one reads getValue
            // rather than getName.
            values.add(new NameValueDTO(item.getId(), null, item.getValue()));
        }
        return Result.success(values);
    }



    /**
     * 道路列表下拉
     */
    @GetMapping(value = "getRoads")
    @ApiOperation(value = "道路列表下拉")
    public Result<List<NameValueDTO>> getRoads() {
        // The helper supplies road ids mapped to names. Each entry becomes a two-argument
        // NameValueDTO, so the list follows whatever iteration order that map has.
        Map<Integer, String> roadMap = businessHelper.getRoads();
        List<NameValueDTO> dtos = new ArrayList<>();
        for (Integer id : roadMap.keySet()) {
            dtos.add(new NameValueDTO(id, roadMap.get(id)));
        }
        return Result.success(dtos);
    }



    /**
     * 液位站列表下拉
     */
    @GetMapping(value = "getWaterLevelStations")
    @ApiOperation(value = "液位站列表下拉")
    public Result<List<NameValueDTO>> getWaterLevelStations() {
        // Same map-to-pairs conversion as getRoads, applied to water level stations; an empty map
        // yields an empty list rather than an error.
        Map<Integer, String> stationMap = businessHelper.getWaterLevelStations();
        List<NameValueDTO> dtos = new ArrayList<>();
        for (Integer id : stationMap.keySet()) {
            dtos.add(new NameValueDTO(id, stationMap.get(id)));
        }
        return Result.success(dtos);
    }



    /**
     * 流量站列表下拉
     */
    @GetMapping(value = "getWaterFlowStations")
    @ApiOperation(value = "流量站列表下拉")
    public Result<List<NameValueDTO>> getWaterFlowStations() {
        // Flow stations are converted exactly like level stations, one NameValueDTO per map key.
        Map<Integer, String> stationMap = businessHelper.getWaterFlowStations();
        List<NameValueDTO> dtos = new ArrayList<>();
        for (Integer id : stationMap.keySet()) {
            dtos.add(new NameValueDTO(id, stationMap.get(id)));
        }
        return Result.success(dtos);
    }


    /**
     * 设备名称下拉（液位和流量）
     */
    @GetMapping(value = "getDeviceNames")
    @ApiOperation(value = "设备名称下拉（液位和流量）")
    public Result<List<NameValueDTO>> getDeviceNames() {
        // Device names arrive from the helper already as NameValueDTO lists and are passed through
        // unchanged. This endpoint covers level and flow devices together, while the next two
        // return each kind on its own.
        return Result.success(businessHelper.getDeviceNames());
    }

    /**
     * 设备名称下拉（液位）
     */
    @GetMapping(value = "getLevelDeviceNames")
    @ApiOperation(value = "设备名称下拉（液位）")
    public Result<List<NameValueDTO>> getLevelDeviceNames() {
        return Result.success(businessHelper.getLevelDeviceNames());
    }


    /**
     * 设备名称下拉（流量）
     */
    @GetMapping(value = "getFlowDeviceNames")
    @ApiOperation(value = "设备名称下拉（流量）")
    public Result<List<NameValueDTO>> getFlowDeviceNames() {
        return Result.success(businessHelper.getFlowDeviceNames());
    }


    /**
     * 设备名称下拉（水质）
     */
    @GetMapping(value = "getWaterQualityDeviceNames")
    @ApiOperation(value = "设备名称下拉（水质）")
    public Result<List<NameValueDTO>> getWaterQualityDeviceNames() {
        // Water quality devices, passed straight through from the helper.
        return Result.success(businessHelper.getWaterQualityDeviceNames());
    }


    /**
     * 设备名称下拉（内涝）
     */
    @GetMapping(value = "getWaterlogMonitoringDeviceNames")
    @ApiOperation(value = "设备名称下拉（内涝监测站）")
    public Result<List<NameValueDTO>> getWaterlogMonitoringDeviceNames() {
        // Waterlog monitoring station devices, passed straight through from the helper.
        return Result.success(businessHelper.getWaterlogMonitoringDeviceNames());
    }


    /**
     * 设备名称下拉（污水厂）
     */
    @GetMapping(value = "getSewageTreatmentPlant")
    @ApiOperation(value = "设备名称下拉（污水厂）")
    public Result<List<NameValueDTO>> getSewageTreatmentPlant() {
        // Sewage treatment plant entries share the device-name response shape, so the client can
        // use the same dropdown handling.
        return Result.success(businessHelper.getSewageTreatmentPlant());
    }


    /**
     * cctv缺陷细项名称代码
     */
    @GetMapping(value = "cctvFlawNamePull")
    @ApiOperation(value = "cctv-缺陷细项-名称代码")
    public Result<List<String>> cctvFlawNamePull() {
        // CCTV defect detail names, again as bare enum names in declaration order.
        List<String> values = new ArrayList<>();
        for (FlawThinNameEnum item : FlawThinNameEnum.values()) {
            values.add(item.getName());
        }
        return Result.success(values);
    }

    /**
     * type selects the network kind and code narrows the search by code. Neither parameter is
     * required, and no paging parameters are taken here; the helper's result is returned as a
     * plain list.
     */
    @GetMapping("listLcodesPage")
    @ApiOperation("管网类型模糊搜索")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "类型 WS / YS"),
            @ApiImplicitParam(name = "code", value = "编号"),
    })
    public Result<List<NameValueDTO>> listLcodesPage(String type, String code) {
        return Result.success(businessHelper.listLcodesPage(type, code));
    }

    /**
     * Same search for attachment point codes, filtered by point type and code and returned as a
     * plain list.
     */
    @GetMapping("listPcodesPage")
    @ApiOperation("附属物点类型模糊搜索")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "附属物点类型"),
            @ApiImplicitParam(name = "code", value = "编号"),
    })
    public Result<List<NameValueDTO>> listPcodesPage(String type, String code) {
        return Result.success(businessHelper.listPcodesPage(type, code));
    }

    /**
     * The only paged lookup in this controller: Page is bound from the size and current query
     * parameters, and the helper returns an IPage of Point records matching code.
     */
    @GetMapping("getReceivePoint")
    @ApiOperation("附属物检查井分页")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "code", value = "编号"),
    })
    public Result<IPage<Point>> getReceivePoint(Page page, String code) {
        return Result.success(businessHelper.getReceivePoint(page, code));
    }

}
