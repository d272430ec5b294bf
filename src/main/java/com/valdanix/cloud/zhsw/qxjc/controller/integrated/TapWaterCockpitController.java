/*
 * Serves the tap-water cockpit dashboard as REST endpoints under /api/tapWaterCockpit. A
 * data-returning handler takes the tenant and, for most handlers, the user from request headers,
 * writes them into the search or report object built from the request, passes that object to the
 * injected ITapWaterCockpitService and wraps the service's answer in RestResultDTO.newSuccess. The
 * statistics handler differs by passing tenantId and orgId to the service as plain arguments
 * instead of inside an object. The only shared state is the service reference, so the endpoints
 * can be called in any order.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.integrated;

import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.TapWaterCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.MonitorInfoSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.FactorDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MarketeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MonitorInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.PreAlarmDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.QualityIntakeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SecondSupplyAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SecondSupplyAnalysisPressureOrLevelDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SecondSupplyAnalysisWaterQualityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.TapIntelligentPoliceSituationAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.TapLineMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.TapWaterBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.TapWaterWarningRankDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.TubeExplosionEventsTopFiveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterInTakeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterMakeAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ITapWaterCockpitService;
import com.valdanix.zhsw.xcgl.dto.response.patrol.ZhswWorkOrderReportDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 自来水综合驾驶舱 Controller
 * </p>
 *
 */
@RestController
@RequestMapping("/api/tapWaterCockpit")
@CrossOrigin
@Tag(name = "自来水综合驾驶舱")
public class TapWaterCockpitController {

    @Resource
    private ITapWaterCockpitService tapWaterCockpitService;

    @Operation(summary = "基础信息统计")
    @GetMapping("/statistics")
    public RestResultDTO<TapWaterBaseInfoDTO> statistics(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "所属水司") String orgId) {
        return RestResultDTO.newSuccess(tapWaterCockpitService.statistics(tenantId, orgId));
    }

    @Operation(summary = "取水分析--水量")
    @PostMapping("/waterIntakeAnalysis")
    public RestResultDTO<WaterInTakeAnalysisDTO> waterIntakeAnalysis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody TapWaterCockpitSearchDTO search) {
        // The header value is written after the body is bound, so the header, not any tenantId
        // sent in the body, is what the service sees for the tenant.
        search.setTenantId(tenantId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.waterIntakeAnalysis(search));
    }

    @Operation(summary = "取水分析--水质")
    @PostMapping("/qualityIntakeAnalysis")
    public RestResultDTO<QualityIntakeAnalysisDTO> qualityIntakeAnalysis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody TapWaterCockpitSearchDTO search) {
        // Here both tenant and user are copied from the headers into the search, so the service
        // receives identity and filters in one object. Several handlers below repeat this two-step
        // stamping.
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.qualityIntakeAnalysis(search));
    }
    /**
     * Per the operation summary, this returns a factor's data together with its threshold lines.
     * Apart from the headers, the search body is the only input, so the factor to fetch has to
     * travel inside it.
     */
    @Operation(summary = "根据因子id获取数据（含阈值线）")
    @PostMapping("/getDataByFactorId")
    public RestResultDTO<FactorDataDTO> getDataByFactorId(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody TapWaterCockpitSearchDTO search) {
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.getDataByFactorId(search));
    }

    @Operation(summary = "制水分析--水量")
    @PostMapping("/waterMakeAnalysis")
    public RestResultDTO<WaterMakeAnalysisDTO> waterMakeAnalysis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody TapWaterCockpitSearchDTO search) {
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.waterMakeAnalysis(search));
    }

    @Operation(summary = "供水监测")
    @PostMapping("/waterSupplyMonitor")
    public RestResultDTO<WaterSupplyMonitorDTO> waterSupplyMonitor(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody TapWaterCockpitSearchDTO search) {
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.waterSupplyMonitor(search));
    }

    @Operation(summary = "预发报警")
    @PostMapping("/preAlarm")
    public RestResultDTO<PreAlarmDTO> preAlarm(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody TapWaterCockpitSearchDTO search) {
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.preAlarm(search));
    }

    /**
     * Intelligent alarm-situation analysis. The search is stamped with tenant and user exactly
     * like the quality and production endpoints before delegation.
     */
    @Operation(summary = "智能警情分析")
    @PostMapping("/intelligentPoliceSituationAnalysis")
    public RestResultDTO<TapIntelligentPoliceSituationAnalysisDTO> intelligentPoliceSituationAnalysis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody TapWaterCockpitSearchDTO search) {
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.intelligentPoliceSituationAnalysis(search));
    }

    @Operation(summary = "爆管事件--上报")
    @PostMapping("/squibWorkOrderReport")
    public RestResultDTO<CaseInfoVO> squibWorkOrderReport(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody @Valid ZhswWorkOrderReportDTO dto) {
        // Validation has already run at this point, so any constraint on tenantId or userId is
        // checked against the values from the body, not against these header values.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.squibWorkOrderReport(dto));
    }

    @Operation(summary = "报警排名")
    @PostMapping("/warningRank")
    public RestResultDTO<List<TapWaterWarningRankDTO>> warningRank(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody TapWaterCockpitSearchDTO search) {

        return RestResultDTO.newSuccess();
    }

    @Operation(summary = "供水管网监测")
    @PostMapping("/tapLineMonitor")
    public RestResultDTO<TapLineMonitorDTO> rawLineMonitor(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody TapWaterCockpitSearchDTO searchDTO) {
        return RestResultDTO.newSuccess();
    }

    /**
     * Marketing analysis. Only the tenant is copied into the search, so the userId header never
     * reaches the service.
     */
    @Operation(summary = "营销分析")
    @PostMapping("/marketeAnalysis")
    public RestResultDTO<MarketeAnalysisDTO> marketeAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody TapWaterCockpitSearchDTO searchDTO) {
        searchDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.marketeAnalysis(searchDTO));
    }

    @Operation(summary = "二供分析")
    @PostMapping("/secondSupplyAnalysis")
    public RestResultDTO<SecondSupplyAnalysisDTO> secondSupplyAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody TapWaterCockpitSearchDTO searchDTO) {
        return RestResultDTO.newSuccess();
    }

    @Operation(summary = "二供分析--穿透水质")
    @PostMapping("/secondSupplyAnalysisWaterQuality")
    public RestResultDTO<List<SecondSupplyAnalysisWaterQualityDTO>> secondSupplyAnalysisWaterQuality(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody TapWaterCockpitSearchDTO searchDTO) {
        return RestResultDTO.newSuccess();
    }

    @Operation(summary = "二供分析--穿透压力、水位")
    @PostMapping("/secondSupplyAnalysisPressureOrLevel")
    public RestResultDTO<List<SecondSupplyAnalysisPressureOrLevelDTO>> secondSupplyAnalysisPressureOrLevel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody TapWaterCockpitSearchDTO searchDTO) {
        return RestResultDTO.newSuccess();
    }

    /**
     * Unlike the handlers above, the tenantId header is required here. Spring rejects a request
     * without it with a 400 error before the method runs, so tenantId is never null in this method
     * or in the trend and top-five handlers below. No user header is read.
     */
    @Operation(summary = "爆管事件分布")
    @PostMapping("/tubeExplosionEventsDistribution")
    public RestResultDTO<List<NameValueDTO>> tubeExplosionEventsDistribution(@Parameter(description = "租户id") @RequestHeader String tenantId, @RequestBody TapWaterCockpitSearchDTO searchDTO){
        searchDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.tubeExplosionEventsDistribution(searchDTO));
    }

    /**
     * The trend comes back in the same NameValueDTO list shape as the distribution endpoint, with
     * the tenant taken from the required header.
     */
    @Operation(summary = "爆管事件趋势")
    @PostMapping("/tubeExplosionEventsTrend")
    public RestResultDTO<List<NameValueDTO>> tubeExplosionEventsTrend(@Parameter(description = "租户id") @RequestHeader String tenantId, @RequestBody TapWaterCockpitSearchDTO searchDTO){
        searchDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.tubeExplosionEventsTrend(searchDTO));
    }

    /**
     * How the five burst events are chosen and ordered is left entirely to the service; this
     * handler only stamps the tenant.
     */
    @Operation(summary = "爆管事件TOP5")
    @PostMapping("/tubeExplosionEventsTopFive")
    public RestResultDTO<List<TubeExplosionEventsTopFiveDTO>> tubeExplosionEventsTopFive(@Parameter(description = "租户id") @RequestHeader String tenantId, @RequestBody TapWaterCockpitSearchDTO searchDTO){
        searchDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.tubeExplosionEventsTopFive(searchDTO));
    }

    /**
     * Monitoring state of adjacent monitoring points. This is the only handler that binds a
     * MonitorInfoSearchDTO, which also receives tenant and user from the headers before the
     * service call.
     */
    @Operation(summary = "相邻监测点监测情况")
    @PostMapping("/adjacentPressurePoints")
    public RestResultDTO<List<MonitorInfoDTO>> adjacentPressurePoints(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody MonitorInfoSearchDTO searchDTO) {
        searchDTO.setTenantId(tenantId);
        searchDTO.setUserId(userId);
        return RestResultDTO.newSuccess(tapWaterCockpitService.adjacentPressurePoints(searchDTO));
    }

}
