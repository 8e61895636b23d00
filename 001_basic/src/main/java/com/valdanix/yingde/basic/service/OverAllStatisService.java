/*
 * Declares network-wide statistics with no entity CRUD of its own. One count DTO is returned
 * directly and three analyses come back as Results, two of them typed as NameValueDTO lists.
 */
package com.valdanix.yingde.basic.service;

import com.valdanix.yingde.basic.api.dto.response.DrainWaterPropertyDTO;
import com.valdanix.yingde.basic.api.dto.response.NameValueDTO;
import com.valdanix.yingde.common.api.Result;

import java.util.List;

/**
 * Overall statistics of the pipe network.
 */
public interface OverAllStatisService {

    DrainWaterPropertyDTO getBasicCount();

    Result tubAnalyze();

    Result<List<NameValueDTO>> pipeDAnalyze();

    Result<List<NameValueDTO>> lineAgeAnalyze();
}
