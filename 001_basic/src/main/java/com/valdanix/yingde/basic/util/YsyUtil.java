package com.valdanix.yingde.basic.util;

import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.valdanix.yingde.basic.api.dto.Ysy.AccessToken;
import com.valdanix.yingde.common.exception.UnifiedException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Calls of the Ysy (EZVIZ) open API at the address of setting ysy.url. A reply whose code is not
 * "200" becomes a UnifiedException with its msg.
 */
@Component
public class YsyUtil {

    private static final int PAGE_SIZE = 50;

    private static String url;

    @Value("${ysy.url}")
    public void setUrl(String url) {
        YsyUtil.url = url;
    }

    public static AccessToken getYsyToken(String appKey, String appSecret) {
        Map<String, Object> form = new HashMap<>();
        form.put("appKey", appKey);
        form.put("appSecret", appSecret);
        return JSONUtil.toBean(call("/api/lapp/token/get", form).getJSONObject("data"), AccessToken.class);
    }

    /**
     * All devices of the account, page by page, as one JSON array.
     */
    public static Object getDeviceList(String accessToken) {
        JSONArray devices = new JSONArray();
        for (int page = 0; ; page++) {
            Map<String, Object> form = new HashMap<>();
            form.put("accessToken", accessToken);
            form.put("pageStart", page);
            form.put("pageSize", PAGE_SIZE);
            JSONArray data = call("/api/lapp/device/list", form).getJSONArray("data");
            if (data == null) {
                return devices;
            }
            devices.addAll(data);
            if (data.size() < PAGE_SIZE) {
                return devices;
            }
        }
    }

    /**
     * The channels (cameras) of one device as a JSON array.
     */
    public static Object getChannelNo(String accessToken, String deviceSerial) {
        Map<String, Object> form = new HashMap<>();
        form.put("accessToken", accessToken);
        form.put("deviceSerial", deviceSerial);
        return call("/api/lapp/device/camera/list", form).getJSONArray("data");
    }

    private static JSONObject call(String path, Map<String, Object> form) {
        JSONObject reply = JSONUtil.parseObj(HttpUtil.post(url + path, form));
        if (!"200".equals(reply.getStr("code"))) {
            throw new UnifiedException("萤石云接口调用失败: " + reply.getStr("msg"));
        }
        return reply;
    }
}
