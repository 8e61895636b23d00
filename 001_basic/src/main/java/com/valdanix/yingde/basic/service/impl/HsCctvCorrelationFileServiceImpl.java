package com.valdanix.yingde.basic.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.HsCctvCorrelationFile;
import com.valdanix.yingde.basic.dao.mapper.HsCctvCorrelationFileMapper;
import com.valdanix.yingde.basic.service.HsCctvCorrelationFileService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 国漫对应规范文件表 服务实现类
 * </p>
 *
 */
@Service
public class HsCctvCorrelationFileServiceImpl extends ServiceImpl<HsCctvCorrelationFileMapper, HsCctvCorrelationFile> implements HsCctvCorrelationFileService {

}
