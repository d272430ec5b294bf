package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import java.util.List;

public interface CommonService {

    /**
     * @Description 从智慧平台中获取设施
     */
    List<FacilityDTO> getFacilityList(String tenantId,String facilityTypeCode,String facilityClassCode);

    /**
     * @Description 查询设施分类
     * @param facilityClassCode 雨污水约定类型code
     */
    String getFacilityClassIdByCode(String tenantId,String facilityTypeCode,String facilityClassCode);

    /**
     * All three arguments are Strings, so swapping tenantId, facilityTypeCode or businessTypeCode still compiles.
     */
    String syncFacilityCodeAndNameByType(String tenantId, String facilityTypeCode, String businessTypeCode);
}
