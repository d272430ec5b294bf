/*
 * Exposes query endpoints under /api/integrated/cockpit. Each handler reads the tenant from an
 * optional tenantId header and binds any other input from request parameters. It then calls
 * IntegratedCockpitService and wraps the result with RestResultDTO.newSuccess. The tenant reaches
 * the service in one of two ways: as a separate argument, or copied into the request DTO just
 * before the call, whichever the service method's signature needs. No handler catches exceptions,
 * so binding, validation and service errors go to Spring's error handling.
 */
package com.valdanix.cloud.zhsw.jcss.controller.integratedcockpit;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.FlowReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.PipeNetworkReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.PumpStationPageReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.cockpit.RunningStatusReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.AssertTotalDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.DataListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.NetworkPageDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.OutletPageDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.PumpStationPageDTO;
import com.valdanix.cloud.zhsw.jcss.service.integratedcockpit.IntegratedCockpitService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every mapping accepts both GET and POST, and all input comes from headers and request
 * parameters, not a body, so both verbs bind the same way and a POST must send form or query
 * parameters rather than JSON.
 */
@RestController
@RequestMapping(value = "/api/integrated/cockpit")
@Tag(name = "滨州综合驾驶舱")
public class IntegratedCockpitController {

    @Resource
    private IntegratedCockpitService cockpitService;

    @Operation(summary = "资产信息统计")
    @RequestMapping(value = "queryAssertInfoTotal", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<AssertTotalDTO> queryAssertInfoTotal(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(cockpitService.queryAssertInfoTotal(tenantId));
    }

    /**
     * Clients call this by the path queryStatusAnalysis, not by the Java method name
     * queryPumpStationStatus, so the value string is what callers depend on.
     */
    @Operation(summary = "指标分析-运行状态分析")
    @RequestMapping(value = "queryStatusAnalysis", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<ChartDTO>> queryPumpStationStatus(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @ParameterObject @Validated RunningStatusReqDTO req) {
        // Bean validation of RunningStatusReqDTO has already run during binding; a constraint
        // violation makes Spring raise a binding exception, and the body never executes.
        return RestResultDTO.newSuccess(cockpitService.queryStatusAnalysis(tenantId, req));
    }

    @Operation(summary = "指标分析-瞬时流量分析")
    @RequestMapping(value = "queryFlowAnalysis", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<DataListDTO>> queryFlowAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                              @ParameterObject FlowReqDTO req) {
        // Overwrites any tenantId bound from request parameters with the header value, which is
        // null when the header is absent. This must run before the service call, because the
        // service gets the tenant only inside req. Spring creates req even when no parameters are
        // sent, so req is not null here.
        req.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.queryFlowAnalysis(req));
    }

    @Operation(summary = "指标分析-泵站分页列表数据")
    @RequestMapping(value = "queryPumpStationPage", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DataStoreDTO<PumpStationPageDTO>> queryPumpStationPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                @Schema(description = "userID") @RequestHeader(required = false) String userId,
                                                                                @ParameterObject PumpStationPageReqDTO pageReq) {
        // Besides the tenant, this also forwards the optional userId header, which may be null.
        // The paging input in pageReq is not validated.
        return RestResultDTO.newSuccess(cockpitService.queryPumpStationPage(tenantId, userId, pageReq));
    }

    @Operation(summary = "指标分析-管网类型分析")
    @RequestMapping(value = "queryPipeNetworkAnalysis", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<ChartDTO>> queryPipeNetworkAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "类型 line:管线 point:窨井") @Validated @RequestParam("facilityTypeCode") String facilityTypeCode) {
        // facilityTypeCode is a required parameter, so Spring rejects a request without it before
        // this line. The schema text names line and point, but the string is passed to the service
        // unchanged.
        return RestResultDTO.newSuccess(cockpitService.queryPipeNetworkAnalysis(tenantId, facilityTypeCode));
    }

    @Operation(summary = "指标分析-管网分页列表数据")
    @RequestMapping(value = "queryNetworkPage", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DataStoreDTO<NetworkPageDTO>> queryNetworkPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                        @Validated @ParameterObject PipeNetworkReqDTO req) {
        // Validation of req ran during binding, before this assignment, so any constraint on its
        // tenantId was checked against the parameter value and not the header value set here.
        req.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.queryNetworkPage(req));
    }

    @Operation(summary = "指标分析-窨井分析")
    @RequestMapping(value = "queryPointTypeAnalysis", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<ChartDTO>> queryPointTypeAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        // Only the tenant is passed, so no filter or paging input reaches the service.
        return RestResultDTO.newSuccess(cockpitService.queryPointTypeAnalysis(tenantId));
    }

    @Operation(summary = "指标分析-排口形式分析")
    @RequestMapping(value = "queryOutletFormAnalysis", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<ChartDTO>> queryOutletFormAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(cockpitService.queryOutletFormAnalysis(tenantId));
    }

    @Operation(summary = "指标分析-排口分页")
    @RequestMapping(value = "queryOutletPage", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DataStoreDTO<OutletPageDTO>> queryOutletPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                      @Schema(description = "userID") @RequestHeader(required = false) String userId,
                                                                      @ParameterObject BaseQuery basePageQuery) {
        // BaseQuery carries the paging input bound from parameters; it and both optional headers
        // go to the service as they are, including null tenantId or userId.
        return RestResultDTO.newSuccess(cockpitService.queryOutletPage(tenantId, userId, basePageQuery));
    }
}
