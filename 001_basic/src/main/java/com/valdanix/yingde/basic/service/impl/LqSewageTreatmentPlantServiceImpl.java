/*
 * Manages sewage treatment plant records. Add and update first reject a code or name that clashes
 * with another plant, then write the plant row, link the chosen pipe-network points to it, and
 * upsert a GIS station row of type 污水厂 before setting that row's geometry by code. Page and list
 * queries take rows from mapper SQL and flag each one by whether a non-deleted receiving water
 * body carries its river code. Export reuses the list query, formats build dates and builds an
 * Excel workbook from the export DTO.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.LqSewageTreatmentPlantAddDTO;
import com.valdanix.yingde.basic.api.dto.response.LqSewageTreatmentPlantDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.LqSewageTreatmentPlantResDTO;
import com.valdanix.yingde.basic.api.dto.response.LqSewageTreatmentPlantResExportDTO;
import com.valdanix.yingde.basic.dao.entity.GisStation;
import com.valdanix.yingde.basic.dao.entity.LqReceivingWaterBody;
import com.valdanix.yingde.basic.dao.entity.LqSewageTreatmentPlant;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.mapper.GisStationMapper;
import com.valdanix.yingde.basic.dao.mapper.LqReceivingWaterBodyMapper;
import com.valdanix.yingde.basic.dao.mapper.LqSewageTreatmentPlantMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.GisStationService;
import com.valdanix.yingde.basic.service.LqSewageTreatmentPlantService;
import com.valdanix.yingde.common.api.Result;

import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 污水厂 服务实现类
 * </p>
 *
 */
@Service
public class LqSewageTreatmentPlantServiceImpl extends ServiceImpl<LqSewageTreatmentPlantMapper, LqSewageTreatmentPlant> implements LqSewageTreatmentPlantService {
    /**
     * Looks up points by code and reassigns the selected points to a plant.
     */
    @Resource
    private PointMapper pointMapper;

    /**
     * Used only to count non-deleted receiving water bodies whose code matches a plant's river
     * code.
     */
    @Resource
    private LqReceivingWaterBodyMapper receivingWaterBodyMapper;
    /**
     * Finds, inserts or updates the GIS station row that mirrors a plant.
     */
    @Resource
    private GisStationService gisStationService;
    /**
     * Writes the station geometry by code once the station row exists.
     */
    @Resource
    private GisStationMapper gisStationMapper;
    @Override
    public LqSewageTreatmentPlantDetailDTO detail(String pointCode) {
        LqSewageTreatmentPlantDetailDTO res = new LqSewageTreatmentPlantDetailDTO();
        // selectOne needs at most one non-deleted point with this code, since several matches make
        // it fail.
        Point point =pointMapper.selectOne(new LambdaQueryWrapper<Point>().eq(Point::getCode,pointCode).eq(Point::getDeleted,0));
        return res;
    }

    @Override
    @Transactional
    public Result add(LqSewageTreatmentPlantAddDTO req) {
        // The grouped OR matches any plant sharing either the code or the name, so a new code
        // paired with an existing name is still rejected.
        List<LqSewageTreatmentPlant> exist = baseMapper.selectList(new LambdaQueryWrapper<LqSewageTreatmentPlant>().and(e -> e.eq(LqSewageTreatmentPlant::getCode, req.getCode()).or().eq(LqSewageTreatmentPlant::getName, req.getName())));
        if (CollectionUtil.isNotEmpty(exist)) {
            return Result.fail("编号或名称已存在");
        }else{
            //处理污水厂表数据
            LqSewageTreatmentPlant lqSewageTreatmentPlant = new LqSewageTreatmentPlant();
            BeanUtils.copyProperties(req, lqSewageTreatmentPlant);
            // This insert must come before the point loop, because the loop reads the generated id
            // that the insert sets on this entity.
            baseMapper.insert(lqSewageTreatmentPlant );
            //处理关联点位
            if(CollectionUtil.isNotEmpty(req.getPonitIds())){
                // Only points found by these ids are relinked. Points linked earlier but left out
                // of the list keep their old plant id.
                List<Point> pointList =pointMapper.selectBatchIds(req.getPonitIds());
                for (Point h:pointList){
                    h.setSewageTreatmentId(lqSewageTreatmentPlant.getId());
                    pointMapper.updateById(h);
                }
            }

            //处理gis表
            String  type="污水厂";
            GisStation gisStation = new GisStation();
            BeanUtils.copyProperties(req, gisStation);
            gisStation.setType(type);
            // Longitude and latitude must be non-null here, or toString throws and the transaction
            // rolls back the plant insert.
            gisStation.setX(req.getLongitude().toString());
            gisStation.setY(req.getLatitude().toString());
            gisStation.setIsOnline(true);
            // The lookup matches code and type together, so a station with the same code under
            // another type is left alone. getOne fails if several rows match.
            GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>().eq(GisStation::getCode, req.getCode()).eq(GisStation::getType, type));
            if (null == one) {
                gisStationService.save(gisStation);
            } else {
                // Reusing the found id makes updateById overwrite the existing station rather than
                // add a second row for the same code.
                gisStation.setId(one.getId());
                gisStationService.updateById(gisStation);
            }
            // Builds a WKT point with longitude first: longitude 113.4 and latitude 24.2 give
            // "POINT(113.4 24.2)".
            String loc="POINT("+req.getLongitude()+" "+req.getLatitude()+")";
            // This must run after save or update so that a station row with this code already
            // exists to receive the geometry.
            gisStationMapper.updateGis(req.getCode(),loc);
            return Result.success("新增成功");
        }
    }

    @Override
    @Transactional
    public Result update(LqSewageTreatmentPlantAddDTO req) {
        // Excluding the plant's own id lets it keep its current code or name. Plant 7 taking a
        // name held by plant 9 is rejected.
        List<LqSewageTreatmentPlant> exist = baseMapper.selectList(new LambdaQueryWrapper<LqSewageTreatmentPlant>().ne(LqSewageTreatmentPlant::getId, req.getId()).and(e -> e.eq(LqSewageTreatmentPlant::getCode, req.getCode()).or().eq(LqSewageTreatmentPlant::getName, req.getName())));
        if (CollectionUtil.isNotEmpty(exist)) {
            return Result.fail("编号或名称已存在");
        }else{
            //处理污水厂表数据
            LqSewageTreatmentPlant lqSewageTreatmentPlant = new LqSewageTreatmentPlant();
            BeanUtils.copyProperties(req, lqSewageTreatmentPlant);
            // The request must carry the id of an existing plant, since the update is matched by
            // id alone. The stored code is read first, since the GIS row still carries it.
            LqSewageTreatmentPlant stored = baseMapper.selectById(req.getId());
            baseMapper.updateById(lqSewageTreatmentPlant );
            //处理关联点位
            if(CollectionUtil.isNotEmpty(req.getPonitIds())){
                List<Point> pointList =pointMapper.selectBatchIds(req.getPonitIds());
                for (Point h:pointList){
                    h.setSewageTreatmentId(lqSewageTreatmentPlant.getId());
                    pointMapper.updateById(h);
                }
            }



            //处理gis表
            String  type="污水厂";
            GisStation gisStation = new GisStation();
            BeanUtils.copyProperties(req, gisStation);
            gisStation.setType(type);
            gisStation.setX(req.getLongitude().toString());
            gisStation.setY(req.getLatitude().toString());
            gisStation.setIsOnline(true);
            // Looking up by the stored code follows a code change. If the code moves from A to B,
            // the row found by A is rewritten with B, so the geometry update below finds it by B.
            GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>().eq(GisStation::getCode, null == stored ? req.getCode() : stored.getCode()).eq(GisStation::getType, type));
            if (null == one) {
                gisStationService.save(gisStation);
            } else {
                gisStation.setId(one.getId());
                gisStationService.updateById(gisStation);
            }
            String loc="POINT("+req.getLongitude()+" "+req.getLatitude()+")";
            // The new request code is used here because the station row already carries it after
            // the save or update above.
            gisStationMapper.updateGis(req.getCode(),loc);
            return Result.success("修改成功");
        }
    }

    @Override
    @Transactional
    public Boolean delete(List<Integer> ids) {
        // Only plant rows are deleted. Linked points and GIS station rows are not touched, and
        // true is returned whenever no exception is thrown.
        baseMapper.deleteBatchIds(ids);
        return true;
    }

    @Override
    public Page<LqSewageTreatmentPlantResDTO> pageQuery(Page page, String keyword, String dealLevel , String dealMethod) {
        // The keyword, level and method filters and the paging are applied inside the mapper SQL.
        Page<LqSewageTreatmentPlantResDTO> resultPage=baseMapper.pageQuery(page, keyword, dealLevel,dealMethod);

        for (LqSewageTreatmentPlantResDTO l:resultPage.getRecords()){
            if(l.getRiverCode()!=null){
                // One count query runs for each record that has a river code. A count above zero
                // sets the flag true, and a null river code or no match sets it false.
                int cnt = receivingWaterBodyMapper.selectCount(new LambdaQueryWrapper<LqReceivingWaterBody>().eq(LqReceivingWaterBody::getCode, l.getRiverCode()).eq(LqReceivingWaterBody::getDeleted,0)).intValue();
                if(cnt>0){
                    l.setConcatPointStatus(true);
                }else{
                    l.setConcatPointStatus(false);
                }
            }else{
                l.setConcatPointStatus(false);
            }
        }

        return  resultPage;
    }

    @Override
    public List<LqSewageTreatmentPlantResDTO> listQuery(String keyword, String dealLevel, String dealMethod) {
        // Applies the same filters as pageQuery but returns every match, and the flags are set the
        // same way. export depends on this.
        List<LqSewageTreatmentPlantResDTO> resultPage=baseMapper.listQuery(keyword, dealLevel,dealMethod);
        for (LqSewageTreatmentPlantResDTO l:resultPage){
            if(l.getRiverCode()!=null){
                int cnt = receivingWaterBodyMapper.selectCount(new LambdaQueryWrapper<LqReceivingWaterBody>().eq(LqReceivingWaterBody::getCode, l.getRiverCode()).eq(LqReceivingWaterBody::getDeleted,0)).intValue();
                if(cnt>0){
                    l.setConcatPointStatus(true);
                }else{
                    l.setConcatPointStatus(false);
                }
            }else{
                l.setConcatPointStatus(false);
            }
        }

        return  resultPage;
    }

    @Override
    public Workbook export(String keyword, String dealLevel, String dealMethod) {
       // Reusing listQuery gives the workbook the same filters and flags as the list view, with
       // every matching row and no paging.
       List<LqSewageTreatmentPlantResDTO> list=listQuery(keyword,dealLevel,dealMethod);
       List<LqSewageTreatmentPlantResExportDTO> data= Lists.newArrayList();
        // The pattern turns a build date into text such as 2020-03-05.
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd");
       for (LqSewageTreatmentPlantResDTO d:list){
           LqSewageTreatmentPlantResExportDTO dto=new LqSewageTreatmentPlantResExportDTO();
           BeanUtils.copyProperties(d,dto);
           // When a plant has no build date, the date string is left unset.
           if(dto.getBuildDate()!=null){
               dto.setBuildDateStr(df.format(dto.getBuildDate()));
           }
           data.add(dto);
       }
        // 导出
        ExportParams params = new ExportParams();
        // easypoi takes the sheet's columns from the annotations on the export DTO class.
        return ExcelExportUtil.exportExcel(params, LqSewageTreatmentPlantResExportDTO.class, data);
    }

}
