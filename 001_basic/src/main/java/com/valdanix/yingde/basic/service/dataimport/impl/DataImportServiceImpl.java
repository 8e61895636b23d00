/*
 * Imports pipe-network points or lines from an uploaded Excel file, choosing which from the file
 * name, and stores one MappingDataImportRecord per upload. excelImport picks the row type and a
 * listener, and writeIn has EasyExcel feed the sheet to that listener. The listener's save
 * override validates each row, stores it through HsPointService or HsLineService and counts
 * successes and failures. fillRecord then copies those counts and the row metadata into the
 * record, which is saved with the uploader's organization name.
 */
package com.valdanix.yingde.basic.service.dataimport.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.excel.EasyExcel;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.enums.LineDirectionEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineLevelEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineNetTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineTypeEnum;
import com.valdanix.yingde.basic.api.dto.enums.NetworkTypeEnum;
import com.valdanix.yingde.basic.api.dto.request.LineExcelDetailDTO;
import com.valdanix.yingde.basic.api.dto.request.PointExcelDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.HsLineDetailDTO;
import com.valdanix.yingde.basic.api.dto.response.HsPointDetailDTO;
import com.valdanix.yingde.basic.dao.entity.MappingDataImportRecord;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Point;
import com.valdanix.yingde.basic.dao.entity.sys.SysOrganization;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;
import com.valdanix.yingde.basic.dao.mapper.MappingDataImportRecordMapper;
import com.valdanix.yingde.basic.listener.DataImportListener;
import com.valdanix.yingde.basic.service.dataimport.DataImportService;
import com.valdanix.yingde.basic.service.pipenetwork.HsLineService;
import com.valdanix.yingde.basic.service.pipenetwork.HsPointService;
import com.valdanix.yingde.basic.service.sys.HsSysOrganizationService;
import com.valdanix.yingde.basic.service.sys.HsSysUserService;
import com.valdanix.yingde.common.api.Result;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class DataImportServiceImpl extends ServiceImpl<MappingDataImportRecordMapper, MappingDataImportRecord> implements DataImportService {
    private static final Logger log = LoggerFactory.getLogger(DataImportServiceImpl.class);
    @Resource
    private HsPointService hsPointService;

    @Resource
    private HsLineService hsLineService;

    @Resource
    private HsSysOrganizationService hsSysOrganizationService;
    /**
     * Looked up by username in excelImport to find the uploader's organization.
     */
    @Resource
    private HsSysUserService userService;

    /**
     * Reads and stores every row before the record is saved. A bad row never stops the import; it
     * only raises the abnormal count. When the name matches neither kind, returns a fail result
     * without reading the file.
     */
    @Override
    public Result<?> excelImport(MultipartFile file, String addPeople) throws IOException {
        MappingDataImportRecord dataImportRecord = new MappingDataImportRecord();
        dataImportRecord.setName(file.getOriginalFilename());
        // A name containing both 管点 and 管线 is read as points because this test comes first. A null
        // original filename throws NullPointerException here instead of returning a fail result.
        if (Objects.requireNonNull(file.getOriginalFilename()).contains("管点")) {
            writeIn(dataImportRecord, file, PointExcelDetailDTO.class, importPoint());
        } else if (file.getOriginalFilename().contains("管线")) {
            writeIn(dataImportRecord, file, LineExcelDetailDTO.class, importLine());
        } else {
            return Result.fail("请检查文件名(应包含管点或者管线)");
        }
        //根据申请人获取申请单位并插入导入表
        SysUser one = userService.getOne(new LambdaQueryWrapper<SysUser>().eq(SysUser::getUsername, addPeople));
        // The survey unit stays unset when no user has this username or the user's organization
        // is not found.
        if (null != one) {
            SysOrganization organization = hsSysOrganizationService.getById(one.getOrganizationId());
            if (null != organization) {
                dataImportRecord.setSurveyUnit(organization.getName());
            }
        }
        this.saveOrUpdate(dataImportRecord);
        return Result.success(dataImportRecord);
    }

    /**
     * Rows pass these gates in order: duplicate code in the point table, the required fields
     * (code, X, Y, Z, network type name, type), then enum mapping and addOrUpdate. Failing a gate
     * calls fail() and moves on to the next row. Only stored rows call success().
     */
    private DataImportListener<PointExcelDetailDTO> importPoint() {
        return new DataImportListener<PointExcelDetailDTO>() {
            @Override
            public void save() {
                log.info("{}条数据，开始存储数据库！", getList().size());
                // Created once for the batch and refilled by copyProperties for each row that
                // passes validation.
                HsPointDetailDTO hsPointDetailDTO = new HsPointDetailDTO();
                for (PointExcelDetailDTO detailDTO : getList()) {
                    //编码已存在
                    if (StrUtil.isNotEmpty(detailDTO.getCode()) && null != hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, detailDTO.getCode()))) {
                        // An empty code skips this lookup and is rejected by the required-field
                        // test below instead.
                        fail();
                        continue;
                    }
                    //必填项校验
                    if (StrUtil.isEmpty(detailDTO.getCode()) || detailDTO.getX() == null || detailDTO.getY() == null || detailDTO.getZ() == null ||
                            StrUtil.isEmpty(detailDTO.getNetworkTypeName()) || StrUtil.isEmpty(detailDTO.getType())) {
                        fail();
                        continue;
                    }
                    BeanUtils.copyProperties(detailDTO, hsPointDetailDTO);
                    // Names become enum keys here without a check, so what the lookups return for
                    // an unknown name goes straight to addOrUpdate.
                    hsPointDetailDTO.setNetworkType(NetworkTypeEnum.getKeyByValue(hsPointDetailDTO.getNetworkTypeName()));
                    hsPointDetailDTO.setType(LineNetTypeEnum.getKeyByName(detailDTO.getType()));
                    // An exception from addOrUpdate is logged by message only and counted as a
                    // failure; later rows still run.
                    try {
                        hsPointService.addOrUpdate(hsPointDetailDTO);
                    } catch (Exception e) {
                        fail();
                        log.error("导入失败:{}", e.getMessage());
                        continue;
                    }
                    // Only stored rows set these, and each one sets them again; fillRecord copies
                    // whatever the listener holds after the read.
                    setVersion(detailDTO.getVersion());
                    setDataTime(detailDTO.getDataTime());
                    setSourceOfData(detailDTO.getDataSource());
                    success();
                }
                log.info("存储数据库成功！");
            }
        };
    }


    /**
     * Follows the same pattern as points, with these gates: duplicate code, duplicate name, eight
     * required fields, enum mapping, then both end points existing by code in the point table, and
     * finally addOrUpdate. Referenced points must already be stored, for example by an earlier
     * point upload.
     */
    private DataImportListener<LineExcelDetailDTO> importLine() {
        return new DataImportListener<LineExcelDetailDTO>() {
            @Override
            public void save() {
                List<LineExcelDetailDTO> list = getList();
                log.info("{}条数据，开始存储数据库！", list.size());
                HsLineDetailDTO hsLineDetailDTO = new HsLineDetailDTO();
                for (LineExcelDetailDTO detailDTO : list) {
                    //编码已存在
                    if (StrUtil.isNotEmpty(detailDTO.getCode()) && null != hsLineService.getOne(new LambdaQueryWrapper<Line>().eq(Line::getCode, detailDTO.getCode()))) {
                        fail();
                        continue;
                    }
                    //管线名称已存在
                    if (StrUtil.isNotEmpty(detailDTO.getName()) && null != hsLineService.getOne(new LambdaQueryWrapper<Line>().eq(Line::getName, detailDTO.getName()))) {
                        fail();
                        continue;
                    }
                    //编号,管线名称,起点管点code,终点管点code为必填项
                    if (StrUtil.isEmpty(detailDTO.getCode()) || StrUtil.isEmpty(detailDTO.getName()) ||
                            StrUtil.isEmpty(detailDTO.getStartPoint()) || StrUtil.isEmpty(detailDTO.getEndPoint()) ||
                            StrUtil.isEmpty(detailDTO.getNetworkTypeName()) || StrUtil.isEmpty(detailDTO.getType()) ||
                            StrUtil.isEmpty(detailDTO.getDirectionName()) || StrUtil.isEmpty(detailDTO.getLineTypeName())) {
                        fail();
                        continue;
                    }

                    BeanUtils.copyProperties(detailDTO, hsLineDetailDTO);
                    hsLineDetailDTO.setLineType(LineTypeEnum.getKeyByValue(hsLineDetailDTO.getLineTypeName()));
                    // The line level name is not a required field, so this lookup may receive an
                    // empty name.
                    hsLineDetailDTO.setLineLevel(LineLevelEnum.getKeyByValue(hsLineDetailDTO.getLineLevelName()));
                    hsLineDetailDTO.setNetworkType(NetworkTypeEnum.getKeyByValue(hsLineDetailDTO.getNetworkTypeName()));
                    hsLineDetailDTO.setDirectionId(LineDirectionEnum.getKeyByValue(hsLineDetailDTO.getDirectionName()));
                    hsLineDetailDTO.setType(LineNetTypeEnum.getKeyByName(detailDTO.getType()));

                    //管点存在
                    if (null == hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, detailDTO.getStartPoint())) ||
                            null == hsPointService.getOne(new LambdaQueryWrapper<Point>().eq(Point::getCode, detailDTO.getEndPoint()))) {
                        // This check runs before any write, so a line whose start or end point
                        // code is missing is counted as failed and nothing is stored.
                        fail();
                        continue;
                    }
                    try {
                        hsLineService.addOrUpdate(hsLineDetailDTO);
                    } catch (Exception e) {
                        fail();
                        log.error("导入失败:{}", e.getMessage());
                        continue;
                    }
                    setVersion(detailDTO.getVersion());
                    setDataTime(detailDTO.getDataTime());
                    setSourceOfData(detailDTO.getDataSource());
                    success();
                }
                log.info("存储数据库成功！");
            }
        };
    }

    /**
     * clazz is the row type that EasyExcel maps each row onto, and sheet() with no argument
     * selects the first sheet. doRead returns only after the whole sheet has gone through the
     * listener, so fillRecord sees final counts.
     */
    private <T extends DataImportListener<?>> void writeIn(MappingDataImportRecord dataImportRecord, MultipartFile file, Class<?> clazz, T t) throws IOException {
        //读取Excel文件
        EasyExcel.read(file.getInputStream(), clazz, t).sheet().doRead();
        fillRecord(dataImportRecord, t);
    }

    /**
     * The total is derived, not counted. For example, 8 successes and 2 failures give imported 8,
     * abnormal 2, total 10.
     */
    private <T extends DataImportListener<?>> void fillRecord(MappingDataImportRecord dataImportRecord, T t) {
        int success = t.getSuccess();
        int fail = t.getFail();
        dataImportRecord.setImportedCount(success);
        dataImportRecord.setAbnormalCount(fail);
        dataImportRecord.setTotalCount(success + fail);
        dataImportRecord.setDataTime(t.getDataTime());
        dataImportRecord.setSourceOfData(t.getSourceOfData());
        dataImportRecord.setVersion(t.getVersion());
    }


    @Override
    public Result detail(Integer id) {
        // Passes on whatever getById returns, which is null when no record has this id.
        return Result.success(this.getById(id));
    }

    /**
     * Page number and size come from the caller's Page. Imports are listed newest first by
     * creation time.
     */
    @Override
    public Result getAllByPage(Page page) {
        LambdaQueryWrapper<MappingDataImportRecord> wrapper = new LambdaQueryWrapper<>();
        //按导入时间降序排序
        wrapper.orderByDesc(MappingDataImportRecord::getCreateTime);
        IPage<MappingDataImportRecord> recordIPage = page(page, wrapper);
        return Result.success(recordIPage);
    }

    /**
     * MyBatis-Plus saveOrUpdate inserts when the id is null or matches no row, and updates
     * otherwise. A record with an unknown id therefore becomes a new row rather than an error.
     */
    @Override
    public Result update(MappingDataImportRecord dataImportRecord) {
        this.saveOrUpdate(dataImportRecord);
        return Result.success(dataImportRecord);
    }

}
