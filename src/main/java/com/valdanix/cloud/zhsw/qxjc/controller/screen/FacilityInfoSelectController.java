/*
 * Serves a dashboard screen's read-only facility data over five GET endpoints under
 * /api/facilityInfoSelect. Each handler reads optional tenantId and userId request headers and
 * passes only tenantId to the matching method on the injected service. It then wraps the returned
 * list of enum-value items in a success result. The controller keeps no state of its own beyond
 * the shared service reference.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.putian.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FacilityInfoSelectService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"/api/facilityInfoSelect"})
@CrossOrigin
@Tag(name = "基础设施大屏数据")
public class FacilityInfoSelectController {
    // @Resource resolves this field by its name first and then by type, so renaming the field can
    // change which bean is injected. All five handlers share this one reference.
    @Resource
    FacilityInfoSelectService facilityInfoSelectService;

    @Operation(summary = "道路数据")
    @GetMapping("/road")
    public RestResultDTO<List<CommonEnumValueItemDTO>> getRoadInfo( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId){
        // Both headers are optional, so tenantId is null when the header is missing. It goes to
        // the service unchanged, so any tenant filtering or null handling has to happen there. The
        // other four handlers follow the same pattern.
        return RestResultDTO.newSuccess(facilityInfoSelectService.getRoadInfo(tenantId));
    }
    @Operation(summary = "获取基础设施数据")
    @GetMapping("/getFacility")
    public RestResultDTO<List<CommonEnumValueItemDTO>> getFacility( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId){
        // No exception handling is done here, so any exception thrown by the service propagates
        // and the error response is left to whatever handles exceptions globally.
        return RestResultDTO.newSuccess(facilityInfoSelectService.getFacility(tenantId));
    }
    @Operation(summary = "获取设备数据")
    @GetMapping("/getDevice")
    public RestResultDTO<List<CommonEnumValueItemDTO>> getDevice( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId){
        return RestResultDTO.newSuccess(facilityInfoSelectService.getDevice(tenantId));
    }
    @Operation(summary = "获取风险数据")
    @GetMapping("/risk")
    public RestResultDTO<List<CommonEnumValueItemDTO>> risk( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId){
        // The routes are not named consistently: "/risk" and "/overload" have no "get" prefix,
        // while "/getFacility" and "/getDevice" do. Clients must call these exact paths.
        return RestResultDTO.newSuccess(facilityInfoSelectService.risk(tenantId));
    }
    @Operation(summary = "获取负载数据")
    @GetMapping("/overload")
    public RestResultDTO<List<CommonEnumValueItemDTO>> overload( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId){
        return RestResultDTO.newSuccess(facilityInfoSelectService.overload(tenantId));
    }
}
