/*
 * Backs the rainfall topic screen with three endpoints under /api/rainfall: live rainfall figures,
 * the rain station list and one station's detail. All three are served by RainfallService and
 * wrapped as success results. Tenant and user come from optional headers. Unlike the other two
 * endpoints, detail copies them into its query object only when present, so values sent as
 * parameters stand when the headers are missing.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StationDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainStationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainStationDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainfallRealDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainfallService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 降雨专题
 *
 */
@RestController
@RequestMapping("/api/rainfall")
@CrossOrigin
@Tag(name = "雨情专题")
public class RainfallController {

    /**
     * Injected by the container; all three endpoints read through it.
     */
    @Resource
    private RainfallService rainfallService;

    @Operation(summary = "降雨实况")
    @GetMapping("/realData")
    public RestResultDTO<List<RainfallRealDTO>> rainfallReal(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId){
        // Both identity headers are forwarded, possibly null, and the service decides how to use
        // them.
        return RestResultDTO.newSuccess(rainfallService.rainfallReal(tenantId,userId));
    }

    @Operation(summary = "雨量站列表")
    @GetMapping("/list")
    public RestResultDTO<List<RainStationDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId){
        // Only tenantId reaches the service for the station list; userId is accepted but unused.
        return RestResultDTO.newSuccess(rainfallService.list(tenantId));
    }

    @Operation(summary = "雨量站详情")
    @RequestMapping(value = "/detail", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<RainStationDetailDTO> detail(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                      @ParameterObject StationDataQueryDTO queryDTO) throws Exception {
        // StrUtil.isNotEmpty is false for both null and the empty string, so a header overrides
        // only when it has content. For example, with no tenantId header and a tenantId=A
        // parameter the service sees A; with header B it sees B.
        if(StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isNotEmpty(userId)){
            queryDTO.setUserId(userId);
        }
        // The method declares throws Exception, so checked exceptions from the service pass
        // through to the framework rather than being handled here.
        return RestResultDTO.newSuccess(rainfallService.detail(queryDTO));
    }
}
