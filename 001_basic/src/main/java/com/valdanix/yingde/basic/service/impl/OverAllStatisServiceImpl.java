/*
 * Builds overview statistics for the drainage network from the line, point and station services
 * injected below. getBasicCount puts station counts, summed sewage and rain pipe lengths in
 * kilometres, and manhole and grate counts into one DTO. The three analyze methods each load
 * lines, sort them into buckets by material, diameter band or age band, and return one name/value
 * pair per bucket, with the bucket size as a string value. No state is kept between calls, so each
 * method queries the tables again.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.hutool.core.util.NumberUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.yingde.basic.api.dto.enums.AppendantPointEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineCodeEnum;
import com.valdanix.yingde.basic.api.dto.response.DrainWaterPropertyDTO;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.service.HsWaterFlowStationService;
import com.valdanix.yingde.basic.service.HsWaterLevelStationService;
import com.valdanix.yingde.basic.service.OverAllStatisService;
import com.valdanix.yingde.basic.service.pipenetwork.HsLineService;
import com.valdanix.yingde.basic.service.pipenetwork.HsPointService;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.utils.DoubleUtils;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 综述应用统计类
 */
@Service
public class OverAllStatisServiceImpl implements OverAllStatisService {

    /**
     * Pipe segment service, read by getBasicCount for lengths and by all three analyze methods.
     */
    @Resource
    private HsLineService hsLineService;
    @Resource
    private HsWaterLevelStationService hsWaterLevelStationService;
    @Resource
    private HsWaterFlowStationService hsWaterFlowStationService;

    /**
     * Counts points by their appendant name to get the manhole and grate figures.
     */
    @Resource
    private HsPointService hsPointService;


    /**
     * 获取基本信息统计
     */
    @Override
    public DrainWaterPropertyDTO getBasicCount() {

        // Every field starts at zero so the DTO never carries unset values. The lengths are
        // strings ("0.0"). The two lengths and the four counts are overwritten below.
        DrainWaterPropertyDTO dto = new DrainWaterPropertyDTO();
        dto.setYLength("0.0");
        dto.setWLength("0.0");
        dto.setWaterLevelCount(0);
        dto.setWaterFlowCount(0);
        dto.setManholeCount(0);
        dto.setBiziCount(0);

        // 获取液位液压站
        int yewei = (int) hsWaterLevelStationService.count();
        // count() returns a long, which is narrowed to int to fit the DTO field.
        dto.setWaterLevelCount(yewei);

        // 获取流量站
        int flow = (int) hsWaterFlowStationService.count();
        dto.setWaterFlowCount(flow);

        // 污水管、雨水管长度 km
        String sewage = String.valueOf(LineCodeEnum.WSG.getId());
        String rain = String.valueOf(LineCodeEnum.YSG.getId());
        // Codes are compared as strings built from the enum ids, so the map lookups below must use
        // the same sewage and rain strings. Null lengths are filtered out in SQL because
        // summingDouble unboxes each value. Example: rain segments of 1200.5 and 800 metres sum to
        // 2000.5, which divided by 1000 gives 2.0005 km before fixStringNumber formats it to two
        // decimals.
        Map<String, Double> lengths = hsLineService.list(new LambdaQueryWrapper<Line>().in(Line::getCode, sewage, rain)
                        .isNotNull(Line::getPipeLength))
                .stream().collect(Collectors.groupingBy(Line::getCode, Collectors.summingDouble(Line::getPipeLength)));
        // getOrDefault falls back to 0.0 when no segment of that code has a length, so the DTO
        // shows zero instead of failing.
        dto.setWLength(DoubleUtils.fixStringNumber(lengths.getOrDefault(sewage, 0.0) / 1000, 2));
        dto.setYLength(DoubleUtils.fixStringNumber(lengths.getOrDefault(rain, 0.0) / 1000, 2));

        // 窨井（污水井、雨水井）
        dto.setManholeCount((int) hsPointService.count(new LambdaQueryWrapper<Point>().in(Point::getAppendant, "污水井", "雨水井")));

        // 篦子（污水篦、雨水篦）
        dto.setBiziCount((int) hsPointService.count(new LambdaQueryWrapper<Point>()
                .in(Point::getAppendant, AppendantPointEnum.WU_SHUI_BI.getName(), AppendantPointEnum.YU_SHUI_BI.getName())));
        return dto;
    }

    /**
     * 管材管况统计
     */
    @Override
    public Result tubAnalyze() {
        List<NameValueDTO> res = new ArrayList<>();
        LambdaQueryWrapper<Line> lineLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // Null materials are excluded because the grouping below calls toString on each one.
        lineLambdaQueryWrapper.isNotNull(Line::getLineTexture);
        List<Line> lines = hsLineService.list(lineLambdaQueryWrapper);

        // Buckets exist only for materials that occur, so an empty table gives an empty list.
        Map<String, List<Line>> textMap = lines.stream().collect(Collectors.groupingBy(e -> e.getLineTexture().toString()));

        // HashMap iteration order is unspecified, so the order of the returned pairs is not fixed.
        Iterator<String> it = textMap.keySet().iterator();

        while (it.hasNext()) {
            // 获取key
            String key = it.next();
            NameValueDTO dto = new NameValueDTO();
            dto.setName(key);
            dto.setValue(String.valueOf(textMap.get(key).size()));
            res.add(dto);
        }

        return Result.success(res);
    }

    /**
     * 管径统计
     */
    @Override
    public Result<List<NameValueDTO>> pipeDAnalyze() {
        List<NameValueDTO> res = new ArrayList<>();
        LambdaQueryWrapper<Line> lineLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // Rows without a diameter are dropped, and each remaining ds is parsed as an integer.
        lineLambdaQueryWrapper.isNotNull(Line::getDs);
        List<Line> lines = hsLineService.list(lineLambdaQueryWrapper);

        // All four bands are created first so each one appears in the result even with zero lines.
        Map<String, List<Line>> textMap = new HashMap<>();
        textMap.put("X<=100",new ArrayList<>());
        textMap.put("100<X<=300",new ArrayList<>());
        textMap.put("300<X<=600",new ArrayList<>());
        textMap.put("X>600",new ArrayList<>());

        for (Line line : lines) {
            // 按管径区间分组
            int ds = NumberUtil.parseInt(line.getDs());
            // Each band includes its upper bound: 300 goes to 100<X<=300 and 301 goes to
            // 300<X<=600. The last test, ds>600, takes what is left, so each parsed value lands in
            // exactly one band.
            if (ds<=100) {
                textMap.get("X<=100").add(line);
            } else if (ds>100 && ds<=300) {
                textMap.get("100<X<=300").add(line);
            } else if (ds>300 && ds<=600) {
                textMap.get("300<X<=600").add(line);
            } else if (ds>600) {
                textMap.get("X>600").add(line);
            }
        }

        Iterator<String> it = textMap.keySet().iterator();

        while (it.hasNext()) {
            // 获取key
            String key = it.next();
            NameValueDTO dto = new NameValueDTO();
            dto.setName(key);
            dto.setValue(String.valueOf(textMap.get(key).size()));
            res.add(dto);
        }

        return Result.success(res);
    }

    /**
     * 管龄统计
     */
    @Override
    public Result<List<NameValueDTO>> lineAgeAnalyze() {
        List<NameValueDTO> res = new ArrayList<>();
        // All lines are loaded, including those with no lay date.
        List<Line> lines = hsLineService.list();

        // All five bands are created first so each one is reported even when it is empty.
        Map<String, List<Line>> textMap = new HashMap<>();
        textMap.put("5年以内",new ArrayList<>());
        textMap.put("5-10年",new ArrayList<>());
        textMap.put("10-20年",new ArrayList<>());
        textMap.put("20-30年",new ArrayList<>());
        textMap.put("30年以上",new ArrayList<>());

        for (Line line : lines) {
            // 按管龄区间分组
            int age = line.getLayDate() == null ? 15 : Period.between(line.getLayDate(), LocalDate.now()).getYears();
            // A null lay date counts as 15 years and lands in 10-20年. Period gives whole years, so
            // a pipe laid 9 years 11 months ago counts as 9 and goes to 5-10年. A lay date in the
            // future gives a negative age, which lands in 5年以内. Lower bounds are inclusive: an age
            // of exactly 10 goes to 10-20年.
            if (age<5) {
                textMap.get("5年以内").add(line);
            } else if (age>=5 && age<10) {
                textMap.get("5-10年").add(line);
            } else if (age>=10 && age<20) {
                textMap.get("10-20年").add(line);
            } else if (age>=20 && age<30) {
                textMap.get("20-30年").add(line);
            } else if (age>=20) {
                // Only ages of 30 or more reach this branch, because ages 20 to 29 are taken
                // above.
                textMap.get("30年以上").add(line);
            }
        }
        Iterator<String> it = textMap.keySet().iterator();
        while (it.hasNext()) {
            // 获取key
            String key = it.next();
            NameValueDTO dto = new NameValueDTO();
            dto.setName(key);
            dto.setValue(String.valueOf(textMap.get(key).size()));
            res.add(dto);
        }
        return Result.success(res);
    }
}
