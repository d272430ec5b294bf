/*
 * Read-only GET endpoints under /api/waterWorks that return water plant figures such as supply,
 * intake and production info, per-plant supply, effluent quality, chemical consumption and
 * cumulative flow, all computed by WaterWorksService. Seven handlers bind a WaterWorksQueryDTO
 * from query parameters and set the request's tenant id on it before delegating. getFactor and
 * getFactory instead pass loose parameters plus the tenant id as separate arguments. Results are
 * wrapped in RestResultDTO without further processing.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.watersupply;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.request.watersupply.WaterWorksQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.CumulativeFlowDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.DrugConsumptionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.EffluentQualityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.IdNameMapDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.RealTimeEffluentQualityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.WaterInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.watersupply.WaterWorksService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/waterWorks")
@CrossOrigin
@Tag(name = "智慧水厂")
public class WaterWorksController extends BaseController {

    @Resource
    private WaterWorksService waterWorksService;

    @Operation(summary = "供水/进水/制水信息")
    @GetMapping("waterInfo")
    public RestResultDTO<WaterInfoDTO> waterInfo(HttpServletRequest request, WaterWorksQueryDTO waterWorksQueryDTO) {
        // WaterWorksQueryDTO is bound from URL query parameters because it has no @RequestBody.
        // Setting the tenant afterwards overrides any tenantId given in the URL.
        waterWorksQueryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(waterWorksService.waterInfo(waterWorksQueryDTO));
    }

    @Operation(summary = "各水厂供水量")
    @GetMapping("waterSupply")
    public RestResultDTO<List<RealTimeEffluentQualityDTO>> waterSupply(HttpServletRequest request, WaterWorksQueryDTO waterWorksQueryDTO) {
        waterWorksQueryDTO.setTenantId(super.getTenantId(request));
        // Returns the same element type, RealTimeEffluentQualityDTO, as realTimeEffluentQuality,
        // so both endpoints share one response shape.
        return RestResultDTO.newSuccess(waterWorksService.waterSupply(waterWorksQueryDTO));
    }

    @Operation(summary = "实时出水水质")
    @GetMapping("realTimeEffluentQuality")
    public RestResultDTO<List<RealTimeEffluentQualityDTO>> realTimeEffluentQuality(HttpServletRequest request
            , WaterWorksQueryDTO waterWorksQueryDTO) {
        waterWorksQueryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(waterWorksService.realTimeEffluentQuality(waterWorksQueryDTO));
    }

    @Operation(summary = "制水药耗")
    @GetMapping("drugConsumption")
    public RestResultDTO<List<DrugConsumptionDTO>> drugConsumption(HttpServletRequest request
            , WaterWorksQueryDTO waterWorksQueryDTO) {
        waterWorksQueryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(waterWorksService.drugConsumption(waterWorksQueryDTO));
    }

    @Operation(summary = "进出水累计流量")
    @GetMapping("cumulativeFlow")
    public RestResultDTO<CumulativeFlowDTO> cumulativeFlow(HttpServletRequest request
            , WaterWorksQueryDTO waterWorksQueryDTO) {
        waterWorksQueryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(waterWorksService.cumulativeFlow(waterWorksQueryDTO));
    }

    @Operation(summary = "制水总览")
    @GetMapping("waterProductionOverview")
    public RestResultDTO<WaterInfoDTO> waterProductionOverview(HttpServletRequest request
            , WaterWorksQueryDTO waterWorksQueryDTO) {
        waterWorksQueryDTO.setTenantId(super.getTenantId(request));
        // Shares WaterInfoDTO with waterInfo, so clients can read both with one model, though the
        // service fills them through separate methods.
        return RestResultDTO.newSuccess(waterWorksService.waterProductionOverview(waterWorksQueryDTO));
    }

    @Operation(summary = "出水水质")
    @GetMapping("effluentQuality")
    public RestResultDTO<EffluentQualityDTO> effluentQuality(HttpServletRequest request
            , WaterWorksQueryDTO waterWorksQueryDTO) {
        waterWorksQueryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(waterWorksService.effluentQuality(waterWorksQueryDTO));
    }


    /**
     * id, type and code carry no binding annotations, so each is an optional query parameter. A
     * missing type arrives as null rather than the documented 1 for inflow or 2 for outflow.
     */
    @Operation(summary = "根据基础设施id获取因子")
    @GetMapping("getFactor")
    public RestResultDTO<List<IdNameMapDTO>> getFactor(HttpServletRequest request
            , @Parameter(description = "基础设施id") String id
            , @Parameter(description = "1、进水,2、出水") Integer type
            , @Parameter(description = "基础设施类型") String code) {
        // The three parameters go to the service as given, with no checks here, alongside the
        // tenant id from the request.
        return RestResultDTO.newSuccess(waterWorksService.getFactor(id, type, code, super.getTenantId(request)));
    }

    @Operation(summary = "根据水司id获取水厂")
    @GetMapping("getFactory")
    public RestResultDTO<Collection<FacilityDTO>> getFactory(HttpServletRequest request
            , @Parameter(description = "基础设施id") String id) {
        // The id parameter is described as a facility id. It is forwarded with the tenant id, and
        // the service's Collection of FacilityDTO is returned as is.
        return RestResultDTO.newSuccess(waterWorksService.getFactory(id, super.getTenantId(request)));
    }
}
