/*
 * Serves road data through custom mapper queries that return RoadDTO rows. listRoad and
 * getRoadPage share the filters and ordering built by getQueryWrapper. saveOrModify rejects a road
 * whose name or code another road already uses, then inserts or updates it. getDetail reuses the
 * list query, filtered by id.
 */
package com.valdanix.yingde.basic.service.administrativedivision.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.road.RoadAddRequest;
import com.valdanix.yingde.basic.api.dto.request.road.RoadSearch;
import com.valdanix.yingde.basic.api.dto.response.RoadDTO;
import com.valdanix.yingde.basic.dao.entity.administrativedivision.Road;
import com.valdanix.yingde.basic.dao.mapper.administrativedivision.RoadMapper;
import com.valdanix.yingde.basic.service.administrativedivision.RoadService;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class RoadServiceImpl extends ServiceImpl<RoadMapper, Road> implements RoadService {
    @Resource
    private RoadMapper roadMapper;

    /**
     * Conditions use raw column names because they feed selectRoadList and selectRoadPage; the
     * "road." prefix qualifies road columns. Rows flagged is_deleted are excluded.
     */
    private QueryWrapper<Road> getQueryWrapper( RoadSearch search) {
        QueryWrapper<Road> queryWrapper = Wrappers.query();
        queryWrapper.eq("road.is_deleted", false);
        // Blank names add no filter; non-blank names match by LIKE, while areaId must match
        // exactly.
        if (StringUtils.isNotBlank(search.getAreaName())) {
            queryWrapper.like("area_name", search.getAreaName());
        }
        if (StringUtils.isNotBlank(search.getRoadName())) {
            queryWrapper.like("road_name", search.getRoadName());
        }
        if (Objects.nonNull(search.getAreaId())) {
            queryWrapper.eq("road.area_id", search.getAreaId());
        }
        // The most recently updated roads come first.
        queryWrapper.orderByDesc("road.update_time");
        return queryWrapper;
    }

    @Override
    public List<RoadDTO> listRoad(RoadSearch search) {
        QueryWrapper<Road> queryWrapper = getQueryWrapper(search);
        return roadMapper.selectRoadList(queryWrapper);
    }

    @Override
    public IPage<RoadDTO> getRoadPage(RoadSearch search) {
        IPage<Road> page = new Page<>(search.getCurrent(), search.getSize());
        QueryWrapper<Road> queryWrapper = getQueryWrapper(search);
        return roadMapper.selectRoadPage(page, queryWrapper);
    }

    @Override
    public Boolean saveOrModify(RoadAddRequest request) {
        LambdaQueryWrapper<Road> queryWrapper = Wrappers.lambdaQuery();
        // On update the road's own row is excluded, so keeping its own name or code is not a
        // clash.
        if (Objects.nonNull(request.getId())) {
            queryWrapper.ne(Road::getId, request.getId());
        }
        // The name-or-code test is wrapped in and(...) so that the id exclusion applies to both
        // parts. Without it the query would read id <> ? AND name = ? OR code = ? and would match
        // the road itself by code.
        queryWrapper.and(wrapper -> wrapper.eq(Road::getRoadName, request.getRoadName())
                .or().eq(Road::getCode, request.getCode()));
        List<Road> roads = this.baseMapper.selectList(queryWrapper);
        if (CollectionUtil.isNotEmpty(roads)) {
            List<String> roadNameList = Lists.newArrayList();
            roads.forEach(road -> roadNameList.add(road.getRoadName()));
            // When both name and code clash, the name message wins; the code message is given only
            // when no match has the same name.
            if(roadNameList.contains(request.getRoadName())){
                throw new UnifiedException("道路名称已存在");
            }else{
                throw new UnifiedException("道路编号已存在");
            }
        }
        Road road = new Road();
        BeanUtil.copyProperties(request, road);
        // saveOrUpdate chooses between insert and update from the copied id.
        this.saveOrUpdate(road);
        return true;
    }

    @Override
    public RoadDTO getDetail(Integer id) {
        QueryWrapper<Road> queryWrapper = Wrappers.query();
        // Goes through the same DTO list query with id and not-deleted filters; an unknown or
        // deleted id gives an empty list and raises the error below.
        queryWrapper.eq("road.id", id);
        queryWrapper.eq("road.is_deleted", false);
        List<RoadDTO> roadDTOList = roadMapper.selectRoadList(queryWrapper);
        if (CollectionUtil.isNotEmpty(roadDTOList)) {
            return roadDTOList.get(0);
        } else {
            throw new UnifiedException("数据错误");
        }
    }
}
