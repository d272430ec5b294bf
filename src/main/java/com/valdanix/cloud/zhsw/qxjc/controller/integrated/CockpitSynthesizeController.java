/*
 * Serves the panels of the water-affairs cockpit screen. Each endpoint binds request parameters
 * into a CockpitSynthesizeQueryDTO, stamps the tenant from the request header onto it, and hands
 * it to CockpitSynthesizeService, whose result is wrapped in a success envelope. Every endpoint
 * accepts both GET and POST and follows those same steps. As a result, the service always receives
 * the header tenant rather than one sent as a parameter.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.integrated;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.warehouse.dto.response.DrainageAssetsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.CockpitSynthesizeQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.AnalysisDetailsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.MileageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.MonitorLiveDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize.SectionDistributionDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.CockpitSynthesizeService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/cockpitSynthesize")
@CrossOrigin
@Tag(name = "水务综合管理驾驶舱")
public class CockpitSynthesizeController {
    /**
     * Single service behind all five panels; the controller adds nothing beyond the tenant stamp
     * and the result wrapper.
     */
    @Resource
    private CockpitSynthesizeService cockpitSynthesizeService;

    /**
     * ParameterObject only tells the API docs to list the DTO's fields as separate query
     * parameters. Spring still fills the DTO from request or form parameters as a model attribute,
     * so a POST carrying a JSON body leaves its fields unset.
     */
    @Operation(summary = "排水资产总览")
    @RequestMapping(value = "/drainageAssets", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DrainageAssetsDTO> drainageAssets(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                           @ParameterObject CockpitSynthesizeQueryDTO query) throws InterruptedException {
        // Overwrites any tenantId bound from the parameters, including with null when the header
        // is absent.
        query.setTenantId(tenantId);
        // An InterruptedException from the service is not caught here and propagates to Spring's
        // error handling.
        return RestResultDTO.newSuccess(cockpitSynthesizeService.drainageAssets(query));
    }

    @Operation(summary = "管道里程统计饼图")
    @RequestMapping(value = "/mileageStatistics", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<MileageStatisticsDTO>> mileageStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                       @ParameterObject CockpitSynthesizeQueryDTO query) {
        // Same tenant override as the other endpoints; it must precede the service call so the
        // service sees the header tenant.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitSynthesizeService.mileageStatistics(query));
    }

    /**
     * Same GET or POST binding as the asset overview, returning one DTO per distribution entry.
     */
    @Operation(summary = "管段分布情况")
    @RequestMapping(value = "/sectionDistribution", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<SectionDistributionDTO>> sectionDistribution(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @ParameterObject CockpitSynthesizeQueryDTO query) {
        // Header tenant replaces any parameter value before delegation.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitSynthesizeService.sectionDistribution(query));
    }

    /**
     * Returns the detail rows produced by the service for the queried segments, wrapped unchanged.
     */
    @Operation(summary = "分析管段详情")
    @RequestMapping(value = "/analysisDetails", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<AnalysisDetailsDTO>> analysisDetails(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @ParameterObject CockpitSynthesizeQueryDTO query) {
        // Header tenant replaces any parameter value before delegation.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitSynthesizeService.analysisDetails(query));
    }

    /**
     * Pump-station live monitoring panel; one DTO, wrapped unchanged.
     */
    @Operation(summary = "泵站专题实况监控")
    @RequestMapping(value = "/monitorLive", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<MonitorLiveDTO> monitorLive(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                     @ParameterObject CockpitSynthesizeQueryDTO query) {
        // Header tenant replaces any parameter value before delegation.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitSynthesizeService.monitorLive(query));
    }
}
