package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveAssetDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;

/**
 * All three analyses take the same arguments in the same order. companyType or lineType is an
 * Integer while divisionIds is a String.
 */
public interface ComprehensiveLineService {

    ComprehensiveWaterDTO lineTypeAnalyze(String tenantId, String orgId, Integer companyType, String divisionIds);

    ComprehensiveWaterDTO pipeDAnalyze(String tenantId, String orgId, Integer lineType, String divisionIds);

    ComprehensiveWaterDTO tubAnalyze(String tenantId, String orgId, Integer lineType, String divisionIds);

    ComprehensiveAssetDTO purificationAsset(String tenantId, String orgId);

}
