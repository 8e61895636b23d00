/*
 * Each lookup method here is keyed by a string type. videoControl instead addresses one device by
 * its code and returns void, so a failure can reach the caller only as an exception.
 */
package com.valdanix.yingde.basic.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.Ysy.AccessToken;
import com.valdanix.yingde.basic.dao.entity.GzMonitor;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

/**
 * Service over GzMonitor rows.
 */
public interface GzMonitorService extends IService<GzMonitor> {

    /**
     * Returns an AccessToken for the given type.
     */
    AccessToken getYsyToken(String type);

    Boolean updateDevice(String type);

    List<GzMonitor> getList(String type);

    Result getHikCameraUrlList(String type);

    /**
     * The device is chosen by code, and action, command, speed and presetIndex are passed through
     * as given.
     */
    void videoControl(String code, Integer action, String command, Integer speed, Integer presetIndex);
}
