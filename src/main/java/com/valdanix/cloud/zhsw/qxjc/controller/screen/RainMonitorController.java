/*
 * Serves the rain monitoring screen through four read-only GET endpoints under /api/rainMonitor.
 * Each endpoint hands the request straight to the injected RainMonitorService and wraps whatever
 * list or map comes back in a success RestResultDTO. The controller keeps no state and does no
 * filtering, so tenant scoping, warning rules and grouping are all decided by the service. Tenant
 * and user identity arrive as optional request headers and are forwarded exactly as received.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.RainMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainmonitor.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainMonitorService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/rainMonitor")
@CrossOrigin
@Tag(name = "雨水专题监测预警")
public class RainMonitorController {

    /**
     * Filled in by the container when the bean is created. It is the controller's only
     * collaborator, and every endpoint below reads through it.
     */
    @Resource
    private RainMonitorService rainMonitorService;

    /**
     * 流量预警 / 水质预警
     *
     * @param tenantId
     * @param userId
     * @return
     */
    @Operation(summary = "获取流量水质报表")
    @GetMapping("/getFlowQualityReport")
    public RestResultDTO<List<BasicFacilityDTO>> getFlowQualityReport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Both headers are declared not required, so either may be null here. The controller
        // passes them on unchecked and leaves any defaulting to the service. An empty list is
        // still wrapped as a success.
        return RestResultDTO.newSuccess(rainMonitorService.getFlowQualityReport(tenantId, userId));
    }

    /**
     * 水位预警 / 水位态势预警
     *
     * @param tenantId
     * @param userId
     * @param type
     * @return
     */
    @Operation(summary = "获取水位态势报表")
    @GetMapping("/getWaterLevelSituationReport")
    public RestResultDTO<List<BasicFacilityDTO>> getWaterLevelSituationReport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                              @RequestParam Integer type) {
        // Unlike the headers, type is a required query parameter. Spring rejects a request that
        // lacks it, or whose value cannot be converted to an Integer, before this method runs.
        return RestResultDTO.newSuccess(rainMonitorService.getWaterLevelSituationReport(tenantId, userId, type));
    }

    /**
     * 降雨预警
     *
     * @param tenantId
     * @param userId
     * @return
     */
    @Operation(summary = "获取降雨监测报表")
    @GetMapping("/getRainfallReport")
    public RestResultDTO<List<RainMonitorDTO>> getRainfallReport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Returns RainMonitorDTO items rather than BasicFacilityDTO, so rainfall rows have a
        // different shape from the flow, quality and water level reports above.
        return RestResultDTO.newSuccess(rainMonitorService.getRainfallReport(tenantId, userId));
    }

    /**
     * 各个设施区域数量
     *
     * @param tenantId
     * @param userId
     * @param types
     * @return
     */
    @Operation(summary = "获取监测站点区域数量")
    @GetMapping("/getStationCount")
    public RestResultDTO<Map<String, Map<String, List<BasicFacilityDTO>>>> getStationCount(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                           @RequestParam String types) {
        // Only tenantId and the raw types string reach the service; userId is accepted but not
        // forwarded. Any splitting of types is left to the service, and the reply nests two
        // string-keyed map levels over the facility lists.
        return RestResultDTO.newSuccess(rainMonitorService.getStationCount(tenantId, types));
    }
}
