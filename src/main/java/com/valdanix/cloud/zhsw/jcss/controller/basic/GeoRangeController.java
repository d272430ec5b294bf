/*
 * Serves one endpoint that returns the longitude and latitude range of a tenant's facilities of a
 * given type, optionally narrowed by an appendant type string. It delegates straight to
 * GeoRangeService.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GeoRangeDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.GeoRangeService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 经纬度范围计算
 */
@RestController
@RequestMapping("/api/geoRange")
@CrossOrigin
@Tag(name = "经纬度范围计算")
public class GeoRangeController {

    @Resource
    private GeoRangeService geoRangeService;


    /**
     * tenantId and facilityTypeCode are required, so Spring rejects a request missing either one
     * before the service runs. appendantStr is passed as null when it is omitted.
     */
    @Operation(summary = "查询基础设施的经纬度范围")
    @RequestMapping(value = "getFacilityRange", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<GeoRangeDTO> getFacilityRange(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                                       @Parameter(description = "基础设施code") @RequestParam String facilityTypeCode,
                                                       @Parameter(description = "附属物类型") @RequestParam(required = false) String appendantStr) {
        return RestResultDTO.newSuccess(geoRangeService.getFacilityRange(tenantId, facilityTypeCode, appendantStr));
    }
}
