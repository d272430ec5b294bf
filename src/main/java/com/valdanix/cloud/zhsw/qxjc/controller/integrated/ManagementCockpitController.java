/*
 * Serves the management cockpit dashboard over HTTP under /api/managementCockpit. Every endpoint
 * forwards its inputs to one method of the injected ManagementCockpitService and wraps the return
 * value with RestResultDTO.newSuccess; it does nothing else except copy request headers into the
 * query. Tenant scoping arrives in three ways: query-object endpoints write a tenantId header into
 * the query before delegating, the map and percentage endpoints pass the header to the service as
 * a separate argument, and the revenue, sales, meter-reading, cut-off and business-analysis
 * endpoints read no tenant header at all. The service reference is the only shared state, and no
 * endpoint depends on another being called first.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.integrated;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.AlarmFacilityOrDeviceDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.PollutionTraceabilityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.AboveMapStatistics;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.AssetStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.BasicInfoAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.CommandDispatchMapDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.CommonTimeValueContainAlarmConfigDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DrainageSewageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DrainageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MaintenanceAnalysisByPatrolDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MaintenanceAnalysisByWorkOrderDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MakingWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.MonitorStatistics;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.OriginalWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.PoliceAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.SewageStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WarningRecordDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.WaterSupplyStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.AlarmFacilityInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.BusinessAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.MeterReadDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.PollutionTraceabilityLinkDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.ResidentCountDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterFeeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterSaleDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterSaleFeeDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ManagementCockpitService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 综合管理驾驶舱接口
 */
@RestController
@RequestMapping("/api/managementCockpit")
@CrossOrigin
@Tag(name = "综合管理驾驶舱")
public class ManagementCockpitController {

    @Resource
    private ManagementCockpitService managementCockpitService;

    @Operation(summary = "供水基础信息板块")
    @RequestMapping(value = "/waterSupplyStatistics", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSupplyStatisticsDTO> waterSupplyStatistics(@RequestHeader(required = false) String tenantId, @ParameterObject ManagementCockpitQueryDTO query) {
        // There is no @RequestBody, so Spring data binding builds query from request parameters
        // (query string or form fields) for both GET and POST, and a JSON body is not read. The
        // header is applied after binding, so it overrides a tenantId request parameter, and
        // setTenantId receives null when the header is absent.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.waterSupplyStatistics(query));
    }

    @Operation(summary = "供水售水量数据统计")
    @RequestMapping(value = "/waterSalesStatistics", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSupplyStatisticsDTO> waterSalesStatistics(@RequestHeader(required = false) String tenantId, @ParameterObject ManagementCockpitQueryDTO query) {
        // Binding and tenant handling match waterSupplyStatistics, and the result type is the same
        // WaterSupplyStatisticsDTO, but the service fills it through waterSalesStatistics.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.waterSalesStatistics(query));
    }

    /**
     * The path has no leading slash. Spring joins it to the class mapping, giving
     * /api/managementCockpit/drainageStatistics. Only POST is mapped here.
     */
    @Operation(summary = "排水统计板块")
    @PostMapping("drainageStatistics")
    public RestResultDTO<DrainageStatisticsDTO> drainageStatistics(@RequestHeader(required = false) String tenantId, @ParameterObject @RequestBody ManagementCockpitQueryDTO query) {
        // Here query comes from the JSON body. @RequestBody is required by default, so a request
        // without a body is rejected before this line runs and query is never null.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.drainageStatistics(query));
    }

    @Operation(summary = "排水统计板块污水厂模块")
    @PostMapping("drainageSewageStatistics")
    public RestResultDTO<DrainageSewageStatisticsDTO> drainageSewageStatistics(@RequestHeader(required = false) String tenantId, @ParameterObject @RequestBody ManagementCockpitQueryDTO query) {
        // Same JSON-body binding and optional tenant header as drainageStatistics.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.drainageSewageStatistics(query));
    }

    @Operation(summary = "运维分析(任务)")
    @PostMapping("maintenanceAnalysisByPatrol")
    public RestResultDTO<MaintenanceAnalysisByPatrolDTO> maintenanceAnalysisByPatrol(@RequestHeader(required = false) String tenantId,
                                                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                     @ParameterObject @RequestBody ManagementCockpitQueryDTO query) throws ParseException {
        // The throws clause lets a ParseException from the service propagate out of the controller
        // unwrapped, instead of being turned into a RestResultDTO.
        query.setTenantId(tenantId);
        // This is one of four endpoints that also copy the optional userId header into the query,
        // together with the work-order analysis and the two command-dispatch maps. A missing
        // header hands null to setUserId.
        query.setUserId(userId);
        return RestResultDTO.newSuccess(managementCockpitService.maintenanceAnalysisByPatrol(query));
    }

    @Operation(summary = "运维分析(工单)")
    @PostMapping("maintenanceAnalysisByWorkOrder")
    public RestResultDTO<MaintenanceAnalysisByWorkOrderDTO> maintenanceAnalysisByWorkOrder(@RequestHeader(required = false) String tenantId,
                                                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                         @ParameterObject @RequestBody ManagementCockpitQueryDTO query) {
        // Inputs match maintenanceAnalysisByPatrol, JSON body plus tenantId and userId headers,
        // but no checked exception is declared.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(managementCockpitService.maintenanceAnalysisByWorkOrder(query));
    }

    @Operation(summary = "警情分析")
    @PostMapping("policeAnalysis")
    public RestResultDTO<PoliceAnalysisDTO> policeAnalysis(@RequestHeader(required = false) String tenantId,
                                                           @ParameterObject @RequestBody ManagementCockpitQueryDTO query) {
        // Only the tenant header is copied here, not userId, even though the body type is the same
        // ManagementCockpitQueryDTO.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.policeAnalysis(query));
    }

    @Operation(summary = "制水统计")
    @RequestMapping(value = "/makingWaterStatistics", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<MakingWaterStatisticsDTO> makingWaterStatistics(@RequestHeader(required = false) String tenantId, @ParameterObject ManagementCockpitQueryDTO query) {
        // Parameter-bound like waterSupplyStatistics, so GET and POST callers must both send
        // filters as request parameters.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.makingWaterStatistics(query));
    }

    @Operation(summary = "制水数据")
    @RequestMapping(value = "/makingWaterData", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Map<String, CommonTimeValueContainAlarmConfigDTO>> makingWaterData(@RequestHeader(required = false) String tenantId, @ParameterObject ManagementCockpitQueryDTO query) {
        query.setTenantId(tenantId);
        // The map's keys and entries are chosen entirely by the service. This method only wraps
        // the map as returned.
        return RestResultDTO.newSuccess(managementCockpitService.makingWaterData(query));
    }

    @Operation(summary = "指挥调度一张图（设施）")
    @RequestMapping(value = "/commandDispatchMap", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommandDispatchMapDTO>> commandDispatchMap(@RequestHeader(required = false) String tenantId,
                                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                         @ParameterObject ManagementCockpitQueryDTO query) {
        // Parameter-bound query plus both optional headers. A call with no headers still reaches
        // the service, with null tenantId and null userId in the query.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(managementCockpitService.commandDispatchMap(query));
    }

    @Operation(summary = "指挥调度一张图（设备）")
    @RequestMapping(value = "/commandDispatchDeviceMap", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommandDispatchMapDTO>> commandDispatchDeviceMap(@RequestHeader(required = false) String tenantId,
                                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                               @ParameterObject ManagementCockpitQueryDTO query) {
        // Takes exactly the same inputs as commandDispatchMap and returns the same list type, but
        // delegates to commandDispatchDeviceMap.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(managementCockpitService.commandDispatchDeviceMap(query));
    }

    @Operation(summary = "报警详情")
    @RequestMapping(value = "/warningRecordDetail", method = RequestMethod.GET)
    public RestResultDTO<WarningRecordDetailDTO> warningRecordDetail(@RequestHeader(required = false) String tenantId, @ParameterObject String warningRecordId) {
        // warningRecordId is a plain String, so Spring binds it from the request parameter of that
        // name and passes null when the parameter is absent. No query object is built; tenant and
        // id go to the service as separate arguments.
        return RestResultDTO.newSuccess(managementCockpitService.warningRecord(tenantId, warningRecordId));
    }

    @Operation(summary = "地图上方统计")
    @RequestMapping(value = "/aboveMapStatistics", method = RequestMethod.GET)
    public RestResultDTO<AboveMapStatistics> aboveMapStatistics(@RequestHeader(required = false) String tenantId) {
        // GET only, with no filter parameters. The result depends only on the optional tenant
        // header, which may be null.
        return RestResultDTO.newSuccess(managementCockpitService.aboveMapStatistics(tenantId));
    }

    @Operation(summary = "地图监测点统计")
    @RequestMapping(value = "/monitorStatistics", method = RequestMethod.GET)
    public RestResultDTO<MonitorStatistics> monitorStatistics(@RequestHeader(required = false) String tenantId) {
        // Same shape as aboveMapStatistics: a GET that takes only the optional tenant header.
        return RestResultDTO.newSuccess(managementCockpitService.monitorStatistics(tenantId));
    }

    @Operation(summary = "原水统计")
    @GetMapping("/originalWaterStatistics")
    public RestResultDTO<OriginalWaterStatisticsDTO> originalWaterStatistics(@RequestHeader(required = false) String tenantId) {
        // A leading slash in @GetMapping yields the same URL as the slash-less paths used
        // elsewhere in this controller.
        return RestResultDTO.newSuccess(managementCockpitService.originalWaterStatistics(tenantId));
    }

    @Operation(summary = "供水厂区域占比/供水能力占比")
    @GetMapping("/supplyWaterPercent")
    public RestResultDTO<BasicInfoAnalysisDTO> supplyWaterPercent(@RequestHeader(required = false) String tenantId) {
        // This and the following three GET endpoints take only the tenant header and return the
        // same BasicInfoAnalysisDTO type.
        return RestResultDTO.newSuccess(managementCockpitService.supplyWaterPercent(tenantId));
    }

    @Operation(summary = "水源地区域占比/工程规模占比")
    @GetMapping("/waterSourcePercent")
    public RestResultDTO<BasicInfoAnalysisDTO> waterSourcePercent(@RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(managementCockpitService.waterSourcePercent(tenantId));
    }

    @Operation(summary = "原水管网区域占比/管材能力占比")
    @GetMapping("/rawLinePercent")
    public RestResultDTO<BasicInfoAnalysisDTO> rawLinePercent(@RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(managementCockpitService.rawLinePercent(tenantId));
    }

    @Operation(summary = "污水管网区域占比/类型占比")
    @GetMapping("/wsLinePercent")
    public RestResultDTO<BasicInfoAnalysisDTO> wsLinePercent(@RequestHeader(required = false) String tenantId, @RequestParam(required = false) String divisionId,
                                                             @RequestParam(defaultValue = "2") Integer type) {
        // divisionId is optional and reaches the service as null when omitted. type falls back to
        // 2 when it is missing or sent empty, so GET /wsLinePercent with no parameters calls
        // wsLinePercent(tenantId, null, 2). A non-numeric type fails conversion before this line.
        return RestResultDTO.newSuccess(managementCockpitService.wsLinePercent(tenantId, divisionId, type));
    }


    @Operation(summary = "污水厂区域占比/处理工艺占比")
    @GetMapping("/sewagePercent")
    public RestResultDTO<BasicInfoAnalysisDTO> sewagePercent(@RequestHeader(required = false) String tenantId, @ParameterObject @RequestParam(required = false) String divisionId) {
        // Unlike wsLinePercent, there is no type parameter; only the optional divisionId (null
        // when omitted) goes with the tenant.
        return RestResultDTO.newSuccess(managementCockpitService.sewagePercent(tenantId, divisionId));
    }

    @Operation(summary = "原水泵站区域占比/流量占比分析")
    @GetMapping("/rawPumpStationPercent")
    public RestResultDTO<BasicInfoAnalysisDTO> rawPumpStationPercent(@RequestHeader(required = false) String tenantId) {
        // Takes only the tenant header, with no division filter.
        return RestResultDTO.newSuccess(managementCockpitService.rawPumpStationPercent(tenantId));
    }

    @Operation(summary = "供水管网区域占比/管材占比分析")
    @GetMapping("/supplyLinePercent")
    public RestResultDTO<BasicInfoAnalysisDTO> supplyLinePercent(@RequestHeader(required = false) String tenantId) {
        // Takes only the tenant header, like rawPumpStationPercent.
        return RestResultDTO.newSuccess(managementCockpitService.supplyLinePercent(tenantId));
    }

    @Operation(summary = "窨井区域占比/类型占比")
    @GetMapping("/manholePercent")
    public RestResultDTO<BasicInfoAnalysisDTO> manholePercent(@RequestHeader(required = false) String tenantId, @ParameterObject @RequestParam(required = false) String divisionId) {
        // Same inputs as sewagePercent: optional tenant header and optional divisionId.
        return RestResultDTO.newSuccess(managementCockpitService.manholePercent(tenantId, divisionId));
    }

    @Operation(summary = "篦子管网区域占比/类型占比")
    @GetMapping("/bzPercent")
    public RestResultDTO<BasicInfoAnalysisDTO> bzPercent(@RequestHeader(required = false) String tenantId, @RequestParam(required = false) String divisionId,
                                                         @RequestParam(defaultValue = "2") Integer type) {
        // Parameters and defaults mirror wsLinePercent. For example, ?divisionId=d1 alone calls
        // bzPercent(tenantId, "d1", 2).
        return RestResultDTO.newSuccess(managementCockpitService.bzPercent(tenantId, divisionId, type));
    }

    @Operation(summary = "泵站管网区域占比/类型占比")
    @GetMapping("/pumpStationPercent")
    public RestResultDTO<BasicInfoAnalysisDTO> pumpStationPercent(@RequestHeader(required = false) String tenantId, @ParameterObject @RequestParam(required = false) String divisionId) {
        // Takes the optional divisionId without a type, like manholePercent.
        return RestResultDTO.newSuccess(managementCockpitService.pumpStationPercent(tenantId, divisionId));
    }

    @PostMapping("assetStatistics")
    @Operation(summary = "资产统计")
    public RestResultDTO<AssetStatisticsDTO> assetStatistics(@RequestHeader(required = false) String tenantId,
                                                             @ParameterObject @RequestBody ManagementCockpitQueryDTO query) {
        // JSON-body binding with the optional tenant header copied in last, as in
        // drainageStatistics.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.assetStatistics(query));
    }

    @PostMapping("sewageStatistics")
    @Operation(summary = "集团驾驶舱--污水板块")
    public RestResultDTO<SewageStatisticsDTO> sewageStatistics(@RequestHeader(required = false) String tenantId,
                                                               @ParameterObject @RequestBody ManagementCockpitQueryDTO query) {
        // Same JSON-body and tenant handling as assetStatistics.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.sewageStatistics(query));
    }


    @PostMapping("waterFee")
    @Operation(summary = "营收水费")
    public RestResultDTO<List<WaterFeeDTO>> waterFee(@RequestBody ManagementCockpitQueryDTO query) {
        // No tenant header is read. The body is passed exactly as deserialized, so any tenantId
        // the service sees is whatever the JSON carried.
        return RestResultDTO.newSuccess(managementCockpitService.waterFee(query));
    }

    @PostMapping("waterSale")
    @Operation(summary = "产销水量")
    public RestResultDTO<List<WaterSaleDTO>> waterSale(@RequestBody ManagementCockpitQueryDTO query) {
        // Same input rule as waterFee: body only, with no header copied in.
        return RestResultDTO.newSuccess(managementCockpitService.waterSale(query));
    }

    @PostMapping("waterRead")
    @Operation(summary = "抄表情况")
    public RestResultDTO<List<MeterReadDTO>> waterRead(@RequestBody ManagementCockpitQueryDTO query) {
        // Body only, like waterFee, and the list is returned as the service builds it.
        return RestResultDTO.newSuccess(managementCockpitService.waterRead(query));
    }

    @PostMapping("businessAnalysis")
    @Operation(summary = "经营分析")
    public RestResultDTO<BusinessAnalysisDTO> businessAnalysis() {
        // Takes no request input of any kind, so every caller gets the same service call; it is
        // mapped to POST only.
        return RestResultDTO.newSuccess(managementCockpitService.businessAnalysis());
    }

    @GetMapping("waterCutOffNotice")
    @Operation(summary = "停水统计")
    public RestResultDTO<DataStoreDTO<WaterCutOffNoticeDTO>> waterCutOffNotice(@RequestParam(defaultValue = "0", required = false) Integer current,
                                                                               @RequestParam(defaultValue = "10", required = false) Integer size,
                                                                               String startTime, String endTime, String type, String id) {
        // current defaults to 0 and size to 10. The four unannotated Strings bind from request
        // parameters of the same names and are null when absent, so a bare GET calls
        // waterCutOffNotice(0, 10, null, null, null, null). The result comes back inside a
        // DataStoreDTO wrapper.
        return RestResultDTO.newSuccess(managementCockpitService.waterCutOffNotice(current, size, startTime, endTime, type, id));
    }

    @GetMapping("waterCutOffNoticeList")
    @Operation(summary = "停水统计(列表)")
    public RestResultDTO<List<WaterCutOffNoticeDTO>> waterCutOffNoticeList(String startTime, String endTime, String type,
                                                                           @RequestParam(defaultValue = "true") Boolean isGetLast) {
        // isGetLast defaults to true, so a bare GET calls waterCutOffNoticeList(null, null, null,
        // true). Pass isGetLast=false to change that flag. There is no paging here, unlike
        // waterCutOffNotice.
        return RestResultDTO.newSuccess(managementCockpitService.waterCutOffNoticeList(startTime, endTime, type, isGetLast));
    }

    @PostMapping("waterSaleFee")
    @Operation(summary = "售水量-水费")
    public RestResultDTO<List<WaterSaleFeeDTO>> waterSaleFee(@RequestBody ManagementCockpitQueryDTO query) {
        return RestResultDTO.newSuccess(managementCockpitService.waterSaleFee(query));
    }

    @PostMapping("residentCount")
    @Operation(summary = "居民数穿透")
    public RestResultDTO<List<ResidentCountDTO>> residentCount(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                                               @RequestBody ManagementCockpitQueryDTO query) {
        // Here the tenantId header is required by default, so Spring rejects a request without it
        // before this method runs. The value copied into the query therefore always came from a
        // header that was present.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.residentCount(query));
    }

    @PostMapping("leakageRate")
    @Operation(summary = "漏损率穿透")
    public RestResultDTO<List<NameValueDTO>> leakageRate(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                                         @RequestBody ManagementCockpitQueryDTO query) {
        // Same required tenant header and JSON body as residentCount.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.leakageRate(query));
    }

    @PostMapping("saleVolume")
    @Operation(summary = "售水量穿透")
    public RestResultDTO<List<NameValueDTO>> saleVolume(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                                        @RequestBody ManagementCockpitQueryDTO query) {
        // Same required tenant header and JSON body as residentCount. The result is a list of
        // NameValueDTO, like leakageRate.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.saleVolume(query));
    }

    @PostMapping("getAlarmFacility")
    @Operation(summary = "获取正在预警的设施")
    public RestResultDTO<List<AlarmFacilityInfoDTO>> getAlarmFacility(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                                                      @RequestBody AlarmFacilityOrDeviceDTO query) {
        // The body binds to AlarmFacilityOrDeviceDTO rather than the cockpit query type. The
        // required tenant header is still written into it before delegating.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.getAlarmFacility(query));
    }

    @PostMapping("pollutionTraceability")
    @Operation(summary = "污染溯源")
    public RestResultDTO<List<PollutionTraceabilityLinkDTO>> pollutionTraceability(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                                                                   @RequestBody PollutionTraceabilityQueryDTO query) {
        // The body binds to PollutionTraceabilityQueryDTO with the required tenant header copied
        // in. The service's list of link DTOs is returned unchanged inside the success wrapper.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(managementCockpitService.pollutionTraceability(query));
    }
}
