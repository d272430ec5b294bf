/*
 * Exposes read-only GET endpoints under /api/floodPrediction for a flood display screen, each
 * delegating to exactly one injected service and wrapping that service's result with
 * RestResultDTO.newSuccess. The tenant comes from an optional tenantId request header. Endpoints
 * that bind a ShowSystemMonitorValueHistoryQueryDTO copy that header onto the query before calling
 * the service, while the others pass the tenant string, and sometimes a type number, directly. The
 * controller holds no state beyond its injected services, so the endpoints need no particular call
 * order.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.showsystem;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemCommandTeam;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFacilityValue;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFloodPeakPrediction;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFloodPossibility;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemHeadquarters;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemMonitorValueHistory;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRainfallEffect;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRainfallPrediction;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemVideo;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemWaterloggingPronePoint;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.ShowSystemRainFloodModelDTO;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemCommandTeamService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemFacilityValueService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemFloodPeakPredictionService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemFloodPossibilityService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemHeadquartersService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemMonitorValueHistoryService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemRainFloodModelService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemRainfallEffectService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemRainfallPredictionService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemVideoService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemWaterloggingPronePointService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 洪涝预测
 */
@RestController
@RequestMapping(value = "/api/floodPrediction")
@CrossOrigin
@Tag(name = "洪涝预测")
public class FloodPredictionController  {

    @Resource
    ShowSystemMonitorValueHistoryService showSystemMonitorValueHistoryService;
    /**
     * Used only by headquartersList.
     */
    @Resource
    ShowSystemHeadquartersService showSystemHeadquartersService;
    /**
     * Used only by commandTeamList.
     */
    @Resource
    ShowSystemCommandTeamService showSystemCommandTeamService;
    /**
     * Used only by showSystemRainfallEffectList.
     */
    @Resource
    ShowSystemRainfallEffectService showSystemRainfallEffectService;
    /**
     * Used only by videoList.
     */
    @Resource
    ShowSystemVideoService showSystemVideoService;
    /**
     * Used only by floodPeakPredictionPage.
     */
    @Resource
    ShowSystemFloodPeakPredictionService showSystemFloodPeakPredictionService;
    /**
     * Backs both the paged and the unpaged waterlogging-prone-point endpoints, which hand it the
     * same kind of query.
     */
    @Resource
    ShowSystemWaterloggingPronePointService showSystemWaterloggingPronePointService;
    /**
     * Used only by floodPossibility, which returns its grouped map.
     */
    @Resource
    ShowSystemFloodPossibilityService showSystemFloodPossibilityService;
    /**
     * Used only by rainfallPrediction, which returns its grouped map.
     */
    @Resource
    ShowSystemRainfallPredictionService showSystemRainfallPredictionService;
    /**
     * Used only by screenPoint, called with the tenant and the optional type.
     */
    @Resource
    ShowSystemFacilityValueService showSystemFacilityValueService;
    /**
     * Used only by screenChange; it returns ShowSystemRainFloodModelDTO response objects rather
     * than domain entities.
     */
    @Resource
    ShowSystemRainFloodModelService showSystemRainFloodModelService;

    /**
     * Spring builds the query object from request parameters even when none are sent, so query is
     * never null here; the history list is filtered by whatever that DTO carries plus the tenant.
     */
    @Operation(summary = "获取历史数据列表")
    @GetMapping("/monitorValueHistoryList")
    public RestResultDTO<List<ShowSystemMonitorValueHistory>> monitorValueHistoryList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                      @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // Stamps the header tenant onto the query before the service runs, so the service reads
        // the tenant from the query; with no header this sets null.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemMonitorValueHistoryService.getList(query));
    }

    /**
     * Returns the headquarters list for the tenant given in the header.
     */
    @Operation(summary = "防汛指挥部列表")
    @GetMapping("/headquartersList")
    public RestResultDTO<List<ShowSystemHeadquarters>> headquartersList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // The tenant string goes straight to the service with no query object; a missing header
        // passes null.
        return RestResultDTO.newSuccess(showSystemHeadquartersService.getList(tenantId));
    }

    /**
     * Returns the command team list for the header tenant, built the same way as headquartersList.
     */
    @Operation(summary = "应急指挥小组列表")
    @GetMapping("/commandTeamList")
    public RestResultDTO<List<ShowSystemCommandTeam>> commandTeamList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        return RestResultDTO.newSuccess(showSystemCommandTeamService.getList(tenantId));
    }

    /**
     * Returns the regional rainfall-effect list for the header tenant.
     */
    @Operation(summary = "区域影响分析列表")
    @GetMapping("/showSystemRainfallEffectList")
    public RestResultDTO<List<ShowSystemRainfallEffect>> showSystemRainfallEffectList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        return RestResultDTO.newSuccess(showSystemRainfallEffectService.getList(tenantId));
    }

    /**
     * Returns the video list for the header tenant.
     */
    @Operation(summary = "视频列表")
    @GetMapping("/videoList")
    public RestResultDTO<List<ShowSystemVideo>> videoList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        return RestResultDTO.newSuccess(showSystemVideoService.getList(tenantId));
    }

    /**
     * Returns one page wrapped in DataStoreDTO rather than a plain list; it reuses the
     * monitor-history query DTO, so the paging and filter inputs are whatever that DTO binds from
     * the request.
     */
    @Operation(summary = "洪峰预测分页")
    @GetMapping("/floodPeakPredictionPage")
    public RestResultDTO<DataStoreDTO<ShowSystemFloodPeakPrediction>> floodPeakPredictionPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                               @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // Must run before page so the page is built with the header tenant in the query.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemFloodPeakPredictionService.page(query));
    }

    /**
     * Paged variant of the waterlogging-prone-point lookup; it shares its service and query type
     * with the list endpoint below, so both see the same filters.
     */
    @Operation(summary = "易涝点预测分页")
    @GetMapping("/waterloggingPronePointPage")
    public RestResultDTO<DataStoreDTO<ShowSystemWaterloggingPronePoint>> showSystemWaterloggingPronePointPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                                               @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // Sets the header tenant on the query before paging.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemWaterloggingPronePointService.page(query));
    }

    /**
     * Unpaged variant: the same query goes to getList, which returns the whole matching list
     * instead of a DataStoreDTO page.
     */
    @Operation(summary = "易涝点列表")
    @GetMapping("/waterloggingPronePointList")
    public RestResultDTO<List<ShowSystemWaterloggingPronePoint>> showSystemWaterloggingPronePointList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                                      @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // Sets the header tenant on the query before the list lookup.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemWaterloggingPronePointService.getList(query));
    }

    /**
     * The response is a map from string keys to lists; the keys and the grouping are decided
     * inside the service's getMap.
     */
    @Operation(summary = "洪涝可能性")
    @GetMapping("/floodPossibility")
    public RestResultDTO<Map<String, List<ShowSystemFloodPossibility>>> floodPossibility(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                         @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // Sets the header tenant on the query before getMap builds the grouped result.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemFloodPossibilityService.getMap(query));
    }

    /**
     * Like floodPossibility, returns a map of string keys to lists of rainfall predictions
     * produced by the service's getMap.
     */
    @Operation(summary = "降雨量预测")
    @GetMapping("/rainfallPrediction")
    public RestResultDTO<Map<String, List<ShowSystemRainfallPrediction>>> rainfallPrediction(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                              @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // Sets the header tenant on the query before getMap runs.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemRainfallPredictionService.getMap(query));
    }

    /**
     * type is a plain Integer bound from the request parameter of that name; when it is absent
     * Spring binds null, and that null is passed on as-is.
     */
    @Operation(summary = "洪峰预测大屏点位")
    @GetMapping("/screenPoint")
    public RestResultDTO<List<ShowSystemFacilityValue>> screenPoint(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                    @Parameter(description = "查询") Integer type) {
        // Tenant and type are both passed directly; no query DTO is involved.
        return RestResultDTO.newSuccess(showSystemFacilityValueService.getList(tenantId,type));
    }

    /**
     * Takes the same optional type parameter as screenPoint, but returns model DTOs from the
     * rain-flood model service.
     */
    @Operation(summary = "洪峰预测大屏变化")
    @GetMapping("/screenChange")
    public RestResultDTO<List<ShowSystemRainFloodModelDTO>> screenChange(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @Parameter(description = "查询") Integer type) {
        // A missing header or type reaches the service as null.
        return RestResultDTO.newSuccess(showSystemRainFloodModelService.getList(tenantId,type));
    }



}
