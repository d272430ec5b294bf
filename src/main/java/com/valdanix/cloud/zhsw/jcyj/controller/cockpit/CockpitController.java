/*
 * Serves five cockpit dashboard queries as GET endpoints under /api/cockpit. Each handler binds
 * headers and query parameters, then attaches the optional tenantId header to the call. Most
 * handlers write it onto the request DTO; the waterlogging-page and factor-list handlers pass it
 * as a separate argument. Every call is handed to the injected CockpitService. Its result goes
 * back through RestResultDTO.newSuccess unchanged, so all filtering and aggregation happen in the
 * service.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.cockpit;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.DeviceReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.FacilityWarnReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.WarnAnalysisReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit.WarnAnalysisDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit.WaterQualityStationDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit.WaterloggedPointPageDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.cockpit.CockpitService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/cockpit")
@Tag(name = "驾驶舱")
public class CockpitController {

    @Resource
    private CockpitService cockpitService;

    /**
     * 查询预警排名
     *
     * @param tenantId 租户ID
     * @param userId   用户ID
     * @param req      查询信息
     * @return 预警排名
     */
    @Operation(summary = "查询预警排名")
    @GetMapping({"/queryWarnRank", "/sdk/queryWarnRank"})
    public RestResultDTO<List<ChartDTO>> queryWarnRank(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                       @ParameterObject @Validated FacilityWarnReqDTO req) {
        // This runs after binding, so the header value replaces any tenantId sent as a query
        // parameter, and it becomes null when the header is absent. @Validated checks have already
        // run on the bound object, so they see the client-supplied tenantId, not this one.
        req.setTenantId(tenantId);
        // Reached from both /queryWarnRank and /sdk/queryWarnRank, which share this single
        // handler.
        return RestResultDTO.newSuccess(cockpitService.queryWarnRank(req));

    }

    /**
     * 指标分析-易涝点 -分页
     *
     * @param tenantId 租户ID
     * @param userId   用户ID
     * @param pageDto  查询信息
     * @return 易涝点分页数据
     */
    @Operation(summary = "指标分析-易涝点分页")
    @GetMapping({"/queryWaterloggedPointPage"})
    public RestResultDTO<DataStoreDTO<WaterloggedPointPageDTO>> queryWaterloggedPointPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                          @ParameterObject BaseQuery pageDto) {
        // The tenant travels as its own argument instead of being set on BaseQuery. BaseQuery
        // carries the paging values and is not validated at this layer.
        return RestResultDTO.newSuccess(cockpitService.queryWaterloggedPointPage(tenantId, pageDto));
    }

    /**
     * 报警分析
     *
     * @param req      查询信息
     * @param tenantId 租户ID
     * @param userId   用户ID
     * @return 报警分析
     */
    @Operation(summary = "报警分析")
    @GetMapping({"/queryWarnAnalysis"})
    public RestResultDTO<WarnAnalysisDTO> queryWarnAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                            @Validated @ParameterObject WarnAnalysisReqDTO req) {
        // The order matches queryWarnRank: validation of WarnAnalysisReqDTO happens before the
        // header tenant overwrites its tenantId field.
        req.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.queryWarnAnalysis(req));
    }

    /**
     * 水质实时监测
     *
     * @param tenantId 租户ID
     * @param userId   用户ID
     * @param req      查询信息
     * @return 水质实时监测
     */
    @Operation(summary = "水质实时监测")
    @GetMapping({"/queryWaterQualityReal"})
    public RestResultDTO<List<WaterQualityStationDataDTO>> queryWaterQualityReal(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId, DeviceReqDTO req) {
        // DeviceReqDTO has no annotation, but as a non-simple type Spring still binds it from
        // query parameters as a model attribute. It is therefore a fresh instance rather than null
        // when no parameters are sent, so this setter call has an object to act on.
        req.setTenantId(tenantId);
        return RestResultDTO.newSuccess(cockpitService.queryWaterQualityReal(req));
    }

    /**
     * 水质实时监测弹窗
     *
     * @param tenantId 租户ID
     * @param userId   用户ID
     * @param factorName 因子名称
     * @param facilityId 设施ID
     * @return 水质实时监测
     */
    @Operation(summary = "水质实时监测弹窗")
    @GetMapping({"/queryWaterQualityFactorList"})
    public RestResultDTO<List<ChartDTO>> queryWaterQualityFactorList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                     @Schema(description = "设施ID") @RequestParam("facilityId") String facilityId,
                                                                     @Schema(description = "因子名称") @RequestParam("factorName") String factorName) {
        // facilityId and factorName are required request parameters. If either is missing, Spring
        // rejects the request before this method runs, so the service receives both, while
        // tenantId may still be null.
        return RestResultDTO.newSuccess(cockpitService.queryWaterQualityFactorList(tenantId, facilityId, factorName));
    }

}
