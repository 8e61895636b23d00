package com.valdanix.yingde.basic.util;

import cn.hutool.json.JSONUtil;

import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.common.exception.UnifiedException;
import com.valdanix.yingde.file.api.FileApi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * Uploads through the file service's Feign client, held statically for the static callers, and
 * returns the data of its answer as text.
 */
@Component
public class FileHelper {

    private static FileApi fileApi;

    @Autowired
    public void setFileApi(FileApi fileApi) {
        FileHelper.fileApi = fileApi;
    }

    public static String upload(MultipartFile file) {
        Result<?> result = fileApi.upload(file);
        if (result == null || !Integer.valueOf(Result.SUCCESS_CODE).equals(result.getCode())) {
            throw new UnifiedException(result == null ? "文件上传失败" : result.getMessage());
        }
        Object data = result.getData();
        return data == null || data instanceof String ? (String) data : JSONUtil.toJsonStr(data);
    }
}
