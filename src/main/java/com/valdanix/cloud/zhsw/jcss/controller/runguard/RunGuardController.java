/*
 * Serves the run-monitoring HTTP endpoints under /api/runGuard, with each handler passing its work
 * to RunGuardService and wrapping the result with RestResultDTO.newSuccess. The POST handlers read
 * a JSON PumpGateRunGuardQueryDTO and first overwrite its tenant and, except in getUnusual, its
 * user id with values BaseController derives from the HttpServletRequest. The service therefore
 * sees request-derived identity, not what the client sent. The GET tree endpoint takes no body and
 * passes only the tenant id.
 */
package com.valdanix.cloud.zhsw.jcss.controller.runguard;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.query.runguard.PumpGateRunGuardQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.DeviceStatusDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.DivisionApiDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.PumpGateRunGuardDTO;
import com.valdanix.cloud.zhsw.jcss.service.runguard.RunGuardService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 运行监视
 */
@RestController
@RequestMapping("/api/runGuard")
@CrossOrigin
@Tag(name = "运行监视")
public class RunGuardController  extends BaseController {

    @Resource
    RunGuardService  runGuardService;

    @Operation(summary = "泵站闸站列表")
    @PostMapping("/runGuardList")
    public RestResultDTO<List<PumpGateRunGuardDTO>> runGuardList(HttpServletRequest request, @Parameter(description = "查询") @RequestBody PumpGateRunGuardQueryDTO  dto) {
        // Setting tenant and user after deserialization replaces any tenantId or userId the client
        // put in the body, so the service query is scoped to the caller.
        dto.setTenantId(super.getTenantId(request));
        dto.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(runGuardService.runGuardList(dto));
    }

    @Operation(summary = "根据设备id获取附属设施状态")
    @PostMapping(value = "/getSubsidiaryDevices")
    public RestResultDTO<PumpGateRunGuardDTO> getSubsidiaryDevices(HttpServletRequest request, @Parameter(description = "查询") @RequestBody PumpGateRunGuardQueryDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        dto.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(runGuardService.getSubsidiaryDevices(dto));
    }

    @Operation(summary = "获得运行异常数量统计")
    @PostMapping(value = "/getUnusual")
    public RestResultDTO<DeviceStatusDTO> getUnusual(HttpServletRequest request, @Parameter(description = "查询") @RequestBody PumpGateRunGuardQueryDTO dto) {
        // Only the tenant is set here, so any userId in the body reaches the service unchanged.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(runGuardService.getUnusual(dto));
    }

    @Operation(summary = "获得泵站闸站基础设施列表")
    @PostMapping(value = "/getFacility")
    public RestResultDTO<Collection<FacilityDTO>> getFacility(HttpServletRequest request, @Parameter(description = "查询") @RequestBody PumpGateRunGuardQueryDTO  dto) {
        dto.setTenantId(super.getTenantId(request));
        dto.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(runGuardService.getFacilityDTO(dto));
    }

    @Operation(summary = "获得行政区划泵闸站树")
    @GetMapping(value = "/getDivisionBzzTree")
    public RestResultDTO<List<DivisionApiDTO>> getDivisionBzzTree(HttpServletRequest request) {
        // There is no request body; the tenant id is the only input the service receives.
        return RestResultDTO.newSuccess(runGuardService.getBzzTree(super.getTenantId(request)));
    }

    @Operation(summary = "关闭附属设备")
    @PostMapping("/closeDevice")
    public RestResultDTO<String> closeDevice(HttpServletRequest request,  @Parameter(description = "查询") @RequestBody PumpGateRunGuardQueryDTO dto) {
        // The close action reuses the query DTO, so the device to close travels in the same body
        // fields as the lookups, with identity overwritten first.
        dto.setTenantId(super.getTenantId(request));
        dto.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(runGuardService.closeDevice(dto));
    }

}
