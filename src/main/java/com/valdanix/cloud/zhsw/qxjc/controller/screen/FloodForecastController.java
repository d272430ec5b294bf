/*
 * Serves the flood-forecast screen under /api/floodForecast by delegating every request to
 * FloodForecastService and wrapping the result in a success RestResultDTO. Five POST endpoints
 * read a required JSON FloodForecastQueryDTO. Each of them overwrites the query's tenantId with
 * the optional tenantId header and then passes the query to the service method of the same name.
 * The GET simulateValue endpoint instead calls the service with fixed arguments and a start time
 * taken from the clock. The controller holds no state of its own beyond the injected service.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.FloodForecastQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.api.CommonEnumValueApiDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.api.RainFloodModelScreenDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.HistoricalRainfallDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.PipeCapacityAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainfallEffectDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RegionalImpactAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FloodForecastService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.time.LocalDateTime;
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
@RequestMapping("/api/floodForecast")
@CrossOrigin
@Tag(name = "防涝预测")
public class FloodForecastController {


    /**
     * Injected by name through javax.annotation.Resource and shared by all endpoints; the
     * controller adds no caching or locking around it.
     */
    @Resource
    private FloodForecastService floodForecastService;

    /**
     * The body is required by default, so a request with no body is rejected before the method
     * runs and query is never null here.
     */
    @Operation(summary = "相似降雨分析")
    @PostMapping("/similarRainfallAnalysis")
    public RestResultDTO<List<HistoricalRainfallDTO>> similarRainfallAnalysis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody FloodForecastQueryDTO query
    ) {
        // The header is optional, so a missing header sets tenantId to null and discards any
        // tenant the client put in the body; the service receives whatever this line sets.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(floodForecastService.similarRainfallAnalysis(query));
    }

    /**
     * Same flow as similarRainfallAnalysis: the header tenant is written into the query, which is
     * then passed on unchanged.
     */
    @Operation(summary = "区域影响分析")
    @PostMapping("/regionalImpactAnalysis")
    public RestResultDTO<List<RegionalImpactAnalysisDTO>> regionalImpactAnalysis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody FloodForecastQueryDTO query
    ) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(floodForecastService.regionalImpactAnalysis(query));
    }

    /**
     * The nested result type, a list of maps from a string key to lists of RainfallEffectDTO, is
     * built entirely by the service and returned as is.
     */
    @Operation(summary = "积水点地图")
    @PostMapping("/waterPointMap")
    public RestResultDTO<List<Map<String, List<RainfallEffectDTO>>>> waterPointMap(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody FloodForecastQueryDTO query
    ) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(floodForecastService.waterPointMap(query));
    }

    /**
     * Returns a single RainFloodModelScreenDTO rather than a list; the header tenant still
     * replaces the body's tenantId before delegation.
     */
    @Operation(summary = "片区排水能力")
    @PostMapping("/areaDrainageCapacity")
    public RestResultDTO<RainFloodModelScreenDTO> areaDrainageCapacity(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody FloodForecastQueryDTO query
    ) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(floodForecastService.areaDrainageCapacity(query));
    }

    /**
     * Follows the same header-into-query pattern as the other POST endpoints before calling
     * pipeCapacityAnalysis.
     */
    @Operation(summary = "管网能力分析")
    @PostMapping("/pipeCapacityAnalysis")
    public RestResultDTO<List<PipeCapacityAnalysisDTO>> pipeCapacityAnalysis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody FloodForecastQueryDTO query
    ) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(floodForecastService.pipeCapacityAnalysis(query));
    }

    /**
     * Unlike the POST endpoints, the body is marked optional, so a GET with no body reaches the
     * method with query set to null.
     */
    @Operation(summary = "数据模拟")
    @GetMapping("/simulateValue")
    public RestResultDTO<List<CommonEnumValueApiDTO>> simulateValue(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody(required = false) FloodForecastQueryDTO query
    ) {
        // The null check is needed because of the optional body; calling setTenantId on a missing
        // body would throw a NullPointerException.
        if (query != null) {
            query.setTenantId(tenantId);
        }
        // The service gets literal arguments and a start time 120 minutes before the moment of the
        // call. For example, a call at 10:00 passes 08:00 as the time.
        return RestResultDTO.newSuccess(floodForecastService.simulateValue("", 120, 50, LocalDateTime.now().plusMinutes(-120)));
    }
}
