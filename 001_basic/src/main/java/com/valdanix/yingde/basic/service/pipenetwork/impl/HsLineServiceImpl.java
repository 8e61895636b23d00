/*
 * Stores and reads pipe line records and builds dashboard statistics and Excel sheets from them.
 * On save, road and township ids and names are filled in from each other and the record is
 * validated. After that a GIS geometry is written from the X and Y of the start and end point
 * records. Paging, listing and export all use the same filter builder, so they return the same
 * rows for the same request. The statistics methods read Redis first and recompute from the
 * database only on a miss, caching each result as JSON for 30 minutes.
 */
package com.valdanix.yingde.basic.service.pipenetwork.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.yingde.basic.api.dto.enums.LineCodeEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineDirectionEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineLayWayEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineLevelEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineNetTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineTextureEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.NetworkTypeEnum;
import com.valdanix.yingde.basic.api.dto.request.HsLineRequestDto;
import com.valdanix.yingde.basic.api.dto.response.AreaDTO;
import com.valdanix.yingde.basic.api.dto.response.HsLineDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LeftAllDTO;
import com.valdanix.yingde.basic.api.dto.response.LinePageDto;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.api.dto.response.RoadDTO;
import com.valdanix.yingde.basic.api.dto.response.event.EventDTO;
import com.valdanix.yingde.basic.dao.entity.administrativedivision.Area;
import com.valdanix.yingde.basic.dao.entity.administrativedivision.Road;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.LineMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.LqPumpingStationService;
import com.valdanix.yingde.basic.service.LqSewageTreatmentPlantService;
import com.valdanix.yingde.basic.service.administrativedivision.AreaService;
import com.valdanix.yingde.basic.service.administrativedivision.RoadService;
import com.valdanix.yingde.basic.service.event.HsEventService;
import com.valdanix.yingde.basic.service.pipenetwork.HsLineService;
import com.valdanix.yingde.basic.service.pipenetwork.HsPointService;
import com.valdanix.yingde.basic.util.CoordinatesSpaceUtils;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.exception.UnifiedException;
import com.valdanix.yingde.common.utils.DoubleUtils;
import com.valdanix.yingde.common.utils.ExcelHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 管线表
 */
@Service
public class HsLineServiceImpl extends ServiceImpl<LineMapper, Line> implements HsLineService {

    private static final Logger log = LoggerFactory.getLogger(HsLineServiceImpl.class);
    @Resource
    private HsPointService hsPointService;
    @Resource
    private AreaService areaService;
    @Resource
    private RoadService roadService;
    @Resource
    private LineMapper lineMapper;
    @Resource
    private  LqPumpingStationService pumpingStationService;
    @Resource
    private  LqSewageTreatmentPlantService sewageTreatmentPlantService;
    @Resource
    private  PointMapper pointMapper;
    @Resource
    private HsEventService hsEventService;

    /**
     * Holds the statistics below as JSON strings. Each entry expires 30 minutes after it is
     * written. Nothing in this class deletes these keys, so saves and deletes here show up in the
     * statistics only after the entry expires.
     */
    @Resource
    private RedisTemplate<String,String> redisTemplate;

    private static final String LEFT_ALL_KEY = "themeGraph:leftAll";
    private static final String TEXTURE_STATISTIC_KEY = "themeGraph:textureStatistic";

    /**
     * Copies the DTO into a Line, then fills road and township from each other. When an id is
     * given, the stored name is overwritten from the detail lookup. When only a name is given, the
     * id is looked up by exact name and stays null if nothing matches. A null id is then rejected
     * by checkColumns. rollbackFor Exception lets any UnifiedException from validation or the
     * geometry step undo the row written by saveOrUpdate.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result<Line> addOrUpdate(HsLineDetailDTO detailDTO) {
        log.info("开始新增设备信息:{}", detailDTO);
        Line line = new Line().copyProperties(detailDTO);
        if (line.getRoadId() != null) {
            RoadDTO road = roadService.getDetail(line.getRoadId());
            line.setRoadName(road.getRoadName());
        } else if (StringUtils.isNotBlank(line.getRoadName())) {
            Road result = roadService.getOne(new LambdaQueryWrapper<Road>().eq(Road::getRoadName, line.getRoadName()));
            if (Objects.nonNull(result)) {
                line.setRoadId(result.getId());
            }
        }
        if (line.getTownshipStreetsId() != null) {
            AreaDTO area = areaService.getDetail(line.getTownshipStreetsId());
            line.setTownshipStreetsName(area.getAreaName());
        } else if (StringUtils.isNotBlank(line.getTownshipStreetsName())) {
            Area result = areaService.getOne(new LambdaQueryWrapper<Area>().eq(Area::getAreaName, line.getTownshipStreetsName()));
            if (Objects.nonNull(result)) {
                line.setTownshipStreetsId(result.getId());
            }
        }
        // Must run after the two lookups above, because a road or township id may come only from
        // its name.
        checkColumns(line);
        saveOrUpdate(line);
        // Runs after saveOrUpdate so that a new line already has its id for updateGisLine. Both
        // end points must exist as point codes with X and Y, or this throws and the save is rolled
        // back.
        maintainsSpatialCoordinateSystemParameters(line);
        return Result.success(line);
    }



    /**
     * 维护空间坐标系参数
     *
     * @param line 线
     */
    private void maintainsSpatialCoordinateSystemParameters(Line line) {
        // checkColumns has already rejected blank endpoint codes, so on the addOrUpdate path both
        // are non-null and this branch is taken.
        if (null != line.getStartPoint() && null != line.getEndPoint()) {
            Point start = hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, line.getStartPoint()));
            if (null == start || start.getX() == null || start.getY() == null) {
                throw new UnifiedException("起点没有地理信息");
            }
            Double sx = start.getX();
            Double sy = start.getY();
            Point end = hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, line.getEndPoint()));
            if (null == end || end.getX() == null || end.getY() == null) {
                throw new UnifiedException("终点没有地理信息");
            }
            Double ex = end.getX();
            Double ey = end.getY();
            // Start X/Y and then end X/Y are passed in that order. The built value is written to
            // the GIS column of the row with this id, which is why the line must already be saved.
            lineMapper.updateGisLine(line.getId(), CoordinatesSpaceUtils.generateSpatialCoordinateLineParameters(sx, sy, ex, ey));

        }

    }

    /**
     * 检查列
     *
     * @param line 管线
     */
    private void checkColumns(Line line) {
        // The checks run in this order, and the first failed rule throws, so only one message
        // reaches the caller even when several fields are missing.
        if (StrUtil.isBlank(line.getCode())) {
            throw new UnifiedException("管线代码为空!");
        }
        if (line.getRoadId() == null) {
            throw new UnifiedException("道路为空!");
        }
        if (line.getTownshipStreetsId() == null) {
            throw new UnifiedException("乡镇街道为空!");
        }
        if (line.getLineType() == null) {
            throw new UnifiedException("线型为空!");
        }
        if (StrUtil.isBlank(line.getStartPoint())) {
            throw new UnifiedException("起始点号为空!");
        }
        if (StrUtil.isBlank(line.getEndPoint())) {
            throw new UnifiedException("终点点号为空!");
        }

        if (line.getNetworkType() == null) {
            throw new UnifiedException("供排水管网类型为空!");
        }
        if (StrUtil.isBlank(line.getName())) {
            throw new UnifiedException("管段名称为空!");
        }
        // Names must be unique among rows with deleted = 0. On update the row's own id is
        // excluded, so saving a line without renaming it does not clash with itself.
        LambdaQueryWrapper<Line> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(Line::getName, line.getName()).eq(Line::getDeleted, 0);
        if(line.getId() != null){
            wrapper.ne(Line::getId, line.getId());
        }
        if (lineMapper.selectOne(wrapper) != null) {
            throw new UnifiedException("管段名称重复!");
        }

    }




    /**
     * Returns a failed Result when no row has this id. Otherwise it returns the copied fields plus
     * endpoint coordinates as "X,Y" text. For example, a start point with X 113.5 and Y 23.7 gives
     * startxy "113.5,23.7". A code with no matching point leaves that field unset.
     */
    @Override
    public Result<HsLineDetailDTO> detail(Integer id) {
        Line line = getById(id);
        if (line == null) {
            return Result.fail("未查到相应信息");
        }
        HsLineDetailDTO detailDTO = new HsLineDetailDTO();
        BeanUtils.copyProperties(line, detailDTO);
        if (StrUtil.isNotBlank(line.getStartPoint())) {
            Point point = hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, line.getStartPoint()));
            if (null != point) {
                detailDTO.setStartxy(point.getX() + "," + point.getY());
            }
        }
        if (StrUtil.isNotBlank(line.getEndPoint())) {
            Point point = hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, line.getEndPoint()));
            if (null != point) {
                detailDTO.setEndxy(point.getX() + "," + point.getY());
            }
        }


        return Result.success(detailDTO);
    }

    /**
     * Events are fetched by the given code through the event service, with no check that a line
     * with that code exists.
     */
    @Override
    public List<EventDTO> getEvent(String code) {
        return hsEventService.getEventByCode(code);
    }

    /**
     * Reports success whatever number of the given ids matched rows.
     */
    @Override
    public Result<?> deleteByIds(List<Integer> ids) {
        removeByIds(ids);
        return Result.success("成功");
    }


    /**
     * Builds the filter shared by getAllByPage, getList and exportLine: non-deleted rows, newest
     * created first. Each condition is added only when its request field is set. The keyword
     * search is wrapped in and(), so its ORs stay grouped. For example, keyword "A1" with lineType
     * 2 becomes (code like %A1% or start like %A1% or end like %A1% or road name like %A1%) and
     * lineType = 2.
     */
    private static LambdaQueryWrapper<Line> wrapper(HsLineRequestDto requestDto) {
        LambdaQueryWrapper<Line> wrapper = new LambdaQueryWrapper<>();
        wrapper.orderByDesc(Line::getCreateTime).eq(Line::getDeleted, 0);
        if (StrUtil.isNotBlank(requestDto.getKeyWord())) {
            wrapper.and(e -> e.like(Line::getCode, requestDto.getKeyWord()).or()
                    .like(Line::getStartPoint, requestDto.getKeyWord()).or()
                    .like(Line::getEndPoint, requestDto.getKeyWord()).or()
                    .like(Line::getRoadName, requestDto.getKeyWord()));
        }
        if (requestDto.getLineType() != null) {
            wrapper.eq(Line::getLineType, requestDto.getLineType());
        }
        if (StrUtil.isNotBlank(requestDto.getLineTexture())) {
            wrapper.eq(Line::getLineTexture, requestDto.getLineTexture());
        }
        if (requestDto.getNetworkType() != null) {
            wrapper.eq(Line::getNetworkType, requestDto.getNetworkType());
        }
        // ds is compared by exact equality, so "300" does not match "DN300".
        if (requestDto.getDs() != null) {
            wrapper.eq(Line::getDs, requestDto.getDs());
        }
        // Selects every line that starts or ends at the given point code.
        if (StrUtil.isNotBlank(requestDto.getPointCode())) {
            wrapper.and(e -> e.eq(Line::getEndPoint, requestDto.getPointCode()).or()
                    .eq(Line::getStartPoint, requestDto.getPointCode()));
        }
        // The request's type value is matched against the code column.
        if (StrUtil.isNotBlank(requestDto.getType())) {
            wrapper.eq(Line::getCode, requestDto.getType());
        }
        return wrapper;
    }



    /**
     * The same wrapper drives both the page query and the total length query, so the length covers
     * every filtered row, not just the current page. The sum is divided by 1000 and passed to
     * DoubleUtils.fixNumber with 2. For example, 12345.678 becomes 12.345678 before that call.
     */
    @Override
    public Result<LinePageDto<Line>> getAllByPage(HsLineRequestDto requestDto) {
        LambdaQueryWrapper<Line> wrapper = wrapper(requestDto);
        LinePageDto<Line> page = lineMapper.getPage(new LinePageDto<>(requestDto.getCurrent().intValue(), requestDto.getSize().intValue()), wrapper);
        double lineLength = lineMapper.getLineLength(wrapper);
        page.setLineLength(DoubleUtils.fixNumber(lineLength / 1000, 2));
        return Result.success(page);
    }

    /**
     * Same filter as the paged query, but with no paging, so every matching row is loaded.
     */
    @Override
    public Result<List<Line>> getList(HsLineRequestDto requestDto) {
        return Result.success(this.list(wrapper(requestDto)));
    }

    /**
     * 管线长度顶部统计
     *
     * @param resultLeftAll 左上角统计dto
     */
    private void lengthOfPipeline(LeftAllDTO resultLeftAll) {
        // All three entries start at "0" so each still appears when no line has a matching code or
        // length. Totals are reported divided by 1000.
        List<NameValueDTO> lineList = Lists.newArrayList();
        List<Line> list = this.list();
        lineList.add(NameValueDTO.builder().name(LineCodeEnum.YSG.getName()).value("0").build());
        lineList.add(NameValueDTO.builder().name(LineCodeEnum.WSG.getName()).value("0").build());
        lineList.add(NameValueDTO.builder().name(LineCodeEnum.HLG.getName()).value("0").build());
        if (CollUtil.isNotEmpty(list)) {
            // Only codes that are LineCodeEnum ids count. The enum value for each code has to equal
            // one of the three names above, or its length is not shown.
            Map<String, Double> map = list.stream().filter(e -> e.getPipeLength() != null && NumberUtil.isInteger(e.getCode())
                    && LineCodeEnum.getValueById(Integer.parseInt(e.getCode())) != null).collect(Collectors.groupingBy(e -> LineCodeEnum.getValueById(Integer.parseInt(e.getCode())), Collectors.summingDouble(Line::getPipeLength)));
            for (NameValueDTO dto : lineList) {
                Double value = map.get(dto.getName());
                if (value != null) {
                    dto.setValue(DoubleUtils.fixStringNumber(value / 1000, 2));
                }
            }
        }
        resultLeftAll.setLineList(lineList);
    }

    @Override
    public LeftAllDTO leftAll() {
        // Cache hit: the stored JSON is returned as it is, with no database access.
        String pojo = redisTemplate.opsForValue().get(LEFT_ALL_KEY);
        if (StrUtil.isNotBlank(pojo)) {
            // Rebuilds the DTO from the cached JSON written at the end of this method.
            return JSONObject.toJavaObject(JSONObject.parseObject(pojo), LeftAllDTO.class);
        }
        LeftAllDTO resultLeftAll = new LeftAllDTO();
        lengthOfPipeline(resultLeftAll);
        //附属设施类型分销统计
        resultLeftAll.setAppendantList(pointMapper.statistics("appendant"));
        //管段特征类型分销统计
        resultLeftAll.setFeatureList(pointMapper.statistics("feature"));
        // Counts each whole table through its service, with no filter.
        List<NameValueDTO> keyFacilityList = Lists.newArrayList();
        //关键设施类型分销统计
        keyFacilityList.add(NameValueDTO.builder().name("泵站").value(Long.toString(pumpingStationService.count())).build());
        keyFacilityList.add(NameValueDTO.builder().name("污水厂").value(Long.toString(sewageTreatmentPlantService.count())).build());
        resultLeftAll.setKeyFacilityList(keyFacilityList);
        // The complete result is cached only after every part is built, so a failure partway
        // leaves the cache empty.
        redisTemplate.opsForValue().set(LEFT_ALL_KEY,JSONObject.toJSONString(resultLeftAll),30, TimeUnit.MINUTES);
        return resultLeftAll;
    }

    @Override
    public List<NameValueDTO> textureStatistic() {
        String pojo = redisTemplate.opsForValue().get(TEXTURE_STATISTIC_KEY);
        if (StrUtil.isNotBlank(pojo)) {
            // Parsed into a raw List, so on a cache hit the elements are parsed JSON objects
            // rather than NameValueDTO instances. The uncached path returns mapper results.
            return JSONObject.parseObject(pojo, List.class);
        }
        // Grouping and summing are done by the mapper's query, and the result is cached as it is
        // returned.
        List<NameValueDTO> result = baseMapper.textureStatistic();
        redisTemplate.opsForValue().set(TEXTURE_STATISTIC_KEY,JSONObject.toJSONString(result),30,TimeUnit.MINUTES);
        return result;
    }

    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000), used to turn a time difference into whole
     * days.
     */
    private static final Long TIME = 86400000L;
    private static final String AGE_STATISTIC_KEY = "themeGraph:ageStatistic";
    private static final String DS_STATISTIC_KEY = "themeGraph:dsStatistic";

    /**
     * Sums pipe length by age bucket, using days between today and the lay date. The bands are at
     * most 1825 days (5 × 365), 3650, 7300 and 10950 days, and anything longer falls in the last
     * band. Only lines with both a lay date and a length count. Totals are divided by 1000.
     */
    @Override
    public List<NameValueDTO> ageStatistic() {
        String pojo = redisTemplate.opsForValue().get(AGE_STATISTIC_KEY);
        if (StrUtil.isNotBlank(pojo)) {
            return JSONObject.parseObject(pojo, List.class);
        }
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        LocalDate now = LocalDate.now();
        List<NameValueDTO> result = Lists.newArrayList();
        result.add(NameValueDTO.builder().name("5年以内").value("0").build());
        result.add(NameValueDTO.builder().name("5-10年").value("0").build());
        result.add(NameValueDTO.builder().name("10-20年").value("0").build());
        result.add(NameValueDTO.builder().name("20-30年").value("0").build());
        result.add(NameValueDTO.builder().name("30年以上").value("0").build());
        List<Line> lines = this.list();
        if (CollUtil.isNotEmpty(lines)) {
            Map<String, Double> map = lines.stream().filter(e -> e.getLayDate() != null && e.getPipeLength() != null).collect(Collectors.groupingBy(e -> {
                try {
                    // Both dates are parsed back from yyyy-MM-dd text to midnight milliseconds. If
                    // the lay date's text does not begin in that pattern, parsing fails and the
                    // line goes under "未知". That key matches none of the five entries, so its
                    // length is not shown.
                    long st = dft.parse(now.toString()).getTime();
                    long et = dft.parse(e.getLayDate().toString()).getTime();
                    String key;
                    // Integer division truncates toward zero. For example, a difference of 4000
                    // days skips the first two tests and lands in "10-20年". A lay date in the
                    // future gives a negative count, which falls in "5年以内".
                    if ((st - et) / TIME <= 1825) {
                        key = "5年以内";
                    } else if ((st - et) / TIME > 1825 && (st - et) / TIME <= 3650) {
                        key = "5-10年";
                    } else if ((st - et) / TIME > 3650 && (st - et) / TIME <= 7300) {
                        key = "10-20年";
                    } else if ((st - et) / TIME > 7300 && (st - et) / TIME <= 10950) {
                        key = "20-30年";
                    } else {
                        key = "30年以上";
                    }
                    return key;
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                return "未知";
            }, Collectors.summingDouble(Line::getPipeLength)));
            for (NameValueDTO dto : result) {
                Double value = map.get(dto.getName());
                if (value != null) {
                    dto.setValue(DoubleUtils.fixStringNumber(value / 1000, 2));
                }
            }
        }
        redisTemplate.opsForValue().set(AGE_STATISTIC_KEY,JSONObject.toJSONString(result),30,TimeUnit.MINUTES);
        return result;
    }

    /**
     * Sums pipe length by diameter band, using the larger side from maxDs. Each bound is inclusive
     * on the upper side: 100 goes to "100mm以下" and 300 to "100-300mm". For example, "40X60" gives
     * 60 and lands in the first band. Totals are divided by 1000 and cached for 30 minutes.
     */
    @Override
    public List<NameValueDTO> dsStatistic() {
        String pojo = redisTemplate.opsForValue().get(DS_STATISTIC_KEY);
        if (StrUtil.isNotBlank(pojo)) {
            return JSONObject.parseObject(pojo, List.class);
        }
        List<NameValueDTO> result = Lists.newArrayList();
        result.add(NameValueDTO.builder().name("100mm以下").value("0").build());
        result.add(NameValueDTO.builder().name("100-300mm").value("0").build());
        result.add(NameValueDTO.builder().name("300-600mm").value("0").build());
        result.add(NameValueDTO.builder().name("600mm以上").value("0").build());
        List<Line> lines = this.list();
        if (CollUtil.isNotEmpty(lines)) {
            // Lines without a length or with blank ds text are left out of every band.
            Map<String, Double> map = lines.stream().filter(e -> e.getPipeLength() != null && org.springframework.util.StringUtils.hasText(e.getDs())).collect(Collectors.groupingBy(e -> {
                Integer ds = maxDs(e.getDs());
                String key;
                if (ds <= 100) {
                    key = "100mm以下";
                } else if (ds <= 300) {
                    key = "100-300mm";
                } else if (ds <= 600) {
                    key = "300-600mm";
                } else {
                    key = "600mm以上";
                }
                return key;
            }, Collectors.summingDouble(Line::getPipeLength)));
            for (NameValueDTO dto : result) {
                Double value = map.get(dto.getName());
                if (value != null) {
                    dto.setValue(DoubleUtils.fixStringNumber(value / 1000, 2));
                }
            }
        }
        redisTemplate.opsForValue().set(DS_STATISTIC_KEY,JSONObject.toJSONString(result),30,TimeUnit.MINUTES);
        return result;
    }

    /**
     * For a size such as "40X60" or "40x60" the larger side is used, so 60. Each side is read as
     * its first run of digits, so "DN80" and "80.0" give 80.
     */
    private Integer maxDs(String ds) {
        // Upper-casing first lets a lower-case x split the value too.
        if (ds.toUpperCase().contains("X")) {
            String[] dsArray = ds.toUpperCase().split("X");
            // Only the first two pieces are compared. For example, "40X60X80" splits into three
            // pieces and returns max(40, 60) = 60.
            return Math.max(ReUtil.getFirstNumber(dsArray[0]), ReUtil.getFirstNumber(dsArray[1]));
        }
        return ReUtil.getFirstNumber(ds);
    }


    /**
     * Produces an empty sheet whose headers come from HsLineDetailDTO's export annotations. The
     * keys in downMap are column positions handed to ExcelHelper.selectList. They must line up
     * with that column order, so adding or reordering a DTO column shifts which list lands under
     * which header.
     */
    @Override
    public Workbook exportLineTemplate() {
        Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams(null, "管线导入模板"), HsLineDetailDTO.class, Lists.newArrayList());
        HashMap<Integer, String[]> downMap = Maps.newHashMap();
        // The line code column offers enum ids as text, while most other lists offer display
        // names, and the direction list uses getValue.
        downMap.put(1, Arrays.stream(LineCodeEnum.values()).map(e -> e.getId().toString()).toArray(String[]::new));
        downMap.put(3, Arrays.stream(NetworkTypeEnum.values()).map(NetworkTypeEnum::getName).toArray(String[]::new));
        // Road and area choices are read from the database on each call, so the template reflects
        // the rows present at export time.
        downMap.put(4, roadService.list().stream().map(Road::getRoadName).toArray(String[]::new));
        downMap.put(5, areaService.list().stream().map(Area::getAreaName).toArray(String[]::new));
        downMap.put(6, Arrays.stream(LineTypeEnum.values()).map(LineTypeEnum::getName).toArray(String[]::new));
        downMap.put(14, Arrays.stream(LineTextureEnum.values()).map(LineTextureEnum::getName).toArray(String[]::new));
        downMap.put(15, Arrays.stream(LineLayWayEnum.values()).map(LineLayWayEnum::getName).toArray(String[]::new));
        downMap.put(30, Arrays.stream(LineDirectionEnum.values()).map(LineDirectionEnum::getValue).toArray(String[]::new));
        downMap.put(33, Arrays.stream(LineNetTypeEnum.values()).map(LineNetTypeEnum::getName).toArray(String[]::new));
        ExcelHelper.selectList(workbook, downMap);
        return workbook;
    }

    /**
     * Uses the same filter as the listing, so the sheet holds the rows the user filtered. Each row
     * is copied into the DTO, and numeric keys are turned into readable names.
     */
    @Override
    public Workbook exportLine(HsLineRequestDto requestDto) {
        List<HsLineDetailDTO> result = new ArrayList<>();
        List<Line> lines = this.list(wrapper(requestDto));
        for (Line line : lines) {
            HsLineDetailDTO dto = new HsLineDetailDTO();
            BeanUtils.copyProperties(line, dto);
            if (null != dto.getDirectionId()) {
                // Only ids 0, 1 and 2 get a direction name. Any other value leaves the name column
                // empty.
                if (dto.getDirectionId() ==0) {
                    dto.setDirectionName("起点到终点");
                } else if (dto.getDirectionId() ==1) {
                    dto.setDirectionName("终点到起点");
                } else if (dto.getDirectionId() ==2) {
                    dto.setDirectionName("双向流动");
                }
            }
            // The network type, line type and line level keys are turned into their display names
            // for the sheet.
            dto.setNetworkTypeName(NetworkTypeEnum.getValueByKey(dto.getNetworkType()));
            dto.setLineTypeName(LineTypeEnum.getValueByKey(dto.getLineType()));
            dto.setLineLevelName(LineLevelEnum.getValueByKey(dto.getLineLevel()));
            result.add(dto);
        }
        // Default export parameters are used, unlike the titled template sheet.
        return ExcelExportUtil.exportExcel(new ExportParams(), HsLineDetailDTO.class, result);
    }

    /**
     * Matches the given text against the name column among non-deleted rows. Endpoint lookups here
     * also require deleted = 0. When no line matches, this still returns success with an empty
     * DTO, whereas detail returns a failed Result.
     */
    @Override
    public Result<HsLineDetailDTO> detailByCode(String code) {
        Line line = getOne(new LambdaQueryWrapper<Line>().eq(Line::getName, code).eq(Line::getDeleted,0));
        HsLineDetailDTO detailDTO = new HsLineDetailDTO();
        if(null != line ){
            BeanUtils.copyProperties(line, detailDTO);
            if (StrUtil.isNotBlank(line.getStartPoint())) {
                // A start point that is missing or deleted leaves startxy unset, and the other
                // fields are still returned.
                Point point = hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, line.getStartPoint()).eq(Point::getDeleted,0));
                if (null != point) {
                    detailDTO.setStartxy(point.getX() + "," + point.getY());
                }
            }
            if (StrUtil.isNotBlank(line.getEndPoint())) {
                Point point = hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, line.getEndPoint()).eq(Point::getDeleted,0));
                if (null != point) {
                    detailDTO.setEndxy(point.getX() + "," + point.getY());
                }
            }
        }

        return Result.success(detailDTO);
    }

}
