/*
 * Spring service for sewage plant records, built on MyBatis-Plus ServiceImpl. It offers a batch
 * delete, a paged search by name and code, and a detail lookup by id, each returning a Result.
 */
package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.SewagePlant;
import com.valdanix.yingde.basic.dao.mapper.SewagePlantMapper;
import com.valdanix.yingde.basic.service.SewagePlantService;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SewagePlantServiceImpl extends ServiceImpl<SewagePlantMapper, SewagePlant> implements SewagePlantService {

    @Resource
    private SewagePlantMapper sewagePlantMapper;

    @Override
    public Result deleteByIds(List<Integer> ids) {
        // removeByIds returns false when nothing was removed, and that maps to the 删除失败 failure.
        boolean b = removeByIds(ids);
        if (b) {
            return Result.success("成功");
        } else {
            return Result.fail("删除失败");
        }
    }

    @Override
    public Result<Page<SewagePlant>> listByPage(Page page, String name, String code) {
        // The name and code filters are applied inside the mapper's listByPage query.
        Page<SewagePlant> sewagePlantPage = sewagePlantMapper.listByPage(page, name, code);
        return Result.success(sewagePlantPage);
    }

    @Override
    public Result<SewagePlant> detail(Integer id) {
        // A missing id still returns success, with null as the payload.
        SewagePlant sewagePlant = sewagePlantMapper.selectById(id);
        return Result.success(sewagePlant);
    }
}
