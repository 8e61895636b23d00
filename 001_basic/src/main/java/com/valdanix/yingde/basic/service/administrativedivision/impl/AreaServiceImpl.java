/*
 * Manages administrative areas as a parent-child hierarchy, where each row keeps a parent id and a
 * comma-separated path of ancestor ids starting at "0". tree builds nested AreaDTO nodes from
 * mapper rows through convertToAreaDTO and recursion. getAreaPage pages flat rows and can put the
 * parent itself first. saveOrModify checks that name and code are unique, recomputes the path,
 * rewrites the children's paths and saves twice so that upDown can take the generated id. deleteId
 * refuses to remove areas that still have children.
 */
package com.valdanix.yingde.basic.service.administrativedivision.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.area.AreaAddRequest;
import com.valdanix.yingde.basic.api.dto.request.area.AreaSearch;
import com.valdanix.yingde.basic.api.dto.response.AreaDTO;
import com.valdanix.yingde.basic.dao.entity.administrativedivision.Area;
import com.valdanix.yingde.basic.dao.mapper.administrativedivision.AreaMapper;
import com.valdanix.yingde.basic.service.administrativedivision.AreaService;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AreaServiceImpl extends ServiceImpl<AreaMapper, Area> implements AreaService {

    @Resource
    private AreaMapper areaMapper;

    @Override
    public List<AreaDTO> tree(Integer parentId) {
        // The mapper rows are assembled in memory: convertToAreaDTO takes the rows whose parentId
        // equals the argument as roots and hangs the rest under them by id. With a parentId of 0
        // these roots are returned as they are.
        List<Area> areas = this.areaMapper.selectAllByParentId(parentId);
        List<AreaDTO> result = new ArrayList<>();
        if (!CollectionUtils.isEmpty(areas)) {
            //取出根节点
            result = convertToAreaDTO(areas, parentId);
        }
        // For a non-zero parentId the roots are wrapped under a single node for that parent, so
        // the result has one element; for example, tree(5) gives [area 5 holding its children].
        if (parentId != 0) {
            Area area = this.areaMapper.selectById(parentId);
            AreaDTO areaDTO = new AreaDTO();
            BeanUtils.copyProperties(area, areaDTO);
            //设置key用于穿梭框回写
            areaDTO.setKey(area.getId());
            areaDTO.setChilds(result);
            result = new ArrayList<>();
            result.add(areaDTO);
        }
        return result;
    }

    @Override
    public IPage<AreaDTO> getAreaPage(AreaSearch areaSearch){
        //请求设置
        LambdaQueryWrapper<Area> queryWrapper = new LambdaQueryWrapper<>();
        // Filters are added only for non-null ids and for a non-empty code or name. Name is a LIKE
        // match, while code must match exactly.
        IPage<Area> page = new Page<>(areaSearch.getCurrent(), areaSearch.getSize());
        if ( areaSearch.getAreaId() != null) {
            queryWrapper.eq(Area::getId, areaSearch.getAreaId());
        }
        if ( areaSearch.getParentId() != null) {
            queryWrapper.eq(Area::getParentId, areaSearch.getParentId());
        }
        if (StrUtil.isNotEmpty(areaSearch.getCode())) {
            queryWrapper.eq(Area::getCode, areaSearch.getCode());
        }
        if (StrUtil.isNotEmpty(areaSearch.getName())) {
            queryWrapper.like(Area::getAreaName, areaSearch.getName());
        }
        // Rows sort by level and then by orderIndex ascending; updateTime descending only orders
        // rows that tie on both.
        queryWrapper.orderByAsc(Area::getAreaLevel, Area::getOrderIndex);

        // 排序，按修改时间
        queryWrapper.orderByDesc(Area::getUpdateTime);
        //执行查询
        page = this.page(page, queryWrapper);

        // The paging metadata is copied by hand because the records are converted to another type.
        IPage<AreaDTO> pageRes = new Page<>();
        pageRes.setCurrent(page.getCurrent());
        pageRes.setSize(page.getSize());
        pageRes.setPages(page.getPages());
        pageRes.setTotal(page.getTotal());

        // When a parentId is given and hasSelf equals 1, the parent area itself goes first in the
        // list. If a name filter is also given, the parent is kept only when its name contains
        // that text or it has no name.
        List<AreaDTO> list = new ArrayList<>();
        // 查看该父行政区信息
        if (Objects.nonNull(areaSearch.getParentId()) && Objects.nonNull(areaSearch.getHasSelf()) && areaSearch.getHasSelf().equals(1) ) {
            Area area = this.getById(areaSearch.getParentId());
            AreaDTO dto = new AreaDTO();
            BeanUtils.copyProperties(area,dto);
            //判断父行政区是否包含搜索的行政区名称
            if (StrUtil.isNotEmpty(areaSearch.getName())) {
                if (StrUtil.isNotEmpty(area.getAreaName())) {
                    if(area.getAreaName().contains(areaSearch.getName())){
                        list.add(dto);
                    }
                } else {
                    list.add(dto);
                }
            }else{
                list.add(dto);
            }
        }
        // Page records follow the parent, and the total is not raised for it, so a page of size 10
        // can carry 11 records. The parent is added again on every page number.
        if ( CollUtil.isNotEmpty(page.getRecords())){
            page.getRecords().forEach( a ->{
                AreaDTO dto = new AreaDTO();
                BeanUtils.copyProperties( a, dto);
                list.add(dto);
            });
            pageRes.setRecords(list);
        }else{
            // When the query finds nothing, the parent alone is returned and the total becomes 1.
            if ( CollUtil.isNotEmpty(list)){
                pageRes.setTotal(list.size());
                pageRes.setRecords(list);
            }
        }
        return pageRes;
    }

    @Override
    public Boolean saveOrModify(AreaAddRequest request) {
        // An absent orderIndex defaults to 1.
        if(request.getOrderIndex() == null){
            request.setOrderIndex(1);
        }
        Boolean nameExists = false;
        // On update a matching name is a clash only when it belongs to a different area; on insert
        // any match is a clash. The code check below works the same way.
        Area sameName = this.getOne(new LambdaQueryWrapper<Area>()
                .eq(Area::getAreaName, request.getAreaName()));
        if (null != request.getId()) {
            if (null != sameName && !sameName.getId().equals(request.getId())) {
                nameExists = true;
            }
        } else {
            if (null != sameName) {
                nameExists = true;
            }
        }
        if(nameExists) {
            throw new UnifiedException("名称已存在");
        }
        Boolean codeExists = false;
        Area sameCode = this.getOne(new LambdaQueryWrapper<Area>()
                .eq(Area::getCode, request.getCode()));
        if (null != request.getId()) {
            if (null != sameCode && !sameCode.getId().equals(request.getId())) {
                codeExists = true;
            }
        } else {
            if (null != sameCode) {
                codeExists = true;
            }
        }
        if(codeExists) {
            throw new UnifiedException("编号已存在");
        }
        Area area = new Area();
        String yuanPath = null;
        if(null != request.getId()) {
            // The stored row is loaded before copying so that its old path is kept. The copy
            // below overwrites parentId.
            area = this.getById(request.getId());
            // yuanPath is the old path down to this area itself; for example, path "0,1" and id 7
            // give "0,1,7". Every child's old path starts with it.
            yuanPath = area.getParentIdPath() + "," + area.getId();
        }
        BeanUtils.copyProperties(request,area);
        // 直接根节点
        if(null == request.getParentId() || request.getParentId() == 0)   {
            // A null or 0 parentId makes this a root whose path is "0".
            area.setParentId(0);
            area.setParentIdPath("0");
        } else {
            // Otherwise the path is the parent's stored path plus the parent id; for example,
            // parent 5 with path "0,1" gives "0,1,5".
            area.setParentIdPath( ( areaMapper.selectById(request.getParentId() ) ).getParentIdPath() + "," + request.getParentId() );
        }
        // 更新子节点的父ID路径
        if(null != area.getId()) {
            // Only updates reach here, because a new area has no id yet; this is also why yuanPath
            // is set. Each returned row keeps the tail after yuanPath. Moving area 7 from "0,1" to
            // under area 5 ("0,1,5") turns a child path "0,1,7,9" into "0,1,5,7,9".
            List<Area> areas = this.areaMapper.selectAllByParentId(area.getId());
            if(CollUtil.isNotEmpty(areas)) {
                for(Area a : areas) {
                    // Child paths are rewritten on update: the old path down to this area is
                    // replaced by the new one.
                    a.setParentIdPath(area.getParentIdPath() + "," + area.getId() + a.getParentIdPath().substring(yuanPath.length()));
                }
            }
            if(CollUtil.isNotEmpty(areas)) {
                this.saveOrUpdateBatch(areas);
            }
        }
        // updateTime is set to null before the save, so whatever value the property copy left
        // there is not passed on.
        area.setUpdateTime( null );
        this.saveOrUpdate(area);
        // upDown can only be set to the id after the first save, because an inserted area gets its
        // id from that save. The second save writes it.
        area.setUpDown( area.getId() );
        this.saveOrUpdate(area);
        return true;
    }

    @Override
    public AreaDTO getDetail(Integer id) {
        AreaDTO dto= new AreaDTO();
        Area area = this.areaMapper.selectById(id);
        if(area == null)
            throw new UnifiedException("未找到该行政区域!");
        BeanUtils.copyProperties(area,dto);
        // Root areas (parentId 0) have no parent name; for the others the parent row is read to
        // get it.
        if(area.getParentId() != 0) {
            Area parent = this.areaMapper.selectById(area.getParentId());
            dto.setParentName(parent.getAreaName());
        }
        return dto;
    }

    @Override
    public Boolean deleteId(List<Integer> ids){
        LambdaQueryWrapper<Area> queryWrapper = Wrappers.lambdaQuery();
        // A child of any listed id blocks the whole batch, even when that child is in the list
        // too. For example, deleting 3 together with its only child 4 is refused.
        queryWrapper.in(Area::getParentId, ids);
        Integer count = this.areaMapper.selectCount(queryWrapper).intValue();
        if(count > 0) {
            throw new UnifiedException("该节点下存在子节点，不可删除!");
        }
        return this.removeByIds(ids);
    }

    @Override
    public List<AreaDTO> listArea(String areaLevel) {
        List<AreaDTO> result = Lists.newArrayList();
        LambdaQueryWrapper<Area> queryWrapper = Wrappers.lambdaQuery();
        // A level string such as "1,2" becomes an IN filter on those levels; a null string lists
        // every area.
        if(Objects.nonNull(areaLevel)){
            String[] split = areaLevel.split(",");
            queryWrapper.in(Area::getAreaLevel,split);
        }
        List<Area> areas = this.areaMapper.selectList(queryWrapper);
        areas.forEach(area -> {
            AreaDTO areaDTO = new AreaDTO();
            BeanUtils.copyProperties(area, areaDTO);
            result.add(areaDTO);
        });
        return result;
    }

    /**
     * 将父ID为id的行政区域及其子节点组装成树
     * @param areas
     * @param id
     * @return
     */
    private List<AreaDTO> convertToAreaDTO(List<Area> areas, Integer id){
        // Only rows whose parentId equals id become top-level nodes. Each one gets a key equal to
        // its id and an empty child list, and recursion then fills it.
        List<AreaDTO> as = new ArrayList<>();
        areas.forEach(t -> {
            if(t.getParentId().equals(id)){
                AreaDTO a = new AreaDTO();
                //设置key用于树结构穿梭框回写
                a.setKey(t.getId());
                a.setChilds(new ArrayList<>());
                BeanUtils.copyProperties(t, a);
                as.add(a);
                //递归判断是否还存在子节点
                recursion(areas, a);
            }
        });
        return as;
    }

    private void recursion(List<Area> areas, AreaDTO a){
        // The whole list is scanned at every level for rows whose parentId matches this node's id.
        // Each match is attached and recursed into, so depth is unbounded and the work grows with
        // list size times node count.
        for(int i = 0; i < areas.size(); i++){
            if(areas.get(i).getParentId().equals(a.getId())){
                AreaDTO temp = new AreaDTO();
                temp.setKey(areas.get(i).getId());
                temp.setChilds(new ArrayList<>());
                BeanUtils.copyProperties(areas.get(i),temp);
                a.getChilds().add(temp);
                recursion(areas, temp);
            }
        }
    }
}
