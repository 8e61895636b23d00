/*
 * Adds one read to the inherited CRUD: a list of LqTipDTO filtered by name, state and a user id.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.response.LqTipDTO;
import com.valdanix.yingde.basic.dao.entity.LqTip;

import java.util.List;

/**
 * Service over LqTip rows.
 */
public interface LqTipService extends IService<LqTip> {

    List<LqTipDTO> findList(String name, String state, Integer userId);
}
