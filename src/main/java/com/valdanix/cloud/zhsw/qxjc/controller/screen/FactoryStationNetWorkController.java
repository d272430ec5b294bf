/*
 * Serves the HTTP side of a combined dispatch screen covering pump stations, sewage plants and the
 * network between them, under the path prefix declared on the class. Every handler has the same
 * shape. It reads optional tenantId and userId headers plus a JSON body or query parameters,
 * passes the tenant (and in some handlers the user) to one shared service, and wraps whatever that
 * service returns with RestResultDTO.newSuccess. The controller keeps no state beyond the injected
 * service. It validates nothing itself and catches no exceptions, so anything the service throws
 * leaves through the framework's own handling.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.DirectionWaterQualityMonitoringQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.LastSewageUserQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.PumpRunningTimeQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StationDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.WaterDispatchQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.factorystation.OverallDealQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.factorystation.WaterQualityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.BlowdownAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpFlowDirectionDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpRunningTimeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpTimeAdviseDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.PumpWaterQualityAdviseDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewagePlantCapacityDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.SewageUserDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterDispatchResDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterLevelSchedulingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualityMonitoringStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.WaterQualitySchedulingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.OverallDealDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.PumpStationAndSewageFactoryDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation.StationDataDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FactoryStationNetWorkService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.text.ParseException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"/api/factoryStationNetWork"})
@CrossOrigin
@Tag(name = "厂站网联合调度一张图")
public class FactoryStationNetWorkController {


    // Sole collaborator, injected by the container through @Resource, which matches by field name
    // first and then by type. Every endpoint below delegates all of its work to it, and nothing
    // else in the class touches it.
    @Resource
    private FactoryStationNetWorkService factoryStationNetWorkService;

    @Operation(summary = "水量调度")
    @PostMapping("/waterDispatch")
    public RestResultDTO<List<WaterDispatchResDTO>> waterDispatch(  @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                    @RequestBody WaterDispatchQueryDTO query){
        // The tenant reaches the service only through this header, so it is copied onto the query
        // before delegating; when the header is absent, null is what gets set. The query itself
        // cannot be null here, because @RequestBody is required by default and Spring rejects a
        // missing body before this line runs.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.waterDispatch(query));
    }

    @Operation(summary = "单时段泵站液位状态预测")
    @PostMapping("/pumpStationPrediction")
    public RestResultDTO<List<WaterDispatchResDTO>> pumpStationPrediction( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                     @RequestBody WaterDispatchQueryDTO query){
        // Takes the same body type and returns the same result type as waterDispatch, so a client
        // can send one request body to either endpoint; only the service method that interprets it
        // differs.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.pumpStationPrediction(query));
    }

    // ParseException is declared only because the service method declares it. Nothing here catches
    // it, so a parse failure inside the service propagates straight out of the handler.
    @Operation(summary = "各污水厂处理量")
    @PostMapping("/sewagePlantCapacity")
    public RestResultDTO<List<SewagePlantCapacityDTO>> sewagePlantCapacity( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                            @RequestBody WaterDispatchQueryDTO query) throws ParseException {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.sewagePlantCapacity(query));
    }

    // Shares its body type with sewagePlantCapacity and sewagePlantMonthCapacity, and all three
    // return lists of SewagePlantCapacityDTO. They differ only in which service method receives
    // the query, so any period or time-range fields in the body are interpreted there, not here.
    @Operation(summary = "各污水厂日处理量")
    @PostMapping("/sewagePlantDailyCapacity")
    public RestResultDTO<List<SewagePlantCapacityDTO>> sewagePlantDailyCapacity( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                            @RequestBody WaterDispatchQueryDTO query) throws ParseException {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.sewagePlantDailyCapacity(query));
    }
    @Operation(summary = "各污水厂月处理量")
    @PostMapping("/sewagePlantMonthCapacity")
    public RestResultDTO<List<SewagePlantCapacityDTO>> sewagePlantMonthCapacity( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                 @RequestBody WaterDispatchQueryDTO query) throws ParseException {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.sewagePlantMonthCapacity(query));
    }

    // Reuses WaterDispatchQueryDTO as its body, as the dispatch and capacity endpoints do, and
    // copies only the tenant onto it. It also passes the service's checked ParseException through
    // untouched.
    @Operation(summary = "排污分析")
    @PostMapping("/blowdownAnalysis")
    public RestResultDTO<List<BlowdownAnalysisDTO>> blowdownAnalysis( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                            @RequestBody WaterDispatchQueryDTO query) throws ParseException {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.blowdownAnalysis(query));
    }

    // Unlike levelStatus, which takes the same body, this handler declares no checked exception,
    // so its service method cannot raise ParseException.
    @Operation(summary = "水位调度")
    @PostMapping("/waterLevelScheduling")
    public RestResultDTO<List<WaterLevelSchedulingDTO>> waterLevelScheduling( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                            @RequestBody WaterDispatchQueryDTO query){
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.waterLevelScheduling(query));
    }
    @Operation(summary = "液位状态")
    @PostMapping("/levelStatus")
    public RestResultDTO<List<WaterDispatchResDTO>> levelStatus( @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @RequestBody WaterDispatchQueryDTO query) throws ParseException {
        // Only the tenant is copied; the user header is read but does not reach the service from
        // this handler.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.levelStatus(query));
    }

    @Operation(summary = "获取站点实时数据")
    @PostMapping("/getStationDataList")
    public RestResultDTO<List<StationDataDTO>> getStationDataList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                  @RequestBody StationDataQueryDTO query){
        // Only the tenant header is copied onto this query type, even though
        // getPumpStationAndSewageFactoryDataList below accepts the same body type and copies both
        // ids.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.getStationDataList(query));
    }


    @Operation(summary = "概化图泵站污水厂数据")
    @PostMapping("/getPumpStationAndSewageFactoryDataList")
    public RestResultDTO<List<PumpStationAndSewageFactoryDataDTO>> getPumpStationAndSewageFactoryDataList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                                          @RequestBody StationDataQueryDTO query){
        // Both headers are copied onto the query here, so the service receives the tenant and the
        // user together. Either value is null when its header is missing.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.getPumpStationAndSewageFactoryDataList(query));
    }

    // Returns a single OverallDealDTO rather than a list, unlike the other data endpoints in this
    // class.
    @Operation(summary = "整体处理量")
    @PostMapping("/getOverallDeal")
    public RestResultDTO<OverallDealDTO> getOverallDeal(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                  @RequestBody OverallDealQueryDTO query){
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.getOverallDeal(query));
    }

    @Operation(summary = "雨量变化")
    @GetMapping("/getRainData")
    public RestResultDTO<List<CommonTimeValueDTO>> getRainData(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @RequestParam(name = "type") Integer type){
        // The type parameter is required by default, so a GET without it, or with a value that
        // cannot convert to Integer, is rejected before this method runs. The tenant goes in as a
        // separate argument instead of on a query object.
        return RestResultDTO.newSuccess(factoryStationNetWorkService.getRainData(tenantId,type));
    }

    @Operation(summary = "水质监测统计")
    @PostMapping("/waterQualityMonitoringStatistics")
    public RestResultDTO<List<WaterQualityMonitoringStatisticsDTO>> waterQualityMonitoringStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                          @RequestBody WaterQualityQueryDTO waterQualityQueryDTO){
        // The body is handed over unchanged and the tenant travels as its own argument, so this
        // handler never calls a setter on the DTO.
        return RestResultDTO.newSuccess(factoryStationNetWorkService.waterQualityMonitoringStatistics(tenantId,waterQualityQueryDTO));
    }


    @Operation(summary = "流向水质监测")
    @PostMapping("/directionWaterQualityMonitoring")
    public RestResultDTO<List<WaterQualityMonitoringStatisticsDTO>>   directionWaterQualityMonitoring(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                                @RequestBody DirectionWaterQualityMonitoringQueryDTO query){
        // Returns the same element type as waterQualityMonitoringStatistics but takes a different
        // body, DirectionWaterQualityMonitoringQueryDTO; as there, the tenant is passed alongside
        // the body instead of on it.
        return RestResultDTO.newSuccess(factoryStationNetWorkService.directionWaterQualityMonitoring(tenantId,query));
    }

    @Operation(summary = "泵站时间建议")
    @PostMapping("/getPumpTimeAdvise")
    public RestResultDTO<List<PumpTimeAdviseDTO>> getPumpTimeAdvise(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId){
        // Takes no body or parameters at all, so the result depends only on the two header values
        // the service receives, either of which may be null.
        return RestResultDTO.newSuccess(factoryStationNetWorkService.getPumpTimeAdvise(tenantId,userId));
    }

    @Operation(summary = "泵站水质建议")
    @PostMapping("/getPumpWaterQualityAdvise")
    public RestResultDTO<PumpWaterQualityAdviseDTO> getPumpWaterQualityAdvise(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                @RequestBody WaterQualityQueryDTO waterQualityQueryDTO){
        // Forwards both header values and the body as separate arguments, without changing the
        // body first.
        return RestResultDTO.newSuccess(factoryStationNetWorkService.getPumpWaterQualityAdvise(tenantId,userId,waterQualityQueryDTO));
    }


    @Operation(summary = "泵站流向")
    @GetMapping("/getPumpFlowDirection")
    public RestResultDTO<List<PumpFlowDirectionDTO>> getPumpFlowDirection(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId , String code){
        // The code argument carries no annotation, so Spring binds it as an optional request
        // parameter of the same name. It is null when the query string omits it and is passed to
        // the service as it is.
        return RestResultDTO.newSuccess(factoryStationNetWorkService.getPumpFlowDirection(tenantId,code));
    }


    @Operation(summary = "水质调度")
    @PostMapping("/waterQualityScheduling")
    public RestResultDTO<List<WaterQualitySchedulingDTO>> waterQualityScheduling(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                 @RequestBody WaterDispatchQueryDTO query){
        // This handler copies both ids, unlike the other WaterDispatchQueryDTO endpoints above,
        // which set only the tenant.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.waterQualityScheduling(query));
    }


    @Operation(summary = "泵站运行时长")
    @PostMapping("/pumpRunningTime")
    public RestResultDTO<List<PumpRunningTimeDTO>> pumpRunningTime(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                   @RequestBody PumpRunningTimeQueryDTO query){
        // Both ids go onto the query. The same body type is shared with flowDataAnalyze, which
        // also copies both, and with waterStatusDataAnalyze, which copies only the tenant.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.pumpRunningTime(query));
    }


    @Operation(summary = "流量数据分析")
    @PostMapping("/flowDataAnalyze")
    public RestResultDTO<List<WaterDispatchResDTO>> flowDataAnalyze(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                   @RequestBody PumpRunningTimeQueryDTO query){
        // Returns WaterDispatchResDTO lists like the dispatch and level endpoints, but is driven
        // by a PumpRunningTimeQueryDTO body, so the service maps running-time query fields onto
        // that result type.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.flowDataAnalyze(query));
    }

    @Operation(summary = "液位状态分析")
    @PostMapping("/waterStatusDataAnalyze")
    public RestResultDTO<List<WaterDispatchResDTO>> waterStatusDataAnalyze(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                    @RequestBody PumpRunningTimeQueryDTO query){
        // Only the tenant is set here, so the user header has no effect on this call even though
        // the body type has a user field set by its sibling endpoints.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(factoryStationNetWorkService.waterStatusDataAnalyze(query));
    }


    @Operation(summary = "获取上游排水户")
    @PostMapping("/getLastSewageUser")
    public RestResultDTO<List<SewageUserDTO>> getLastSewageUser(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                @RequestBody LastSewageUserQueryDTO query){
        // The tenant is passed as its own argument and the query object is forwarded without
        // modification.
        return  RestResultDTO.newSuccess(factoryStationNetWorkService.getLastSewageUser(tenantId,query));
    }



}
