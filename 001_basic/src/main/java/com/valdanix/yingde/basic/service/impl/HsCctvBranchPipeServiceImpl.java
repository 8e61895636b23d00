package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsCctvBranchPipe;
import com.valdanix.yingde.basic.dao.mapper.HsCctvBranchPipeMapper;
import com.valdanix.yingde.basic.service.HsCctvBranchPipeService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 管道CCTV检测支管检测 服务实现类
 * </p>
 *
 */
@Service
public class HsCctvBranchPipeServiceImpl extends ServiceImpl<HsCctvBranchPipeMapper, HsCctvBranchPipe> implements HsCctvBranchPipeService {

}
