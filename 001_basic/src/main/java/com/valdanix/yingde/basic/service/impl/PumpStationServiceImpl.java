/*
 * Spring service for pump station records, built on MyBatis-Plus ServiceImpl. It offers batch
 * delete by ids, a paged search by name and code through the mapper, and a single lookup by id.
 * Each method wraps its outcome in a Result.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.PumpStation;
import com.valdanix.yingde.basic.dao.mapper.PumpStationMapper;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.PointMapper;
import com.valdanix.yingde.basic.service.PumpStationService;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PumpStationServiceImpl extends ServiceImpl<PumpStationMapper, PumpStation> implements PumpStationService {

    @Resource
    private PumpStationMapper pumpStationMapper;

    @Resource
    private PointMapper pointMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Result deleteByIds(List<Integer> ids) {
        // A false result from removeByIds becomes a failure Result. No exception is thrown in that
        // case, so the transaction commits rather than rolls back.
        boolean b = removeByIds(ids);
        if (b) {
            return Result.success("成功");
        } else {
            return Result.fail("删除失败");
        }
    }

    @Override
    public Result<Page<PumpStation>> listByPage(Page page, String name, String code) {
        // Filtering by name and code is done in the mapper's own query, and page carries the
        // paging request.
        Page<PumpStation> stationPage = pumpStationMapper.listByPage(page, name, code);
        return Result.success(stationPage);
    }

    @Override
    public Result<PumpStation> detail(Integer id) {
        // An id that matches no row gives a success Result holding null.
        PumpStation pumpStation = pumpStationMapper.selectById(id);
        return Result.success(pumpStation);
    }
}
