package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;

import java.util.List;

/**
 * Remote access to the jcss service for raw water points; IRawWaterPointServiceImpl calls its sdk endpoints.
 */
public interface IRawWaterPointService {

    List<RawWaterPointDTO> list(RawWaterPointQueryDTO query);

    PointAnalysisDTO getAnalysisByCode(String tenantId, String code);
}
