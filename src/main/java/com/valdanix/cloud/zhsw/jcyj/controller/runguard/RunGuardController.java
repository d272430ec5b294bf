/*
 * Run-monitoring endpoints under /api/runGuard for pump and gate stations. They cover station
 * lists, lists grouped by type, subsidiary-device state, abnormal counts, facility lists, a
 * division tree, closing a subsidiary device, and GIS map views. POST handlers copy the tenantId
 * header, and in most cases the userId header, onto a PumpGateRunGuardQueryDTO body before calling
 * RunGuardService. GET handlers instead pass header values and request parameters to the service
 * as separate arguments. Each handler wraps the service result in a success RestResultDTO, and the
 * injected service is the only shared state.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.runguard;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoQueryStatisticsSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.runguard.PumpGateRunGuardQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.DeviceStatusDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.DivisionApiDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpGateRunGuardDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpStationDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpStationRealDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.PumpStationTotalDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runguard.SubsidiaryFacilityRealDTO;
import com.valdanix.cloud.zhsw.jcyj.service.runguard.RunGuardService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: RunGuardController <br>
 */
@RestController
@RequestMapping("/api/runGuard")
@CrossOrigin
@Tag(name = "运行监视")
public class RunGuardController {
    @Resource
    RunGuardService runGuardService;

    /**
     * Reads the query from the JSON body; the identity fields are then overwritten from the
     * headers.
     */
    @Operation(summary = "泵站闸站列表")
    @PostMapping("/runGuardList")
    public RestResultDTO<List<PumpGateRunGuardDTO>> runGuardList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @Parameter(description = "查询") @RequestBody PumpGateRunGuardQueryDTO dto) {
        // Header values replace any tenantId or userId in the body, and a missing header sets the
        // field to null.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(runGuardService.runGuardList(dto));
    }
    /**
     * Takes the same body and identity handling as runGuardList, but the service returns the
     * stations grouped into a map keyed by string.
     */
    @Operation(summary = "泵站闸站列表")
    @PostMapping("/getListByType")
    public RestResultDTO<Map<String,List<PumpGateRunGuardDTO>>> getListByType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @Parameter(description = "查询") @RequestBody PumpGateRunGuardQueryDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(runGuardService.getListByType(dto));
    }

    /**
     * Returns a single station DTO carrying the state of its subsidiary devices, selected by
     * fields in the body.
     */
    @Operation(summary = "根据设备id获取附属设施状态")
    @PostMapping("/getSubsidiaryDevices")
    public RestResultDTO<PumpGateRunGuardDTO> getSubsidiaryDevices(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                   @Parameter(description = "查询") @RequestBody PumpGateRunGuardQueryDTO dto){
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(runGuardService.getSubsidiaryDevices(dto));
    }

    /**
     * Unlike its neighbours, this handler copies only the tenant; any userId in the body reaches
     * the service unchanged.
     */
    @Operation(summary = "获得运行异常数量统计")
    @PostMapping ("/getUnusual")
    public RestResultDTO<DeviceStatusDTO> getUnusual(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                  @Parameter(description = "查询") @RequestBody PumpGateRunGuardQueryDTO dto ){
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(runGuardService.getUnusual(dto));
    }
    /**
     * The service method is getFacilityDTO, and its result is returned as a Collection rather than
     * a List.
     */
    @Operation(summary = "获得泵站闸站基础设施列表")
    @PostMapping ("/getFacility")
    public RestResultDTO<Collection<FacilityDTO>> getFacility(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                        @Parameter(description = "查询") @RequestBody PumpGateRunGuardQueryDTO dto ) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(runGuardService.getFacilityDTO(dto));
    }

    /**
     * A GET with no query object; only the tenant header is forwarded to getBzzTree.
     */
    @Operation(summary = "获得行政区划泵闸站树")
    @GetMapping("/getDivisionBzzTree")
    public RestResultDTO<List<DivisionApiDTO>> getDivisionBzzTree(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        return RestResultDTO.newSuccess(runGuardService.getBzzTree(tenantId));
    }

    /**
     * Returns the service's string result; both identity headers are copied into the body before
     * the close request is delegated.
     */
    @Operation(summary = "关闭附属设备")
    @PostMapping ("/closeDevice")
    public RestResultDTO<String> closeDevice(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                        @Parameter(description = "查询") @RequestBody PumpGateRunGuardQueryDTO dto ) {
        // Sets userId as well as tenant, so the service receives both identities along with the
        // device selection in the body.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(runGuardService.closeDevice(dto));
    }

    /**
     * Only the tenant header is forwarded; the service builds the whole summary from it.
     */
    @Operation(summary = "泵站Gis一张图-泵站统计")
    @GetMapping("/pumpStationTotal")
    public RestResultDTO<PumpStationTotalDTO> pumpStationTotal(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId){
        return RestResultDTO.newSuccess(runGuardService.pumpStationTotal(tenantId));
    }
    /**
     * The name parameter is optional and is null when omitted.
     */
    @Operation(summary = "泵站GIS一张图-泵站列表")
    @GetMapping("/pumpStationRealList")
    public RestResultDTO<List<PumpStationRealDTO>> pumpStationRealList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                       @Schema(description = "泵站名称") @RequestParam(value = "name",required = false)String name){
        // Argument order is name, tenantId, userId. All three are Strings, so a reordering would
        // still compile and silently swap values.
        return RestResultDTO.newSuccess(runGuardService.pumpStationRealList(name,tenantId,userId));
    }
    /**
     * Only facilityId is required; if it is omitted, Spring rejects the request with 400 before
     * the handler runs, while a missing id arrives as null.
     */
    @Operation(summary = "泵站GIS一张图-获取附属设施的实时状态")
    @GetMapping("/subsidiaryFacilityReal")
    public RestResultDTO<SubsidiaryFacilityRealDTO> subsidiaryFacilityReal(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                           @Schema(description = "泵站ID") @RequestParam(value = "id",required = false)String id,
                                                                           @Schema(description = "设施ID") @RequestParam("facilityId")String facilityId){
        // Four String arguments in the order id, facilityId, tenantId, userId; the order must
        // match the service signature exactly.
        return RestResultDTO.newSuccess(runGuardService.subsidiaryFacilityReal(id,facilityId,tenantId,userId));
    }
    /**
     * Returns raw maps rather than a typed DTO, so the response shape is defined entirely by the
     * service.
     */
    @Operation(summary = "获得行政区划泵闸站树")
    @GetMapping("/statistics")
    public RestResultDTO<List<Map>> statistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // A fresh, empty DeviceAlarmInfoQueryStatisticsSdkDTO is created on every call, so no
        // client-supplied filter reaches the service; only the header tenant varies.
        return RestResultDTO.newSuccess(runGuardService.statistics(tenantId,new DeviceAlarmInfoQueryStatisticsSdkDTO()));
    }

    /**
     * facilityId is a required request parameter, so a request without it fails binding before the
     * service is called.
     */
    @Operation(summary = "泵站Gis一张图-泵站悬浮弹窗")
    @GetMapping("/pumpStationDetail")
    public RestResultDTO<PumpStationDataDTO> pumpStationDetail(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @Schema(description = "设施ID") @RequestParam("facilityId")String facilityId){
        // Argument order is facilityId, tenantId, userId, which differs from
        // subsidiaryFacilityReal, where the ids come first and the tenant follows.
        return RestResultDTO.newSuccess(runGuardService.pumpStationDetail(facilityId,tenantId,userId));
    }
}
