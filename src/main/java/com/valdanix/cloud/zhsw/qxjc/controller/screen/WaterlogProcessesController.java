/*
 * Serves the historical rainfall and waterlogging analysis screen under /api/waterlogProcesses
 * with five POST endpoints: ponding depth, rainfall situation, rainfall amounts, pipe fill rate
 * and map points. All five read the same WaterDepthQueryDTO from a required JSON body and
 * overwrite its tenantId with the optional header. Each then returns the matching
 * WaterlogProcessesService result as a success. Because the five share one query type, a field
 * added to WaterDepthQueryDTO is bound for every endpoint.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.WaterDepthQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.HisRainfallDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.PipeFullRateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.RainfallSituationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.WaterDepthDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall.WaterLoggingDepthDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.WaterlogProcessesService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.text.ParseException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 历史降雨积涝过程分析专题
 *
 */
@RestController
@RequestMapping("/api/waterlogProcesses")
@CrossOrigin
@Tag(name = "历史降雨积涝过程分析专题")
public class WaterlogProcessesController {

    @Resource
    private WaterlogProcessesService waterlogProcessesService;

    @Operation(summary = "积水深度")
    @PostMapping("/waterDepth")
    public RestResultDTO<List<WaterDepthDTO>> waterDepth(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody WaterDepthQueryDTO query) throws ParseException {
        // Spring rejects a request without a body before this line, since @RequestBody is
        // required. A missing header sets the tenant to null and discards any tenantId sent in the
        // body.
        query.setTenantId(tenantId);
        // ParseException is not caught here. If one escapes the service call, the request ends
        // without a RestResultDTO and Spring's exception handling takes over.
        return RestResultDTO.newSuccess(waterlogProcessesService.waterDepth(query));
    }

    @Operation(summary = "降雨实况")
    @PostMapping("/rainSituation")
    public RestResultDTO<List<RainfallSituationDTO>> rainSituation(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody WaterDepthQueryDTO query) throws ParseException {
        // Same tenant override as waterDepth. Each request binds its own WaterDepthQueryDTO
        // instance, so the mutation does not leak between calls.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterlogProcessesService.rainSituation(query));
    }

    @Operation(summary = "降雨量")
    @PostMapping("/rainList")
    public RestResultDTO<List<HisRainfallDataDTO>> rainList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody WaterDepthQueryDTO query) throws ParseException {
        // The override again comes before the call, so the service sees the header tenant for the
        // rainfall-amount query.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterlogProcessesService.rainList(query));
    }

    @Operation(summary = "管网充满度")
    @PostMapping("/pipeFullRate")
    public RestResultDTO<List<PipeFullRateDTO>> pipeFullRate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody WaterDepthQueryDTO query) throws ParseException {
        // Pipe fill rates use the same query type and tenant rule as the other four endpoints.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterlogProcessesService.pipeFullRate(query));
    }

    @Operation(summary = "地图点位")
    @PostMapping("/waterLoggingDepthList")
    public RestResultDTO<List<WaterLoggingDepthDTO>> waterLoggingDepthList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody WaterDepthQueryDTO query) throws ParseException {
        // Map points for waterlogging depth follow the same pattern. The list the service returns
        // is placed into the response as the payload.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterlogProcessesService.waterLoggingDepthList(query));
    }
}
