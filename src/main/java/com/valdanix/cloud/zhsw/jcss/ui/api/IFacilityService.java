package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;

import java.util.List;

/**
 * Remote access to the jcss service for facility id/name items; IFacilityServiceImpl calls its sdk endpoints.
 */
public interface IFacilityService {

    List<CommonEnumValueItemDTO> getFacilityIdNameMap(String tenantId, String facilityTypeCode, String belongFacilityId);
}
