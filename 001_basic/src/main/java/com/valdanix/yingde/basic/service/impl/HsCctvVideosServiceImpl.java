/*
 * Stores CCTV video records and links each one to a Line by reading a start point and an end point
 * from its name. addVideos turns DTOs into entities, matches each name against a Line's endpoints
 * and saves the whole batch at the end. getVideosByMonitorId runs a paged mapper query, then
 * fetches the file details for that page in one bulk lookup and attaches them to the rows.
 * updateVideo copies a DTO onto an entity and saves it, and matchLine looks up a single Line by
 * its code.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.api.dto.request.AddVideoDTO;
import com.valdanix.yingde.basic.api.dto.response.HsFileDTO;
import com.valdanix.yingde.basic.api.dto.response.MonitorVideoDetailDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvVideos;
import com.valdanix.yingde.basic.dao.entity.HsFile;
import com.valdanix.yingde.basic.dao.entity.pipenetwork.Line;
import com.valdanix.yingde.basic.dao.mapper.HsCctvVideosMapper;
import com.valdanix.yingde.basic.service.HsCctvVideosService;
import com.valdanix.yingde.basic.service.HsFileService;
import com.valdanix.yingde.basic.service.pipenetwork.HsLineService;
import com.valdanix.yingde.common.api.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 视频表 服务实现类
 * </p>
 *
 */
@Service
public class HsCctvVideosServiceImpl extends ServiceImpl<HsCctvVideosMapper, HsCctvVideos> implements HsCctvVideosService {

    /**
     * Used to find Lines, by endpoints in addVideos and by code in matchLine.
     */
    @Resource
    private HsLineService hsLineService;

    /**
     * Runs the paged custom query in getVideosByMonitorId.
     */
    @Resource
    private HsCctvVideosMapper hsCctvVideosMapper;

    /**
     * Fetches the file rows whose name and address are attached to each video detail.
     */
    @Resource
    private HsFileService hsFileService;

    /***
     * 批量同步监合尺寸中的视频资源
     * @param dtos
     * @return
     */
    @Override
    public Result addVideos(List<AddVideoDTO> dtos) {
        // Entities are only collected here and saved after the loop, so an early return leaves the
        // whole batch unwritten, including names that were already parsed.
        List<HsCctvVideos> videos = new ArrayList<>();
        for(AddVideoDTO dto : dtos){
            HsCctvVideos video = new HsCctvVideos();
            video.setMonitorInfoId(dto.getMonitorId());
            video.setVideoName(dto.getVideoName());
            video.setFileId(dto.getVideoId());
            // The entity is added before its name is parsed, so a video with no matching Line is
            // still saved, with lineCode left unset.
            videos.add(video);

            //解析名称
            String name = dto.getVideoName();
            String startPoint = null;
            String endPoint = null;

            try{
                // The text before the first "-" is the start point, and the text between that "-"
                // and the first "." is the end point; "A12-B07.mp4" gives "A12" and "B07". A null
                // name, a missing "-" or ".", or a "." before the "-" throws here.
                startPoint = name.substring(0, name.indexOf("-", 0));
                endPoint = name.substring(name.indexOf("-") + 1, name.indexOf("."));
            }catch (Exception e){
                // One badly formed name rejects the whole batch.
                return Result.fail("视频名称不规范");
            }

            //匹配管段
            List<Line> lines = hsLineService.list(new LambdaQueryWrapper<Line>()
                    .eq(Line::getStartPoint, startPoint)
                    .eq(Line::getEndPoint, endPoint));

            // When several Lines share the same endpoints, the first one returned is used.
            if(CollUtil.isNotEmpty(lines)){
                Line line = lines.get(0);
                video.setLineCode(line.getCode());
            }
        }
        // An empty input list skips the save and still reports success.
        if(CollUtil.isNotEmpty(videos)){
            // No id is set on these entities, so MyBatis-Plus inserts each one as a new row.
            saveOrUpdateBatch(videos);
        }
        return Result.success("成功");
    }

    /*** 根据监测尺寸表id获取视频
     * @param page
     * @param name
     * @param lineCode
     * @return
     */
    @Override
    public Result getVideosByMonitorId(Page page, String name, String lineCode, Integer monitorId) {
        IPage<MonitorVideoDetailDTO> dtoiPage =  hsCctvVideosMapper.getVideosByMonitorId(page, name, lineCode, monitorId);
        List<MonitorVideoDetailDTO> detailDTOS  = dtoiPage.getRecords();
        if(CollUtil.isNotEmpty(detailDTOS)){
            // Gathers the non-null file ids so that all files for the page are loaded in a single
            // listByIds call instead of one query per row.
            List<Integer> fileIds = detailDTOS.stream()
                    .filter(e -> null != e.getFileId())
                    .map(e -> e.getFileId())
                    .collect(Collectors.toList());
            Map<Integer, HsFile> fileMap = new HashMap<>();
            if(CollUtil.isNotEmpty(fileIds)){
                List<HsFile> hsFiles = hsFileService.listByIds(fileIds);
                fileMap = hsFiles.stream().collect(Collectors.toMap(e->e.getId(), Function.identity()));
            }
            for(MonitorVideoDetailDTO detail: detailDTOS){
                // Rows whose file was not found keep hsFileDTO unset; only the file's id, name and
                // address are copied.
                if(null != detail.getFileId() && fileMap.containsKey(detail.getFileId())){
                    HsFile hsFile = fileMap.get(detail.getFileId());
                    HsFileDTO dto = new HsFileDTO();
                    dto.setId(hsFile.getId());
                    dto.setFileName(hsFile.getFileName());
                    dto.setAddress(hsFile.getAddress());
                    detail.setHsFileDTO(dto);
                }
            }
        }
        // The records were changed in place, so the returned page includes the attached file
        // details.
        return Result.success(dtoiPage);
    }

    /***
     * 根据id修改视频记录
     * @param detailDTO
     * @return
     */
    @Override
    public Result updateVideo(MonitorVideoDetailDTO detailDTO) {
        HsCctvVideos videos = new HsCctvVideos();
        // Copies the properties with matching names; whether saveOrUpdate then updates or inserts
        // depends on whether the DTO carried an id.
        BeanUtils.copyProperties(detailDTO,videos);
        saveOrUpdate(videos);
        return Result.success(videos);
    }

    /***
     * 管段分组增加下拉
     * @param lineCode
     * @return
     */
    @Override
    public Result matchLine(String lineCode) {
        // A null or blank code is rejected before any query runs.
        if(StrUtil.isNotBlank(lineCode)){
            // getOne expects at most one Line per code, and a missing code yields a success result
            // with no data.
            Line line = hsLineService.getOne(new LambdaQueryWrapper<Line>()
                    .eq(Line::getCode, lineCode));
            return Result.success(line);
        }
        return Result.fail("编号不能为空");
    }
}
