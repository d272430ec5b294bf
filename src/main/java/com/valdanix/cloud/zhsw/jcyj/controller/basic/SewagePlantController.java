/*
 * Serves seven POST endpoints for the 污水厂 dashboard, and each one follows the same steps. It
 * overwrites the body's tenantId with the value that BaseController.getTenantId derives from the
 * request. It then passes the query to the SewagePlantService method of the same name and wraps
 * the result in RestResultDTO.newSuccess. All endpoints share the request type
 * SewagePlantQueryDTO, so the service decides which of its fields each call reads. Each controller
 * method holds no state and is independent of the others.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.query.basic.watersupplyplant.SewagePlantQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.CommonPercentDTO;
import com.valdanix.cloud.zhsw.putian.dto.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant.DailyDealWaterDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant.OutWaterQualityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant.SewagePlantInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.basic.SewagePlantService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName SewagePlantController
 * @Description 污水厂管理
 */
@RestController
@RequestMapping("/api/sewage_plant")
@Tag(name = "污水厂管理")
public class SewagePlantController extends BaseController {

    /**
     * A single service instance backs every endpoint below. Tenant scoping relies on the tenantId
     * that each method sets on the query before this service is called.
     */
    @Resource
    private SewagePlantService sewagePlantService;

    @RequestMapping(value = "/sewagePlantInfo", method = RequestMethod.POST)
    @Operation(summary = "污水厂总体信息")
    public RestResultDTO<SewagePlantInfoDTO> sewagePlantInfo(HttpServletRequest request,
                                                             @RequestBody SewagePlantQueryDTO queryDTO) {
        // The tenant always comes from the request, never from the JSON body. A tenantId supplied
        // by the client in the body is discarded here.
        queryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(sewagePlantService.sewagePlantInfo(queryDTO));
    }

    /**
     * Returns a flat list of percentage entries. How many entries there are and in what order is
     * decided by the service.
     */
    @RequestMapping(value = "/dailySupplyWater", method = RequestMethod.POST)
    @Operation(summary = "各水厂供水量(今日)")
    public RestResultDTO<List<CommonPercentDTO>> dailySupplyWater(HttpServletRequest request,
                                                                  @RequestBody SewagePlantQueryDTO queryDTO) {
        queryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(sewagePlantService.dailySupplyWater(queryDTO));
    }

    /**
     * Returns the current readings as OutWaterQualityDTO rows. The /outWaterQuality endpoint
     * instead returns a time series.
     */
    @RequestMapping(value = "/outWaterQualityReal", method = RequestMethod.POST)
    @Operation(summary = "实时出水水质")
    public RestResultDTO<List<OutWaterQualityDTO>> outWaterQualityReal(HttpServletRequest request,
                                                                       @RequestBody SewagePlantQueryDTO queryDTO) {
        queryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(sewagePlantService.outWaterQualityReal(queryDTO));
    }

    /**
     * Unlike most endpoints here, this returns one summary object rather than a list.
     */
    @RequestMapping(value = "/dailyDealWater", method = RequestMethod.POST)
    @Operation(summary = "处理水总览(当日)")
    public RestResultDTO<DailyDealWaterDTO> dailyDealWater(HttpServletRequest request,
                                                           @RequestBody SewagePlantQueryDTO queryDTO) {
        queryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(sewagePlantService.dailyDealWater(queryDTO));
    }

    /**
     * The response is a list of series, and each inner list is one CommonTimeValueDTO time series.
     * The number of series and their order come from the service, so clients depend on that order.
     */
    @RequestMapping(value = "/dealConsumptionDrug", method = RequestMethod.POST)
    @Operation(summary = "处理水药耗")
    public RestResultDTO<List<List<CommonTimeValueDTO>>> dealConsumptionDrug(HttpServletRequest request,
                                                                             @RequestBody SewagePlantQueryDTO queryDTO) {
        queryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(sewagePlantService.dealConsumptionDrug(queryDTO));
    }

    /**
     * Uses the same nested-series shape as dealConsumptionDrug. The outer list separates the
     * series, and each inner list holds time-value points.
     */
    @RequestMapping(value = "/inOutWaterFlow", method = RequestMethod.POST)
    @Operation(summary = "进出水流量")
    public RestResultDTO<List<List<CommonTimeValueDTO>>> inOutWaterFlow(HttpServletRequest request,
                                                                        @RequestBody SewagePlantQueryDTO queryDTO) {
        queryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(sewagePlantService.inOutWaterFlow(queryDTO));
    }

    /**
     * Returns a single CommonTimeValueDTO series rather than nested series, unlike the two
     * endpoints above.
     */
    @RequestMapping(value = "/outWaterQuality", method = RequestMethod.POST)
    @Operation(summary = "出水水质")
    public RestResultDTO<List<CommonTimeValueDTO>> outWaterQuality(HttpServletRequest request,
                                                                   @RequestBody SewagePlantQueryDTO queryDTO) {
        queryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(sewagePlantService.outWaterQuality(queryDTO));
    }
}
