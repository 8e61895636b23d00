/*
 * MyBatis-Plus mapper for engineering attachment records, adding one paged query to the inherited
 * CRUD methods.
 */
package com.valdanix.yingde.basic.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.response.EngineeringCorrelationFileDTO;
import com.valdanix.yingde.basic.dao.entity.EngineeringCorrelationFile;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 工程管网附件表 Mapper 接口
 * </p>
 *
 */
public interface EngineeringCorrelationFileMapper extends BaseMapper<EngineeringCorrelationFile> {

    /**
     * MyBatis-Plus applies paging from the Page argument, infoId is bound by that name, and the
     * IPage carries the DTO rows and totals.
     */
    IPage<EngineeringCorrelationFileDTO> correFilePage(Page page, @Param("infoId") Integer infoId);

}
