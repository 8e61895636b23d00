/*
 * Keeps camera records for two device groups, chosen by a type string, and talks to two video
 * platforms. getYsyToken caches one access token per group in Redis. updateDevice uses that token
 * to pull the group's device list and each device's channel count. It then matches each device to
 * a stored record by code, builds its live stream addresses and batch saves them all. getList
 * reads the stored records back, while getHikCameraUrlList and videoControl post JSON through the
 * Hikvision Artemis SDK, either to fetch HLS preview URLs for stored cameras or to send
 * pan-tilt-zoom commands.
 */
package com.valdanix.yingde.basic.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.hikvision.artemis.sdk.ArtemisHttpUtil;
import com.hikvision.artemis.sdk.config.ArtemisConfig;
import com.valdanix.yingde.basic.api.dto.Ysy.AccessToken;
import com.valdanix.yingde.basic.api.dto.Ysy.YsyDevice;
import com.valdanix.yingde.basic.api.dto.enums.MonitorEnum;
import com.valdanix.yingde.basic.api.dto.response.HkMonitorDTO;
import com.valdanix.yingde.basic.dao.entity.GzMonitor;
import com.valdanix.yingde.basic.dao.mapper.GzMonitorMapper;
import com.valdanix.yingde.basic.service.GzMonitorService;
import com.valdanix.yingde.basic.util.YsyUtil;
import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 管廊监控信息 服务实现类
 * </p>
 *
 */

@Service
public class GzMonitorServiceImpl extends ServiceImpl<GzMonitorMapper, GzMonitor> implements GzMonitorService {

    @Resource
    private GzMonitorMapper gzMonitorMapper;

    /**
     * Holds AccessToken objects under the two keys defined by MonitorEnum, one per device group.
     */
    @Resource
    private RedisTemplate redisTemplate;

    /**
     * Credentials for any type other than "1".
     */
    @Value("${ysy.wsAppKey}")
    private String wsAppKey;

    @Value("${ysy.wsAppSecret}")
    private String wsAppSecret;

    /**
     * Credentials used only when the type is "1".
     */
    @Value("${ysy.wnAppKey}")
    private String wnAppKey;

    @Value("${ysy.wnAppSecret}")
    private String wnAppSecret;

    /**
     * Host, key and secret read from configuration and set on an ArtemisConfig in both Hikvision
     * methods.
     */
    @Value("${Hik.host}")
    private String hikHost;
    @Value("${Hik.appKey}")
    private String hikAppKey;
    @Value("${Hik.appSecret}")
    private String hikAppSecret;


    /**
     * 获取 萤石云 token
     *
     * @param type 0 为污水井 1为雨水井
     * @return
     */
    @Override
    public AccessToken getYsyToken(String type) {
        AccessToken wsAccessToken = (AccessToken) redisTemplate.opsForValue().get(MonitorEnum.WS_YSY_ACCESS_TOKEN.getType());
        AccessToken wnAccessToken = (AccessToken) redisTemplate.opsForValue().get(MonitorEnum.WN_YSY_ACCESS_TOKEN.getType());
        // Only "1" picks the wn token; any other value, including null or "0", falls to the ws
        // branch.
        if ("1".equals(type)) {
            if (wnAccessToken != null) {
                return wnAccessToken;
            }
            AccessToken ysyToken = YsyUtil.getYsyToken(wnAppKey, wnAppSecret);
            // A fresh token is cached for six days and reused until Redis expires the key, after
            // which the next call fetches another.
            redisTemplate.opsForValue().set(MonitorEnum.WN_YSY_ACCESS_TOKEN.getType(), ysyToken, 6, TimeUnit.DAYS);
            return ysyToken;
        } else {
            if (wsAccessToken != null) {
                return wsAccessToken;
            }
            AccessToken ysyToken = YsyUtil.getYsyToken(wsAppKey, wsAppSecret);
            redisTemplate.opsForValue().set(MonitorEnum.WS_YSY_ACCESS_TOKEN.getType(), ysyToken, 6, TimeUnit.DAYS);
            return ysyToken;
        }
    }

    /**
     * 新增修改设备
     *
     * @param type
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean updateDevice(String type) {

        // This prefix is repeated before every channel entry of a device.
        String url_a = "ezopen://open.ys7.com/";//直播小区的固定
        // An empty type is rejected before any remote call; the transaction rolls back on any
        // exception thrown later.
        if (StrUtil.isEmpty(type)) {
            throw new UnifiedException("设备类型不能为空");
        }
        List<GzMonitor> gzMonitorList = new ArrayList<>();
        AccessToken ysyToken = getYsyToken(type);
        Object object = YsyUtil.getDeviceList(ysyToken.getAccessToken());
        // The device list comes back as loose JSON and is mapped onto YsyDevice; an empty list
        // leaves nothing to save.
        List<YsyDevice> ts = JSONUtil.toList(JSONUtil.parseArray(object), YsyDevice.class);
        if (CollUtil.isNotEmpty(ts)) {
            //老的数据就更新，新的数据就新增
            for (YsyDevice t : ts) {
                StringBuffer url = new StringBuffer(url_a);

                // The device id acts as the record code, so a known device is updated in place
                // instead of being added twice.
                GzMonitor gzMonitor = gzMonitorMapper.selectOne(new LambdaQueryWrapper<GzMonitor>().eq(GzMonitor::getCode, t.getId()));
                if (gzMonitor == null) {
                    gzMonitor = new GzMonitor();
                }
                gzMonitor.setUpdateTime(null);
                gzMonitor.setCode(t.getId());
                gzMonitor.setDeviceSerial(t.getDeviceSerial());
                gzMonitor.setIp(t.getNetAddress());
                gzMonitor.setName(t.getDeviceName());
                gzMonitor.setStatus(t.getStatus());
                gzMonitor.setDeviceType(t.getDeviceType());
                // Stores the group so that getList and getHikCameraUrlList can filter on it.
                gzMonitor.setType(type);

                //通道
                Object channelNo = YsyUtil.getChannelNo(ysyToken.accessToken, t.getDeviceSerial());
                JSONArray objects = JSONUtil.parseArray(channelNo);
                // The channel count is the length of the returned array, or null when parsing
                // gives nothing, in which case the address is just the prefix.
                Integer channelNum = objects == null ? null : objects.size();
                if (channelNum != null) {
                    for (Integer i = 0; i < channelNum; i++) {
                        if (i == channelNum - 1) {
                            url.append(t.getDeviceSerial() + "/" + (i + 1) + ".hd.live");

                        } else {
                            url.append(t.getDeviceSerial() + "/" + (i + 1) + ".hd.live,").append(url_a);
                        }
                    }
                }
                gzMonitor.setAddress(url.toString());

                gzMonitorList.add(gzMonitor);
            }
        }
        // Inserts records without an id and updates those loaded above, all within the
        // transaction.
        return saveOrUpdateBatch(gzMonitorList);
    }

    /**
     * 获取装备列表
     *
     * @param type
     */
    @Override
    public List<GzMonitor> getList(String type) {
        LambdaQueryWrapper<GzMonitor> queryWrapper = new LambdaQueryWrapper<>();
        // An empty type returns records of every group.
        if (StrUtil.isNotEmpty(type)) {
            queryWrapper.eq(GzMonitor::getType, type);
        }
        // Most recently updated first.
        queryWrapper.orderByDesc(GzMonitor::getUpdateTime);
        return gzMonitorMapper.selectList(queryWrapper);


    }

    /**
     * 获取海康摄像头数据
     *
     * @param type
     */
    @Override
    public Result getHikCameraUrlList(String type) {
        // The type is always applied here, unlike getList.
        List<GzMonitor> gzMonitors = gzMonitorMapper.selectList(new LambdaQueryWrapper<GzMonitor>()
                .eq(GzMonitor::getType, type));
        List<HkMonitorDTO> list = new ArrayList<>();
        ArtemisConfig artemisConfig = new ArtemisConfig();
        artemisConfig.setHost(hikHost);
        artemisConfig.setAppKey(hikAppKey);// 秘钥appkey
        artemisConfig.setAppSecret(hikAppSecret);// 秘钥appSecret

        final String ARTEMIS_PATH = "/artemis";

        // The SDK takes a map from protocol prefix to API path; the single entry sends the request
        // over https.
        Map<String, String> paths = new HashMap<String, String>(2) {
            {
                //根据现场环境部署确认是http还是https
                put("https://", ARTEMIS_PATH + "/api/video/v1/cameras/previewURLs");

            }
        };

        String contentType = "application/json";
        JSONObject jsonBody = new JSONObject();
        // One body object is reused for every camera, and only cameraIndexCode changes on each
        // pass.
        jsonBody.put("streamType", 0);
        jsonBody.put("protocol", "hls");
        jsonBody.put("transmode", 1);

        for (int i = 0; i < gzMonitors.size(); i++) {
            jsonBody.put("cameraIndexCode", gzMonitors.get(i).getCode());
            String body = jsonBody.toJSONString();

            String result = null;
            // One blocking POST per camera, made one after another.
            result = ArtemisHttpUtil.doPostStringArtemis(paths, body, null, null, contentType, null);
            JSONObject jsonObject = JSONObject.parseObject(result);
            // Only responses with code "0" add an entry, so a camera whose request fails is
            // silently left out and the list can be shorter than the records.
            if ("0".equals(jsonObject.getString("code"))) {
                JSONObject data = jsonObject.getJSONObject("data");
                String url = data.getString("url");
                HkMonitorDTO hkMonitorDTO = new HkMonitorDTO();
                hkMonitorDTO.setCode(gzMonitors.get(i).getCode());
                hkMonitorDTO.setName(gzMonitors.get(i).getName());
                hkMonitorDTO.setUrl(url);
                list.add(hkMonitorDTO);
            }
        }

        return Result.success(list);
    }


    @Override
    public void videoControl(String code, Integer action, String command, Integer speed, Integer presetIndex) {
        ArtemisConfig artemisConfig = new ArtemisConfig();
        artemisConfig.setHost(hikHost);
        artemisConfig.setAppKey(hikAppKey);// 秘钥appkey
        artemisConfig.setAppSecret(hikAppSecret);// 秘钥appSecret

        final String ARTEMIS_PATH = "/artemis";

        Map<String, String> paths = new HashMap<String, String>(2) {
            {
                //根据现场环境部署确认是http还是https
                put("https://", ARTEMIS_PATH + "/api/video/v1/ptzs/controlling");


            }
        };
        String contentType = "application/json";
        JSONObject jsonBody = new JSONObject();
        // The arguments are passed through unchecked; fastjson leaves null values out of the
        // serialized body by default.
        jsonBody.put("cameraIndexCode", code);

        jsonBody.put("action", action);
        jsonBody.put("command", command);
        jsonBody.put("speed", speed);
        jsonBody.put("presetIndex", presetIndex);

        String body = jsonBody.toJSONString();

        // The response is discarded, so the caller cannot tell whether the command took effect.
        ArtemisHttpUtil.doPostStringArtemis(paths, body, null, null, contentType, null);
    }
}
