/*
 * Exposes two POST endpoints under /api/facilityPopFrame that return name/count lists for a
 * facility pop-up: one grouped by region, one by embedding method. Each handler reads a JSON body
 * into FacilityPopFrameReqDTO, stamps the tenant and user IDs from the request headers onto it,
 * passes it to FacilityPopFrameService and wraps the returned list in a success RestResultDTO.
 * Requests share no state beyond the injected service.
 */
package com.valdanix.cloud.zhsw.jcss.controller.facility;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityPopFrameReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.NameCountDTO;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityPopFrameService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/facilityPopFrame")
@CrossOrigin
@Tag(name = "设施弹框")
public class FacilityPopFrameController {

    @Resource
    private FacilityPopFrameService facilityPopFrameService;

    /**
     * Region breakdown; the service receives the body with the header IDs already applied.
     */
    @Operation(summary = "区域分析")
    @RequestMapping(value = "/regionalAnalysis", method = RequestMethod.POST)
    public RestResultDTO<List<NameCountDTO>> regionalAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @RequestBody FacilityPopFrameReqDTO queryDTO) {
        // Headers always win here. Both headers are optional, so a missing header sets the field
        // to null and overwrites any tenantId or userId sent in the body.
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(facilityPopFrameService.regionalAnalysis(queryDTO));
    }

    @Operation(summary = "埋设方式")
    @RequestMapping(value = "/embedMethod", method = RequestMethod.POST)
    public RestResultDTO<List<NameCountDTO>> embedMethod(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                         @RequestBody FacilityPopFrameReqDTO queryDTO) {
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(facilityPopFrameService.embedMethod(queryDTO));
    }
}
