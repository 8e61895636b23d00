/*
 * Declares a Feign client for the yingde-file-app service that sends an upload as a multipart form
 * POST. When the remote call fails, FileApiCallBack answers instead with the fixed failure Result.
 */
package com.valdanix.yingde.file.api;

import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.file.callback.FileApiCallBack;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.multipart.MultipartFile;

@FeignClient(name = "yingde-file-app",fallback = FileApiCallBack.class)
public interface FileApi {
    @ApiOperation("文件上传")
    @PostMapping(value = "/feign/file/upload",consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    Result upload(MultipartFile file);
}
