/*
 * Reads and writes pipeline line rows through MyBatis-Plus. BaseMapper supplies the CRUD methods
 * for Line, and the methods here add paging, statistics, upstream and downstream lookups by code,
 * and GIS geometry writes.
 */
package com.valdanix.yingde.basic.dao.mapper.pipenetwork;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.yingde.basic.api.dto.request.AppLineRequestDTO;
import com.valdanix.yingde.basic.api.dto.response.AppLineDTO;
import com.valdanix.yingde.basic.api.dto.response.LineDTO;
import com.valdanix.yingde.basic.api.dto.response.LineHealthDTO;
import com.valdanix.yingde.basic.api.dto.response.LinePageDto;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 管线表 Mapper 接口
 * </p>
 */
public interface LineMapper extends BaseMapper<Line> {

    /**
     * Because a Page is the first argument, the MyBatis-Plus pagination interceptor can add the
     * count and limit, and the request fields are reached in SQL under dto.
     */
    IPage<AppLineDTO> appLinePage(Page<Object> page, @Param("dto") AppLineRequestDTO appLineRequestDTO);

    List<LineHealthDTO> getHealthParam();

    /**
     * The wrapper is bound as ew, the name MyBatis-Plus uses for a query wrapper, so its
     * conditions can be spliced into the SQL.
     */
    LinePageDto<Line> getPage(LinePageDto page, @Param("ew") LambdaQueryWrapper<Line> ew);

    List<LineDTO> concatUp(@Param("codeOne") String codeOne);

    List<LineDTO> concatDown(@Param("codeOne") String codeOne);

    /**
     * The return type is primitive double, so a null query result makes MyBatis throw instead of
     * yielding 0.
     */
    double getLineLength(@Param("ew") LambdaQueryWrapper<Line> ew);

    /**
     * Sums pipe_length per texture for non-deleted rows with a texture, divided by 1000 and
     * rounded to 4 places; for example, 2500 and 1250 give 3.75.
     */
    @Select("select line_texture name,ROUND(sum(pipe_length)/1000,4) value from line where is_deleted=0 and line_texture is not null group by line_texture")
    List<NameValueDTO> textureStatistic();

    //GIS插入管线
    void addGisLine(@Param("code") String code, @Param("loc") String loc);

    //修改管线---GIS
    void updateGisLine(@Param("id") Integer id,@Param("location") String loc);
}
