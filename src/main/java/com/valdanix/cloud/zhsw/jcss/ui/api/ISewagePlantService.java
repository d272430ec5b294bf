/*
 * Declares sewage plant reads: division and standalone counts for a tenant and division, simple
 * lists and lookups by facility id.
 */
package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantDetailDTO;

import java.util.List;

/**
 * Remote access to the jcss service for sewage treatment plants; ISewagePlantServiceImpl calls its sdk endpoints.
 */
public interface ISewagePlantService {

    List<CommonCountValueDTO> getDivisionCountList(String tenantId, String divisionId);

    List<CommonCountValueDTO> getAloneCountList(String tenantId, String divisionId);

    List<SewagePlantDetailDTO> getSimpleList(SewageTreatmentPlantQueryDTO query);

    /**
     * Has the same parameters and return type as getByFacilityIdClean below, so only the name
     * tells the two calls apart.
     */
    SewagePlantDetailDTO getByFacilityId(String tenantId, String facilityId);

    SewagePlantDetailDTO getByFacilityIdClean(String tenantId, String facilityId);
}
