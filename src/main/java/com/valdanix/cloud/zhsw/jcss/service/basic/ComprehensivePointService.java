/*
 * Declares one point-type analysis per tenant and organisation, returning a ComprehensiveWaterDTO.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;

public interface ComprehensivePointService {

    ComprehensiveWaterDTO pointTypeAnalyze(String tenantId, String orgId, Integer companyType, String divisionIds);

}
