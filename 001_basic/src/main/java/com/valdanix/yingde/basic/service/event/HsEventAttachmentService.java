/*
 * MyBatis-Plus service for event attachment records that adds, beside the inherited CRUD methods,
 * a multipart file upload returning a string.
 */
package com.valdanix.yingde.basic.service.event;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.dao.entity.event.EventAttachment;

import org.springframework.web.multipart.MultipartFile;

public interface HsEventAttachmentService extends IService<EventAttachment> {

    /**
     * 文件上传
     *
     * @param file
     * @return
     */
    String upload(MultipartFile file);
}
