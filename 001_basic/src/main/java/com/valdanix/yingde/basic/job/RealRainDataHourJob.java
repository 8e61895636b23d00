/*
 * Every hour, fetches past rainfall readings from the configured weather endpoint and upserts them
 * keyed by reading time. getData first turns the JSON reply into a list of entities, logging any
 * failure. It then saves whatever entries were collected, so a failure partway through still saves
 * the readings gathered before it. For each entry, a row with the same time has its id copied and
 * is updated; otherwise a new row is inserted.
 */
package com.valdanix.yingde.basic.job;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.yingde.basic.api.dto.response.RealRainDataDTO;
import com.valdanix.yingde.basic.dao.entity.RealRainData;
import com.valdanix.yingde.basic.dao.mapper.RealRainDataMapper;
import com.valdanix.yingde.basic.service.RealRainDataService;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class RealRainDataHourJob {

    String weatherGz = "http://www.nmc.cn/publish/forecast/AJX/ganzhou.html";
    /**
     * The configured URL must already contain a query string, because getData appends its
     * parameter with "&".
     */
    @Value("${weather.url:http://www.nmc.cn/rest/weather?stationid=57993}")
    String uri;

    @Resource
    private RealRainDataService realRainDataService;
    @Resource
    private RealRainDataMapper realRainDataMapper;

    /**
     * 雨量计
     */
    @Async
    @Scheduled(cron = "0 0 0/1 * * ?")
    public void getData() {
        List<RealRainData> realRainDataList = new ArrayList<>();
        try {
            DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            //获取天气数据
            String body = HttpUtil.get(uri + "&_=" + System.currentTimeMillis());
            if (StrUtil.isNotBlank(body)) {
                JSONObject jsonBody = JSONUtil.parseObj(body);
                Object code = jsonBody.get("code");
                // Proceeds only when the reply's code equals the integer 0. Any other code, or a
                // missing one, leaves the list empty.
                if (code != null && code.equals(0)) {
                    JSONObject data = (JSONObject) jsonBody.get("data");
                    JSONArray passedchart = (JSONArray )data.get("passedchart");
                    // Each element of data.passedchart becomes a DTO. Elements with a blank time
                    // are dropped because lTime is the upsert key.
                    List<RealRainDataDTO> realRainData = JSONUtil.toList(passedchart,RealRainDataDTO.class);
                    realRainData.forEach(rain ->{
                        if(StrUtil.isNotBlank(rain.getTime())){
                            // The time text must match yyyy-MM-dd HH:mm. A parse error jumps to
                            // the catch, and no later elements are collected.
                            rain.setLTime(LocalDateTime.parse(rain.getTime(), df));
                            RealRainData rainData = new RealRainData();
                            // copyProperties copies same-named properties, which carries lTime and
                            // the other matching fields into the entity.
                            BeanUtils.copyProperties(rain,rainData);
                            realRainDataList.add(rainData);
                        }
                    });
                }
            }

        } catch (Exception e) {
            log.info(e.getMessage());
            e.printStackTrace();
        }

        if (CollUtil.isNotEmpty(realRainDataList)) {
            for (RealRainData realRainData : realRainDataList) {
                if(realRainData.getLTime() != null){
                    // getOne expects at most one row per time; if several rows share it, the
                    // MyBatis-Plus getOne throws.
                    RealRainData one = realRainDataService.getOne(new LambdaQueryWrapper<RealRainData>().eq(RealRainData::getLTime, realRainData.getLTime()));
                    if(one != null){
                        // Copying the id makes updateById overwrite the stored row with the new
                        // values.
                        realRainData.setId(one.getId());
                        realRainDataMapper.updateById(realRainData);
                    }else{
                        realRainDataMapper.insert(realRainData);
                    }
                }
            }
        }
    }

}
