/*
 * Spring bean for the attachment service. CRUD comes from ServiceImpl over
 * HsEventAttachmentMapper, and upload passes the file straight to FileHelper.
 */
package com.valdanix.yingde.basic.service.event.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.yingde.basic.dao.entity.event.EventAttachment;
import com.valdanix.yingde.basic.dao.mapper.event.HsEventAttachmentMapper;
import com.valdanix.yingde.basic.service.event.HsEventAttachmentService;
import com.valdanix.yingde.basic.util.FileHelper;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class HsEventAttachmentServiceImpl extends ServiceImpl<HsEventAttachmentMapper, EventAttachment> implements HsEventAttachmentService {

    @Override
    public String upload(MultipartFile file) {
        // Returns whatever FileHelper.upload yields; this method saves no EventAttachment row
        // itself.
        return FileHelper.upload(file);
    }
}
