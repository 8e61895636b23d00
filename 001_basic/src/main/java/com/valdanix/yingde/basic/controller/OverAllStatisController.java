/*
 * Serves whole-network statistics under /overAll: a combined count summary, plus breakdowns of
 * pipes by material, diameter and age. All of these are computed by OverAllStatisService, and the
 * controller only relays them.
 */
package com.valdanix.yingde.basic.controller;

import com.valdanix.yingde.basic.api.dto.response.DrainWaterPropertyDTO;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.basic.service.OverAllStatisService;
import com.valdanix.yingde.common.api.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/overAll")
@Api(tags="地理子系统--统计分析--全局统计")
public class OverAllStatisController {

   @Resource
   private OverAllStatisService overAllStatisService;

    /**
     * 左边个数加中间管网类型
     */
    @GetMapping(value="getBasicCount")
    @ApiOperation(value="左边个数加中间管网类型")
    public Result<DrainWaterPropertyDTO> getBasicCount(){
        // Only this handler wraps the service value in Result.success. The three analysis
        // endpoints below return the service's own Result unchanged, so their success flag and
        // message are set inside the service rather than here.
        return Result.success(overAllStatisService.getBasicCount());
    }


    /**
     * 管材分析
     */
    @GetMapping(value="tubAnalyze")
    @ApiOperation(value="管材分析")
    public Result<List<NameValueDTO>> tubAnalyze(){
        return overAllStatisService.tubAnalyze();
    }

    /**
     * 管径分析
     */
    @GetMapping(value="pipeDAnalyze")
    @ApiOperation(value="管径分析")
    public Result<List<NameValueDTO>> pipeDAnalyze(){
        return overAllStatisService.pipeDAnalyze();
    }


    /**
     * 管龄分析
     */
    @GetMapping(value="lineAgeAnalyze")
    @ApiOperation(value="管龄分析")
    public Result<List<NameValueDTO>> lineAgeAnalyze(){
        return overAllStatisService.lineAgeAnalyze();
    }

}
