package com.valdanix.yingde.basic.service.app.impl;

import com.valdanix.yingde.basic.api.dto.response.app.MapPointDTO;
import com.valdanix.yingde.basic.service.app.MapHomeService;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * Skeleton: to be filled by the issue that brings this service in.
 */
@Service
public class MapHomeServiceImpl implements MapHomeService {

    @Override
    public List<MapPointDTO> getInsWell(String areaCode, String startTime, String endTime, String keyword, String type) throws Exception {
        throw new UnsupportedOperationException();
    }
}
