package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.LqDistrictLineCount;

/**
 * Service over LqDistrictLineCount rows; callers use only the inherited CRUD.
 */
public interface LqDistrictLineCountService extends IService<LqDistrictLineCount> {
}
