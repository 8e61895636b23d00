/*
 * Answers the operation-log page query. It builds a MyBatis-Plus lambda condition from whichever
 * filters are present and runs the inherited page query. It then copies the paging numbers and
 * each OperateLog, converted to an HsOperateLogDTO, into a new page returned inside a successful
 * Result.
 */
package com.valdanix.yingde.basic.service.sys.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.response.HsOperateLogDTO;
import com.valdanix.yingde.basic.dao.entity.sys.OperateLog;
import com.valdanix.yingde.basic.dao.mapper.sys.OperateLogMapper;
import com.valdanix.yingde.basic.service.sys.HsOperateLogService;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class HsOperateLogServiceImpl extends ServiceImpl<OperateLogMapper, OperateLog> implements HsOperateLogService {

    @Override
    public Result getAllByPage(Page page, String operator, Long startTime, Long endTime, String active) {
        LambdaQueryWrapper<OperateLog> wrapper = new LambdaQueryWrapper<>();
        // Sorts newest first, so page 1 holds the latest operations.
        wrapper.orderByDesc(OperateLog::getOperateTime);
        // Null or blank filters add no condition, so a call with every filter null pages over all
        // logs.
        if (StringUtils.hasText(operator)) {
            wrapper.eq(OperateLog::getOperator,operator);
        }
        // Both time bounds are inclusive and either may be given alone; e.g. start 1000 and end
        // 2000 keep logs timed at exactly 1000 and at 2000.
        if (startTime != null) {
            wrapper.ge(OperateLog::getOperateTime, startTime);
        }
        if (endTime != null) {
            wrapper.le(OperateLog::getOperateTime, endTime);
        }
        // The active filter is matched exactly against the operator-type column.
        if (StringUtils.hasText(active)) {
            wrapper.eq(OperateLog::getOperatorType, active);
        }
        IPage<OperateLog> iPage = page(page, wrapper);
        // A fresh page carries DTOs instead of entities, so current, size and total are copied by
        // hand; with no matching rows the records are an empty list.
        IPage<HsOperateLogDTO> result = new Page<>();
        result.setCurrent(iPage.getCurrent());
        result.setSize(iPage.getSize());
        result.setTotal(iPage.getTotal());
        List<HsOperateLogDTO> hsOperateLogDTOS = Lists.newArrayList();
        for (OperateLog h : iPage.getRecords()) {
            HsOperateLogDTO dto = new HsOperateLogDTO();
            // Copies properties whose names and types match; fields present on only one side stay
            // unset.
            BeanUtils.copyProperties(h, dto);
            hsOperateLogDTOS.add(dto);
        }
        result.setRecords(hsOperateLogDTOS);
        return Result.success(result);
    }


}
