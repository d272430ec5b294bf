/*
 * Declares one query, scoped by tenant id, that returns a FacilityDrainageCountDTO.
 */
package com.valdanix.cloud.zhsw.jcss.service.sewageuser;

import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.FacilityDrainageCountDTO;

public interface DataQueryService{

    FacilityDrainageCountDTO getExpiredList(String tenantId);
}
