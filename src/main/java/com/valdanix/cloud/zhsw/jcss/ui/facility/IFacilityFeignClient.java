/*
 * Declares an OpenFeign client that fetches a tenant's facility id-name pairs from the
 * zhsw-jcss-webboot service by GET. Spring builds the implementation and falls back to
 * IFacilityFallback when fallback handling is enabled and the call fails.
 */
package com.valdanix.cloud.zhsw.jcss.ui.facility;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this bean apart from the other clients that name the same service, and all
 * three query parameters are required.
 */
@FeignClient(value = "zhsw-jcss-webboot", contextId = "iFacilityFeignClient",fallback = IFacilityFallback.class)
public interface IFacilityFeignClient {

    /**
     * 获取当前租户，某类设施的所属设施的名称 key-value形式的list
     * @param tenantId
     * @param facilityTypeCode
     * @param belongFacilityId
     * @return
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/facility/getFacilityIdNameMap", method = RequestMethod.GET)
    RestResultDTO<List<CommonEnumValueItemDTO>> getFacilityIdNameMap(@RequestParam(value = "tenantId") String tenantId,
                                                                     @RequestParam(value = "facilityTypeCode") String facilityTypeCode,
                                                                     @RequestParam(value = "belongFacilityId") String belongFacilityId);
}
