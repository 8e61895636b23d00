/*
 * Serves dictionary entries as a parent/child tree and saves them with ordering kept per parent.
 * getList and getPage read flat DTO lists from the mapper; getPage widens keyword matches with
 * their ancestors, builds the tree with generateTree and getChildren, and pages over its roots in
 * memory. addOrUpdate first passes the old and new order positions to the mapper's reSort, then,
 * for new entries, rejects duplicate names and takes the parent's code before saving, all in one
 * transaction.
 */
package com.valdanix.yingde.basic.service.sys.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.yingde.basic.api.dto.response.sys.SysDictionaryDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysDictionary;
import com.valdanix.yingde.basic.dao.mapper.sys.SysDictionaryMapper;
import com.valdanix.yingde.basic.service.sys.HsSysDictionaryService;
import com.valdanix.yingde.common.exception.ExceptionEnum;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HsSysDictionaryServiceImpl extends ServiceImpl<SysDictionaryMapper, SysDictionary> implements HsSysDictionaryService {

    /**
     * Injected alongside the inherited base mapper to reach the custom queries selectDictionaryDTO
     * and reSort.
     */
    @Resource
    private SysDictionaryMapper sysDictionaryMapper;

    @Override
    public List<SysDictionaryDTO> getList(String keyword, String code) {
        // getPage calls the same mapper query with null arguments to get the unfiltered set.
        return sysDictionaryMapper.selectDictionaryDTO(keyword, code);
    }

    @Override
    public IPage<SysDictionaryDTO> getPage(Page page, String keyword) {
        // Loads the full set first so the ancestors of matches can be found even when they do not
        // match the keyword themselves.
        List<SysDictionaryDTO> allDictionaryDTO = sysDictionaryMapper.selectDictionaryDTO(null, null);
        if(StrUtil.isNotEmpty(keyword)) {
            List<SysDictionaryDTO> matchDictionaries = sysDictionaryMapper.selectDictionaryDTO(keyword, null);
            Set<SysDictionaryDTO> dealDictionaries = Sets.newLinkedHashSet();
            for(SysDictionaryDTO e : matchDictionaries) {
                // Each match brings its full ancestor chain so it can still hang under a root in
                // the tree. The set keeps each entry once, however many matches share it.
                dealDictionaries.addAll(getParent(allDictionaryDTO, e.getParentId()));
            }
            // Matches are added after the ancestors, so a match that is also another match's
            // ancestor stays only once.
            dealDictionaries.addAll(matchDictionaries);
            allDictionaryDTO = Lists.newArrayList(dealDictionaries);
        }
        // Only entries with a null parentId become roots; an entry whose parent is absent from the
        // list does not appear in the result.
        List<SysDictionaryDTO> dictionaryDTOS = generateTree(allDictionaryDTO);
        // With an empty tree the page is returned without its records or total being set.
        if(CollUtil.isNotEmpty(dictionaryDTOS)) {
            // Pages over roots only, each carrying its whole subtree: with current 2 and size 10
            // it skips 10 roots and keeps the next 10, and total counts roots, not all entries.
            List<SysDictionaryDTO> collect = dictionaryDTOS.stream().skip(
                    (page.getCurrent() - 1) * page.getSize()).limit(page.getSize()).collect(Collectors.toList());
            page.setRecords(collect);
            page.setTotal(dictionaryDTOS.size());
        }
        return page;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean addOrUpdate(SysDictionaryDTO sysDictionaryDTO) {
        //排序调整
        int action = 0;
        Integer afterOrder = sysDictionaryDTO.getOrderIndex();
        Integer bigValue = null, smallValue;
        if(null != sysDictionaryDTO.getId()) {
            // An update needs an existing row with a non-null orderIndex, and the DTO must carry
            // one too, or the comparison fails.
            Integer originOrder = getById(sysDictionaryDTO.getId()).getOrderIndex();
            // E.g. moving from 2 to 5 gives action 1, small 2, big 5; moving from 5 to 2 gives
            // action 0, small 2, big 5; staying at 3 gives action 0 with both values 3.
            if(originOrder.compareTo(afterOrder) < 0) {
                action = 1;
                smallValue = originOrder;
                bigValue = afterOrder;
            }else {
                smallValue = afterOrder;
                bigValue = originOrder;
            }
        }else {
            // A new entry passes only its target position, with bigValue left null.
            smallValue = afterOrder;
        }
        // Reordering runs before validation; because the method is transactional with rollbackFor
        // Exception, a duplicate-name or missing-parent error thrown below undoes it.
        sysDictionaryMapper.reSort(smallValue, bigValue, action, sysDictionaryDTO.getParentId());
        SysDictionary sysDictionary = new SysDictionary();
        BeanUtils.copyProperties(sysDictionaryDTO, sysDictionary);
        if(null == sysDictionaryDTO.getId()) {
            //判断重名
            if(checkExist(sysDictionaryDTO)) {
                throw new UnifiedException(ExceptionEnum.SAVE_DUPLICATE);
            }
            //赋值code
            SysDictionary parentDictionary = getOne(
                    new LambdaQueryWrapper<SysDictionary>().eq(SysDictionary::getId, sysDictionaryDTO.getParentId()));
            if(null == parentDictionary) {
                throw new UnifiedException(ExceptionEnum.SAVE_OR_UPDATE_FAIL);
            }
            // A new entry takes its parent's code, replacing any code copied from the DTO; an
            // update keeps the DTO's code as copied.
            sysDictionary.setCode(parentDictionary.getCode());
        }
        // With no id this inserts; with an id it updates the row already read above.
        return saveOrUpdate(sysDictionary);
    }

    /**
     * Attaches children to the same DTO objects in place, so the entries of the input list are
     * modified.
     */
    private List<SysDictionaryDTO> generateTree(List<SysDictionaryDTO> sysDictionaryDTOS) {
        List<SysDictionaryDTO> result = Lists.newArrayList();
        for(SysDictionaryDTO e : sysDictionaryDTOS) {
            if(null == e.getParentId()) {
                e.setChildren(getChildren(sysDictionaryDTOS, e.getId()));
                // count holds the number of direct children and is set on roots only.
                e.setCount(e.getChildren().size());
                result.add(e);
            }
        }
        // Sorting needs a non-null orderIndex on every sibling, since the comparator reads it
        // directly.
        result.sort(Comparator.comparing(SysDictionaryDTO::getOrderIndex));
        return result;
    }

    /**
     * Recursively collects the entries whose parentId equals id, each with its own subtree and
     * sorted by orderIndex; each level rescans the whole list.
     */
    private List<SysDictionaryDTO> getChildren(List<SysDictionaryDTO> sysDictionaryDTOS, Integer id) {
        List<SysDictionaryDTO> result = Lists.newArrayList();
        for(SysDictionaryDTO e : sysDictionaryDTOS) {
            if(id.equals(e.getParentId())) {
                e.setChildren(getChildren(sysDictionaryDTOS, e.getId()));
                result.add(e);
            }
        }
        result.sort(Comparator.comparing(SysDictionaryDTO::getOrderIndex));
        return result;
    }

    private boolean checkExist(SysDictionaryDTO sysDictionaryDTO) {
        List<SysDictionary> hsSysDictionaries = list(
                new LambdaQueryWrapper<SysDictionary>().eq(SysDictionary::getName, sysDictionaryDTO.getName()));
        return CollUtil.isNotEmpty(hsSysDictionaries);
    }

    /**
     * Walks upward from parentId, returning that entry and, recursively, all its ancestors; e.g.
     * with C under B under root A, passing B yields B and A, and passing null yields an empty set.
     */
    private Set<SysDictionaryDTO> getParent(List<SysDictionaryDTO> sysDictionaryDTOS, Integer parentId) {
        Set<SysDictionaryDTO> result = Sets.newHashSet();
        for(SysDictionaryDTO e : sysDictionaryDTOS) {
            if(null != parentId && parentId.equals(e.getId())) {
                result.add(e);
                result.addAll(getParent(sysDictionaryDTOS, e.getParentId()));
            }
        }
        return result;
    }

}
