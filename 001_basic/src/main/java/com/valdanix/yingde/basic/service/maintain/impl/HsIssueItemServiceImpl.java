/*
 * Keeps a three-level tree of issue items in one table linked by parentId: a top item, its main
 * types and their sub types. Saving converts the DTO tree to entities and saves the top item. For
 * each lower level it then sets parent ids from the rows just saved, deletes stored rows missing
 * from the incoming level and batch saves the rest, all in one transaction. Reading loads a flat
 * list from the mapper and links it into trees by matching parentId to id recursively.
 */
package com.valdanix.yingde.basic.service.maintain.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.yingde.basic.api.dto.response.maintain.IssueItemDTO;
import com.valdanix.yingde.basic.dao.entity.task.IssueItem;
import com.valdanix.yingde.basic.dao.mapper.maintain.HsIssueItemMapper;
import com.valdanix.yingde.basic.service.maintain.HsIssueItemService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HsIssueItemServiceImpl extends ServiceImpl<HsIssueItemMapper, IssueItem> implements HsIssueItemService {

    /**
     * Used directly only for selectIssueList; the inherited ServiceImpl methods work through the
     * base class's own mapper.
     */
    @Resource
    private HsIssueItemMapper hsIssueItemMapper;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean addOrUpdate(IssueItemDTO issueItemDTO) {
        // The converted entity carries the main types and their sub types as children, so the
        // saves below walk this object rather than the DTO.
        IssueItem issueItem = beanConvert(issueItemDTO);
        // 保存或更新大类
        this.saveOrUpdate(issueItem);

        List<IssueItem> mainTypes = issueItem.getChildren();
        // Runs after saveOrUpdate so that the id handed down is the one the top item was just
        // saved under.
        mainTypes.forEach(e -> e.setParentId(issueItem.getId()));

        // 从数据库中取得原有的主类别id
        List<Integer> originalMainIds = this.list(new LambdaQueryWrapper<IssueItem>().eq(IssueItem::getParentId, issueItemDTO.getId()))
                .stream().map(IssueItem::getId).collect(Collectors.toList());

        List<Integer> mainTypeIds = mainTypes.stream().map(IssueItem::getId).collect(Collectors.toList());

        // 取出大类id与dto中的大类相比较，清除原始数据库中多余的大类
        if (CollUtil.isNotEmpty(mainTypeIds)) {
            // Stored ids minus incoming ids: with stored [1,2,3] and incoming [2,3,null] the
            // result is [1], so only main type 1 is deleted, and the entry without an id is saved
            // as a new row.
            List<Integer> deletedIds = getSubtraction(originalMainIds,mainTypeIds);
            if (CollUtil.isNotEmpty(deletedIds)) {
                // 由于id是主键，所以不需要根据parentId
                this.deleteByIds(deletedIds);
            }
        } else {
            // Reached only when the incoming tree has no main types: the sub types under every
            // stored main type are removed first, then the stored main types themselves.
            if (CollUtil.isNotEmpty(originalMainIds)) {
                this.remove(new LambdaQueryWrapper<IssueItem>().in(IssueItem::getParentId,originalMainIds));
            }
            this.remove(new LambdaQueryWrapper<IssueItem>().eq(IssueItem::getParentId,issueItemDTO.getId()));
        }


        List<IssueItem> allSubTypes = Lists.newArrayList();
        // 检查子类并保存
        if (CollUtil.isNotEmpty(mainTypes)) {
            // Main types are saved before sub types are collected so each sub type takes its
            // parent's id, including ids of newly inserted main types.
            this.saveOrUpdateBatch(mainTypes);
            mainTypes.forEach(e -> {
                List<IssueItem> subTypes = e.getChildren();
                subTypes.forEach(s -> s.setParentId(e.getId()));
                allSubTypes.addAll(subTypes);
            });

            // Sub type cleanup runs only when main types were stored before; with none stored
            // there are no old sub types to compare.
            if (CollUtil.isNotEmpty(originalMainIds)) {
                List<Integer> originalSubTypeIds = this.list(new LambdaQueryWrapper<IssueItem>().in(IssueItem::getParentId, originalMainIds))
                        .stream().map(IssueItem::getId).collect(Collectors.toList());
                List<Integer> subTypeIds = allSubTypes.stream().map(IssueItem::getId).collect(Collectors.toList());

                if (CollUtil.isNotEmpty(subTypeIds)) {
                    // Removes stored sub types under any previously stored main type whose id is
                    // not among the incoming ones, including those under main types deleted above.
                    List<Integer> deletedIds = getSubtraction(originalSubTypeIds,subTypeIds);
                    if (CollUtil.isNotEmpty(deletedIds)) {
                        // 由于id是主键，所以不需要根据parentId
                        this.deleteByIds(deletedIds);
                    }
                } else {
                    // Incoming main types exist but carry no sub types, so every sub type under
                    // the previously stored main types is cleared.
                    this.remove(new LambdaQueryWrapper<IssueItem>().in(IssueItem::getParentId,originalMainIds));
                }
            }
        }

        // Sub types are saved only after the cleanup has compared stored ids with incoming ones.
        if (CollUtil.isNotEmpty(allSubTypes)) {
            this.saveOrUpdateBatch(allSubTypes);
        }

        return true;
    }

    // 返回树形数据（被选主体）
    @Override
    public IssueItemDTO getDetail(Integer id) {
        // Loads the whole unfiltered list so the subtree under the requested id can be assembled
        // from it in memory.
        List<IssueItemDTO> issueItemDTOS = hsIssueItemMapper.selectIssueList(null);
        // Null when no row has this id.
        IssueItemDTO result = issueItemDTOS.stream().filter(e -> id.equals(e.getId()))
                .findFirst().orElse(null);
        if (null == result) {
            return null;
        }
        // Children are matched by parentId at any depth, so the result holds the full subtree
        // below this item.
        List<IssueItemDTO> children = getChildren(issueItemDTOS, id);
        result.setChildren(children);
        return result;
    }

    // 返回树形数据
    @Override
    public List<IssueItemDTO> getTree(String name) {
        // The name is handed to the mapper's query; the flat rows it returns are then linked into
        // trees.
        List<IssueItemDTO> issueItemDTOS =  hsIssueItemMapper.selectIssueList(name);
        return generateTree(issueItemDTOS);
    }

    @Override
    public boolean deleteByIds(List<Integer> ids) {
        // Deletes by primary key only; child rows are not touched by this call.
        return removeByIds(ids);
    }

    /**
     * Copies matching properties level by level, stopping at sub types, so the entity tree is at
     * most three levels deep; the DTO and each main type need non-null children lists.
     */
    private IssueItem beanConvert(IssueItemDTO issueItemDTO) {
        IssueItem issueItem = new IssueItem();
        BeanUtils.copyProperties(issueItemDTO,issueItem);

        List<IssueItem> mainTypes = Lists.newArrayList();
        issueItemDTO.getChildren().forEach(m -> {
            IssueItem mainType = new IssueItem();
            BeanUtils.copyProperties(m,mainType);

            List<IssueItem> subTypes = Lists.newArrayList();
            m.getChildren().forEach(s -> {
                IssueItem subType = new IssueItem();
                BeanUtils.copyProperties(s, subType);
                subTypes.add(subType);
            });
            mainTypes.add(mainType);
            mainType.setChildren(subTypes);
        });
        issueItem.setChildren(mainTypes);
        return issueItem;
    }

    /**
     * Each item with a null parentId becomes a root; the rest are reached only through their
     * ancestors, so an item whose parent is not in the list is left out.
     */
    private List<IssueItemDTO> generateTree(List<IssueItemDTO> issueItemDTOS) {
        List<IssueItemDTO> result = Lists.newArrayList();
        for (IssueItemDTO e : issueItemDTOS) {

            if (null == e.getParentId()) {
                e.setChildren(getChildren(issueItemDTOS, e.getId()));
                result.add(e);
            }
        }
        return result;
    }

    /**
     * Scans the whole list once per node, about n squared comparisons in all, and sets children on
     * the shared DTO objects in place.
     */
    private List<IssueItemDTO> getChildren(List<IssueItemDTO> issueItemDTOS,Integer id) {
        List<IssueItemDTO> result = Lists.newArrayList();
        for (IssueItemDTO e : issueItemDTOS) {

            if (id.equals(e.getParentId())) {
                e.setChildren(getChildren(issueItemDTOS, e.getId()));
                result.add(e);
            }
        }
        return result;
    }

    /**
     * Keeps the order of the original list, and keeps any duplicates it holds.
     */
    private List<Integer> getSubtraction(List<Integer> originalList, List<Integer> list) {
        List<Integer> result = Lists.newArrayList();
        originalList.forEach(e -> {
            if (!list.contains(e)) {
                result.add(e);
            }
        });

        return result;
    }

    /**
     * Reports whether any stored item has its parentId in the given ids, loading the whole table
     * to check.
     */
    private boolean checkExistChild(List<Integer> ids) {
        boolean result = false;
        List<IssueItem> issueItems = this.list();
        for (IssueItem e : issueItems) {
            if (ids.contains(e.getParentId())) {
                result = true;
            }
        }
        return result;
    }
}
