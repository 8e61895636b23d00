package com.valdanix.yingde.file.callback;

import com.valdanix.yingde.common.api.Result;
import com.valdanix.yingde.file.api.AbstractClientCallback;
import com.valdanix.yingde.file.api.FileApi;

import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * Fallback for {@link FileApi} used when the file service call fails or the circuit is open.
 */
@Component
public class FileApiCallBack extends AbstractClientCallback implements FileApi {


    @Override
    public Result upload(MultipartFile file) {
        // Never contacts the service and ignores the file; callers must check the returned failure
        // Result.
        return callbackResult;
    }
}
