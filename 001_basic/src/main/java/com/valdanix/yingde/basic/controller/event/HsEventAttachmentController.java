/*
 * Accepts one multipart file for event attachments at /hsEventAttachment/upload, passes it to
 * HsEventAttachmentService, and returns the service's value under a fixed success message.
 */
package com.valdanix.yingde.basic.controller.event;

import com.valdanix.yingde.basic.service.event.HsEventAttachmentService;
import com.valdanix.yingde.common.api.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 问题附件表 前端控制器
 * </p>
 */
@Api(tags = "事件附件")
@RestController
@RequestMapping("/hsEventAttachment")
public class HsEventAttachmentController {

    @Resource
    private HsEventAttachmentService hsEventAttachmentService;

    @ApiOperation("文件上传")
    @PostMapping("/upload")
    public Result upload(MultipartFile file){
        // The message "文件上传成功" is attached regardless of what upload returns; only an exception
        // thrown by the service stops this success response.
        return Result.success("文件上传成功",hsEventAttachmentService.upload(file));
    }

}
