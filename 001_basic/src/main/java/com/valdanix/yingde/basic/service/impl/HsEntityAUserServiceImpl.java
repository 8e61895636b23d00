package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsEntityAUser;
import com.valdanix.yingde.basic.dao.mapper.HsEntityAUserMapper;
import com.valdanix.yingde.basic.service.HsEntityAUserService;

import org.springframework.stereotype.Service;

/**
 * MyBatis-Plus CRUD over HsEntityAUser rows.
 */
@Service
public class HsEntityAUserServiceImpl extends ServiceImpl<HsEntityAUserMapper, HsEntityAUser> implements HsEntityAUserService {
}
