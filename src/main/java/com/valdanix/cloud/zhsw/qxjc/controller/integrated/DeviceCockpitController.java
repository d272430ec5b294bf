/*
 * Serves the device thematic-map panels by delegating every request to IDeviceCockpitService and
 * wrapping its result in a success envelope. The GET endpoints pass the tenant header, and for
 * statistics also the user header, straight to the service. The POST endpoints read a JSON
 * DeviceCockpitSearchDTO and copy both headers into it before passing it on. Because that copy
 * happens after Spring deserialises the body, any tenantId or userId sent in the JSON is
 * overwritten, including with null when a header is missing.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.integrated;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.TimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.DeviceCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DevicePatrolInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceRunLedgerDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceSituationalAwarenessDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DeviceSparePartsProcessAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.IDeviceCockpitService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/deviceCockpit")
@CrossOrigin
@Tag(name = "设备专题图")
public class DeviceCockpitController {
    /**
     * Sole collaborator; all data access and computation for the panels happens behind this
     * interface.
     */
    @Resource
    private IDeviceCockpitService deviceCockpitService;

    /**
     * GET with no body: the scope comes only from the two headers, either of which may be null
     * because neither is required.
     */
    @Operation(summary = "基础信息统计")
    @GetMapping("/statistics")
    public RestResultDTO<DeviceBaseInfoDTO> statistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        return RestResultDTO.newSuccess(deviceCockpitService.statistics(tenantId,userId));
    }

    /**
     * RequestBody is required by default, so Spring rejects a request with no body before this
     * method runs.
     */
    @Operation(summary = "态势感知")
    @PostMapping("/situationalAwareness")
    public RestResultDTO<DeviceSituationalAwarenessDTO> situationalAwareness(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                             @RequestBody DeviceCockpitSearchDTO search) {
        // Setting both scope fields from the headers after deserialisation means the caller cannot
        // widen the search by putting another tenant or user in the body.
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(deviceCockpitService.situationalAwareness(search));
    }

    /**
     * Trend points use the pump module's time and value pair DTO, one element per point returned
     * by the service.
     */
    @Operation(summary = "报警趋势")
    @PostMapping("/warningTrend")
    public RestResultDTO<List<TimeValueDTO>> warningTrend(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                          @RequestBody DeviceCockpitSearchDTO search) {
        // Same header-over-body scope rule as the other POST endpoints.
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(deviceCockpitService.warningTrend(search));
    }

    /**
     * Patrol summary for the searched devices, returned as one DTO.
     */
    @Operation(summary = "巡查信息")
    @PostMapping("/patrolInfo")
    public RestResultDTO<DevicePatrolInfoDTO> patrolInfo(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                         @RequestBody DeviceCockpitSearchDTO search) {
        // Same header-over-body scope rule as the other POST endpoints.
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(deviceCockpitService.patrolInfo(search));
    }

    /**
     * Running ledger of devices, returned as one DTO built by the service.
     */
    @Operation(summary = "设备运行台账")
    @PostMapping("/runLedger")
    public RestResultDTO<DeviceRunLedgerDTO> runLedger(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                       @RequestBody DeviceCockpitSearchDTO search) {
        // Same header-over-body scope rule as the other POST endpoints.
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(deviceCockpitService.runLedger(search));
    }

    /**
     * Scoped by tenant only, with no user header and no body; the service's map of string labels
     * to integer counts is wrapped as-is.
     */
    @Operation(summary = "备品备件统计")
    @GetMapping("/spareStatistics")
    public RestResultDTO<Map<String, Integer>> spareStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(deviceCockpitService.spareStatistics(tenantId));
    }

    /**
     * Spare-parts workflow analysis, driven by the same search body as the other POST endpoints.
     */
    @Operation(summary = "备品备件流程分析")
    @PostMapping("/sparePartsProcessAnalysis")
    public RestResultDTO<DeviceSparePartsProcessAnalysisDTO> sparePartsProcessAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                       @RequestBody DeviceCockpitSearchDTO search) {
        // Same header-over-body scope rule; both setters must run before the service call.
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(deviceCockpitService.sparePartsProcessAnalysis(search));
    }
}
