/*
 * Serves the data-display REST endpoints under /api/dataQuery. Most methods copy the optional
 * tenantId and userId request headers into a query DTO or an argument list, pass the call to
 * DataQueryService, and wrap the result with RestResultDTO.newSuccess. getFactorHisExport does
 * more: it looks up the facility through IJcssService and the requesting user through
 * UmsManagerService, pivots the per-factor history from getFactorHis into a table, and returns the
 * injected ObjectExcelView with the template, data and file name placed in the Spring Model.
 * eChartsExport sends service rows and the service's column JSON to ExportService, while
 * eChartsExportNew hands the whole query to the service. The controller keeps no mutable state;
 * every field is an injected collaborator.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.dataquery;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorTypeSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.DataQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.EchartsQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.FactorHisQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.TotalDataQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataChartExportDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataChartsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataFactorDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DataValueTongHuanRateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DeviceAlarmStatusDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityExtendDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FactorNumberDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.MapBasicDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.MonitorDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.MonitorFactorListDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.RealWarningStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.RunStatusStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.TotalDataDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.export.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.api.dataquery.DataQueryService;
import com.valdanix.tool.excel.export.ListObjectExcelView;
import com.valdanix.tool.excel.export.ObjectExcelView;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.ui.Model;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.View;

/**
 * 数据展示
 */
@RestController
@RequestMapping("/api/dataQuery")
@CrossOrigin
@Tag(name = "数据展示")
public class DataQueryController {
    @Resource
    DataQueryService dataQueryService;
    /**
     * Used only by the synchronous eChartsExport, which gives it the rows and a column JSON string
     * and returns its ResponseEntity of bytes unchanged.
     */
    @Resource
    private ExportService exportService;
    @Autowired
    ListObjectExcelView listObjectExcelView;
    /**
     * Returned as the Spring MVC view from getFactorHisExport. That method's excelUrl, data,
     * fileName and inheritStyle model attributes are what this view receives, so their names must
     * stay in step with it.
     */
    @Autowired
    ObjectExcelView objectExcelView;
    /**
     * Looks up the facility whose name heads the history export. A null result stops the export
     * through Assert before any data is fetched.
     */
    @Resource
    private IJcssService jcssService;
    /**
     * Supplies the requesting user, whose organisation name fills the export's companyName. A null
     * result stops the export through Assert.
     */
    @Resource
    private UmsManagerService umsManagerService;


    @Operation(summary = "通过监测站点类型获取统计站点数量")
    @GetMapping(value = "/getNumberFromInfrastructure")
    public RestResultDTO<FactorNumberDTO> getNumberFromInfrastructure(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                      @RequestParam String monitorType){

        // Only monitorType and the tenant header reach the service. The userId header is accepted
        // but not forwarded, and a missing monitorType parameter is rejected by Spring before this
        // runs.
        return RestResultDTO.newSuccess(dataQueryService.getNumberFromInfrastructure(monitorType,tenantId));
    }

    @Operation(summary = "通过站点类型和是否告警是否在线查询数据")
    @PostMapping(value = "/pageMonitor")
    public RestResultDTO<DataStore<MonitorDataDTO>> pageMonitor(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                    @Parameter(description = "查询")  @RequestBody DataQueryDTO dto){
        // Both headers are optional, so either may be set to null here. The header values
        // overwrite any tenantId or userId the request body carried, so body values for these two
        // fields never take effect.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // The service returns a vfs.data DataStore page, which is wrapped without further
        // processing.
        return RestResultDTO.newSuccess(dataQueryService.pageMonitor(dto));
    }

    @Operation(summary = "通过设备类型和是否告警是否在线查询数据")
    @PostMapping(value = "/pageDevice")
    public RestResultDTO<DataStore<MonitorDataDTO>> pageDevice(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                    @Parameter(description = "查询")  @RequestBody DataQueryDTO dto){
        // The same header-into-body pattern as pageMonitor: header values replace body values, and
        // either may be null.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // Shares the DataQueryDTO shape with pageMonitor and pageItem, so one request body can
        // drive any of the three paging endpoints.
        return RestResultDTO.newSuccess(dataQueryService.pageDevice(dto));
    }

    @Operation(summary = "通过监测类型和是否告警是否在线查询数据")
    @PostMapping(value = "/pageItem")
    public RestResultDTO<DataStore<MonitorDataDTO>> pageItem(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                    @Parameter(description = "查询")  @RequestBody DataQueryDTO dto){
        // Header values replace any tenant or user fields the body carried before the paged item
        // query runs.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(dataQueryService.pageItem(dto));
    }

    @Operation(summary = "通过监测类型和是否告警是否在线查询数据列表")
    @PostMapping(value = "/listItem")
    public RestResultDTO<List<MonitorDataDTO>> listItem(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                        @Parameter(description = "查询")  @RequestBody DataQueryDTO dto){
        // The body is prepared exactly as in pageItem. The only difference is that the service
        // returns the whole list rather than a DataStore page.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(dataQueryService.listItem(dto));
    }

    @Operation(summary = "获取监测类型集合")
    @GetMapping(value = "/getMonitorType")
    public RestResultDTO<List<MapBasicDTO>> getMonitorType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId){

        // Only the tenant header is used; userId is accepted but not forwarded.
        return RestResultDTO.newSuccess(dataQueryService.getMonitorType(tenantId));
    }

    @Operation(summary = "获取设备类型集合")
    @GetMapping(value = "/getDeviceType")
    public RestResultDTO<List<MapBasicDTO>> getDeviceType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                          @Schema(description = "是否启用") @RequestParam(value = "enable", required = false) Boolean enable){

        // enable is optional and is passed through as null when absent, so how an absent filter is
        // treated is left to the service.
        return RestResultDTO.newSuccess(dataQueryService.getDeviceTypeTarget(tenantId, enable));
    }

    @Operation(summary = "通过设备类型获取设备数量")
    @GetMapping(value = "/getNumberFromDeviceType")
    public RestResultDTO<FactorNumberDTO> getNumberFromDeviceType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                  @RequestParam String deviceType){

        // Argument order is deviceType first, then tenant, mirroring getNumberFromInfrastructure.
        return RestResultDTO.newSuccess(dataQueryService.getNumberFromDeviceType(deviceType,tenantId));
    }

    @Operation(summary = "根据设备id获取实时数据（原生）")
    @GetMapping(value = "/getFactorDevice")
    public RestResultDTO<List<DeviceValueSdkDTO>> getFactorDevice(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                  @RequestParam(required = false) String deviceId,
                                                                  @RequestParam(required = false) String facilityId,
                                                                  @RequestParam(required = false) String factorCode,
                                                                  @RequestParam(required = false) String opcCode){
        // All four lookup keys are optional, so any combination, including none, reaches the
        // service. The service receives them in the order deviceId, facilityId, tenantId, userId,
        // factorCode, opcCode, which differs from the request parameter order.
        return RestResultDTO.newSuccess(dataQueryService.getFactorDevice(deviceId,facilityId,tenantId,userId,factorCode,opcCode));
    }

    @Operation(summary = "根据设备id获取实时数据")
    @GetMapping(value = "/getFactorReal")
    public RestResultDTO<List<DataFactorDTO>> getFactorReal(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                          @RequestParam String deviceId,
                                                          @RequestParam(required = false) String factorCode,
                                                          @RequestParam(required = false) String opcCode){
        // deviceId is required here, unlike getFactorDevice, so Spring rejects a request without
        // it with a 400 before this method runs. factorCode and opcCode may be null.
        return RestResultDTO.newSuccess(dataQueryService.getFactorReal(deviceId,tenantId,userId,factorCode,opcCode));
    }

    @Operation(summary = "根据设备id获取历史数据")
    @GetMapping(value = "/getFactorHis")
    public RestResultDTO<Map<String, List<DataFactorDTO>>> getFactorHis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                        FactorHisQueryDTO queryDTO){
        // FactorHisQueryDTO has no @RequestBody, so Spring binds its fields from query parameters.
        // The tenant and user are then set from headers, replacing any query parameters of the
        // same name.
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        // The map is keyed by whatever key the service uses for each factor, with one list of
        // readings per key. getFactorHisExport relies on the same shape.
        return RestResultDTO.newSuccess(dataQueryService.getFactorHis(queryDTO));
    }

    @Operation(summary = "根据设备id获取历史数据导出")
    @GetMapping(value = "/getFactorHisExport")
    public View  getFactorHisExport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                    Model model,FactorHisQueryDTO query) {
        // Done first because the facility and user lookups below read the tenant and user back
        // from the query rather than from the header variables.
        query.setTenantId(tenantId);
        query.setUserId(userId);

        // data maps one sheet-level key to the report map, and report holds the named values the
        // template consumes. An initial capacity of 16 is HashMap's default.
        Map<String, Object> data = new HashMap<>(16);
        Map<String, Object> report = new HashMap<>(16);
        // The facility is looked up under the header tenant. Assert.isTrue throws
        // IllegalArgumentException with the given message when the lookup yields null, so no
        // history is queried in that case.
        FacilityDTO facility = jcssService.get(query.getTenantId(), query.getFacilityId());
        Assert.isTrue(facility != null, "基础设施不存在");
        report.put("facilityName", facility.getName());
        // getStartTime is used as epoch milliseconds, which is what java.util.Date(long) expects.
        // createTime is the moment the export is built, not a value from the query.
        report.put("dataTime", new Date(query.getStartTime()));
        report.put("createTime", new Date());

        // Done after the facility check, so a request naming both an unknown facility and an
        // unknown user fails on the facility message.
        UserStaffDetailDTO user = umsManagerService.getUserById(query.getTenantId(), query.getUserId());
        Assert.isTrue(user != null, "人员不存在");

        // companyName comes from the user's organisation, not from the facility.
        report.put("companyName", user.getOrgName());
        // headers becomes the first row of dataList and keeps growing while the factor loop below
        // runs. The two fixed columns therefore come first, and each factor key follows in map
        // iteration order.
        List<Object> headers = new ArrayList<>();
        headers.add("序号");
        headers.add("时间");

        List<List<Object>> dataList = new ArrayList<>();
        // headers is added as a reference, so the keys appended later still appear in this first
        // row.
        dataList.add(headers);

        // The same service call that backs the JSON getFactorHis endpoint, so the export and the
        // on-screen history share one query.
        Map<String, List<DataFactorDTO>> factorHisData = dataQueryService.getFactorHis(query);
        // 时间列取数据最多的因子
        List<List<DataFactorDTO>> factorHisDatas = Lists.newArrayList();
        // maxSize and maxIndex track the longest factor list, and indexNow is the position of the
        // current entry in factorHisDatas. An empty map leaves maxSize at 0, so the sheet holds
        // only the header row.
        int maxSize = 0;
        int maxIndex = 0;
        int indexNow = 0;
        // Each entry adds its list to factorHisDatas and its key to headers in the same pass. This
        // keeps the j-th value in every row under the j-th factor header.
        for (Map.Entry<String, List<DataFactorDTO>> entry : factorHisData.entrySet()) {
            factorHisDatas.add(entry.getValue());
            // The strict comparison keeps the first-seen list when two lists are equally long. For
            // example, sizes 4, 4, 2 give maxIndex 0.
            if (maxSize < entry.getValue().size()) {
                maxSize = entry.getValue().size();
                maxIndex = indexNow;
            }
            headers.add(entry.getKey());
            indexNow++;
        }

        // Builds one row per index up to the longest list. Example: factor A with 3 readings and
        // factor B with 5 give maxIndex 1 and maxSize 5; rows 1 to 5 take their time from B, and
        // A's cells in rows 4 and 5 are null.
        for (int i = 0;i < maxSize; i++) {
            List<Object> d = Lists.newArrayList();
            // The row number is 1-based while i is 0-based.
            d.add(i + 1);
            // Times come from the longest list only, so readings from other factors line up by
            // position, not by matching timestamps.
            d.add(factorHisDatas.get(maxIndex).get(i).getMonitorTimeString());
            for (int j = 0 ; j < factorHisDatas.size(); j ++) {
                List<DataFactorDTO> factorData = factorHisDatas.get(j);
                // Shorter lists run out before maxSize. Adding null keeps the cell count equal to
                // the header count, so later factors do not shift left.
                if (factorData.size() > i) {
                    d.add(factorData.get(i).getMonitorValue());
                }else  {
                    d.add(null);
                }

            }

            dataList.add(d);
        }


        // dataList holds the header row plus maxSize data rows, each with two fixed cells and one
        // cell per factor.
        report.put("data", dataList );
        // The whole report sits under this single key in the data map handed to the view.
        data.put("监测明细报表", report);


        // Points the view at a classpath template rather than building the workbook from scratch,
        // with inheritStyle set to true.
        model.addAttribute("excelUrl", "classpath:templates/monitorDetailReportExport.xlsx");
        model.addAttribute("data", data);
        // The download name is a fixed string, regardless of the facility or time range queried.
        model.addAttribute("fileName", "排水户指标统计.xlsx");
        model.addAttribute("inheritStyle",true);
        // Returning the View, not a RestResultDTO, is what makes this endpoint produce a file
        // rather than JSON.
        return objectExcelView;
    }

    @Operation(summary = "根据设备id获取历史数据(原生)")
    @GetMapping(value = "/getFactorHisPro")
    public RestResultDTO<List<FactorValueLiteSdkDTO>> getFactorHisPro(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                      @RequestParam String deviceId,
                                                                      @RequestParam Long startTime,
                                                                      @RequestParam Long endTime,
                                                                      @RequestParam(required = false) String factorCode,
                                                                      @RequestParam(required = false) String opcCode,
                                                                      @RequestParam(required = false) String orderIndex){
        // startTime and endTime are required epoch-millisecond values converted to Dates before
        // the call. factorCode, opcCode and orderIndex may be null and are passed as received.
        return RestResultDTO.newSuccess(dataQueryService.getFactorHisPro(deviceId,tenantId,userId,new Date(startTime),new Date(endTime),factorCode,opcCode,orderIndex));
    }

    @Operation(summary = "根据设备id和因子获取图表")
    @GetMapping(value = "/eCharts")
    public RestResultDTO<List<FactorChartSdkDTO>> eCharts(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                @RequestParam(required = false) String deviceId,
                                                                @RequestParam Long startTime,
                                                                @RequestParam Long endTime,
                                                                @RequestParam(required = false) String factorCode,
                                                                @RequestParam(required = false) String opcCode,
                                                                @RequestParam(required = false) String facilityId,
                                                                @RequestParam(required = false) String collectFrequency,
                                                                @RequestParam(required = false) Integer day30Avg,
                                                      @RequestParam(required = false) String monitorItemIds,
                                                      @RequestParam(required = false) String facilityIds,
                                                      @RequestParam(defaultValue = "DESC") String sort,
                                                      @RequestParam(required = false) String monitorItemCode
        ){
        // Every optional filter is forwarded as received, null when absent. sort defaults to DESC
        // when the parameter is missing, and the Long times become Dates from epoch milliseconds.
        return RestResultDTO.newSuccess(dataQueryService.eCharts(deviceId,tenantId,userId,new Date(startTime),new Date(endTime),factorCode,opcCode,facilityId,
                collectFrequency, day30Avg, monitorItemIds,facilityIds,sort,monitorItemCode
                ));
    }


    @Operation(summary = "导出eCharts列表")
    @PostMapping(value = "eChartsExport")
    public ResponseEntity<byte[]> eChartsExport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                @Parameter(description = "查询") @RequestBody EchartsQueryDTO query,
                                                @Parameter(description = "文件扩展名") @RequestParam(required = false,defaultValue = "xlsx")  String extension
    ) {
        // Sets the headers on the query, although the call below also reads them back from it.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Only the device, time range, factor, opc code and facility reach the service on this
        // path, so other EchartsQueryDTO fields do not affect this export. The start and end times
        // are read as epoch milliseconds.
        List<DataChartExportDTO> dtoList = dataQueryService.eChartsExport(query.getDeviceId(), query.getTenantId(), query.getUserId()
                ,new Date(query.getStartTime()), new Date( query.getEndTime()), query.getFactorCode(), query.getOpcCode()
            ,query.getFacilityId() );
        //导出excel
        String columnJson = dataQueryService.getExportColumnJson();
        // The column layout is not built here but taken from the service's column JSON. extension
        // defaults to xlsx, and ExportService's response entity is returned unchanged.
        return exportService.exportExcel("数据报表导出", extension, columnJson, dtoList, null);
    }



    @Operation(summary = "导出eCharts列表(异步)")
    @PostMapping(value = "eChartsExportNew")
    public RestResultDTO<String> eChartsExportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                  @Parameter(description = "查询") @RequestBody EchartsQueryDTO query,
                                                  @Parameter(description = "文件扩展名") @RequestParam(required = false,defaultValue = "xlsx")  String extension
    ) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Unlike eChartsExport, the whole query goes to the service together with the DATA_QUERY
        // export key and title, and only the String it returns goes back to the caller.
        String exportResult = dataQueryService.exportExcelNew(tenantId,userId,extension, ExportUniqueKeyEnum.DATA_QUERY.getField()
                , ExportUniqueKeyEnum.DATA_QUERY.getTitle(),query);


        // The result is wrapped as a success whatever the string contains; any failure reaches the
        // caller only if the service throws.
        return RestResultDTO.newSuccess(exportResult);
    }


    @Operation(summary = "根据设备id和因子获取图表")
    @PostMapping(value = "/eChartsByInterval")
    public RestResultDTO<DataChartsDTO> eChartsByInterval(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                          @Parameter(description = "查询") @RequestBody EchartsQueryDTO dto){
        // The header tenant and user replace any body values before the interval chart query runs.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // Returns a single DataChartsDTO rather than the list of FactorChartSdkDTO that the GET
        // eCharts endpoint returns.
        return RestResultDTO.newSuccess(dataQueryService.eChartsByInterval(dto));
    }


    @Operation(summary = "多时间段查询")
    @PostMapping(value = "/eChartsByMultipleTimePeriods")
    public RestResultDTO<DataChartsDTO> eChartsByMultipleTimePeriods(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                     @Parameter(description = "查询") @RequestBody EchartsQueryDTO dto){
        // The body is prepared exactly as in eChartsByInterval; only the service method differs.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // The multiple-period logic lives entirely in the service; this method only forwards the
        // prepared body.
        return RestResultDTO.newSuccess(dataQueryService.eChartsByMultipleTimePeriods(dto));
    }

    @Operation(summary = "根据设备id和因子获取数据分页")
    @GetMapping(value = "/pageList")
    public RestResultDTO<com.valdanix.cloud.vfs.common.base.data.DataStore<FactorValueLiteSdkDTO>> pageList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @RequestParam String deviceId,
                                                                    @RequestParam Long startTime,
                                                                    @RequestParam Long endTime,
                                                                @RequestParam(required = false) String factorCode,
                                                                @RequestParam(required = false) String opcCode,
                                                               @RequestParam Integer page,
                                                               @RequestParam Integer size,
                                                               @RequestParam(required = false) String facilityId
                                                               ){
        // The fourth argument is always null. page and size are required and passed through
        // unchanged, and the Long times become Dates. The result uses the common.base DataStore, a
        // different type from the vfs.data DataStore used by the other paging endpoints.
        return RestResultDTO.newSuccess(dataQueryService.pageList(tenantId, new Date(startTime), new Date(endTime),null,page,size,deviceId,factorCode,opcCode,facilityId));
    }

    @Operation(summary = "获取因子集合")
    @GetMapping(value = "/getEnum")
    public RestResultDTO<List<HashMap<String, String>>> getEnum(){
        // Reads no tenant or user headers, so every caller receives the same list from the
        // service.
        return RestResultDTO.newSuccess(dataQueryService.getEnum());
    }

    @Operation(summary = "获取设施所有报警数量(包括设备)")
    @GetMapping(value = "/getAlarmAllNumber")
    public RestResultDTO<List<MapBasicDTO>> getAlarmAllNumber(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @RequestParam Integer type,
                                                              @RequestParam(required = false) String facilityId){
        // type is required while facilityId is optional. userId is accepted but not forwarded.
        return RestResultDTO.newSuccess(dataQueryService.getAlarmAllNumber(tenantId,type,facilityId));
    }

    @Operation(summary = "站点运行状态统计")
    @GetMapping(value = "/getRunStatusStatistics")
    public RestResultDTO<RunStatusStatisticsDTO> getRunStatusStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                        @RequestParam Set<String> facilityTypes){
        // Spring fills the Set from repeated or comma-separated facilityTypes parameters, so
        // duplicate values collapse. The parameter is required, and a request without it gets a
        // 400.
        return RestResultDTO.newSuccess(dataQueryService.getRunStatusStatistics(facilityTypes,tenantId));
    }

    @Operation(summary = "设备运行状态统计")
    @GetMapping(value = "/getDeviceRunStatusStatistics")
    public RestResultDTO<RunStatusStatisticsDTO> getDeviceRunStatusStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                        @RequestParam Set<String> deviceTypeIds){
        // deviceTypeIds is bound the same way as facilityTypes in the facility version: required,
        // with duplicates collapsed.
        return RestResultDTO.newSuccess(dataQueryService.getDeviceRunStatusStatistics(deviceTypeIds,tenantId));
    }



    @Operation(summary = "站点实时报警统计")
    @GetMapping(value = "/getRealWarningStatistics")
    public RestResultDTO<List<RealWarningStatisticsDTO>> getRealWarningStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                  @RequestParam Set<String> facilityTypes){
        // Uses the same facilityTypes binding as getRunStatusStatistics but returns a list of
        // statistics rather than a single summary.
        return RestResultDTO.newSuccess(dataQueryService.getRealWarningStatistics(facilityTypes,tenantId));
    }

    @Operation(summary = "获取因子详情")
    @PostMapping(value = "/factorList")
    public RestResultDTO<List<MonitorFactorSdkDTO>> factorList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @Parameter(description = "查询") @RequestBody MonitorFactorQuerySdkDTO dto){
        // The body is an SDK query DTO passed as received; only the tenant header is added
        // alongside it.
        return RestResultDTO.newSuccess(dataQueryService.factorList(tenantId,dto));
    }

    @Operation(summary = "历史数据分析-获取因子列表")
    @PostMapping(value = "/factoryModuleList")
    public RestResultDTO<List<MonitorFactorListDTO>> factoryModuleList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                      @Parameter(description = "查询") @RequestBody MonitorFactorQuerySdkDTO dto){
        // Takes the same body type as factorList but asks a different service method, which
        // returns MonitorFactorListDTO entries.
        return RestResultDTO.newSuccess(dataQueryService.factoryModuleList(tenantId, dto));
    }


    @Operation(summary = "监测类型列表")
    @RequestMapping(value = "/monitor/type/list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<MonitorTypeSdkVO>> monitorTypeList(
            @Parameter(description = "租户ID") @RequestHeader String tenantId,
            @Parameter(description = "查询") @RequestBody DeviceEntityQueryDTO dto){

        // tenantId is a required header here, unlike most endpoints, so a request without it is
        // rejected with a 400. Both GET and POST are mapped, and both read a request body.
        return RestResultDTO.newSuccess(dataQueryService.monitorTypeList(tenantId, dto));
    }

    @Operation(summary = "获取监测项目列表")
    @RequestMapping(value = "/monitor/item/list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<MonitorItemSdkVO>> monitorItemList(
            @Parameter(description = "租户ID") @RequestHeader String tenantId,
            @Parameter(description = "监测项目name") @RequestParam(required = false) String monitorItemName,
            @Parameter(description = "监测类型code") @RequestParam(required = false) String monitorTypeCode,
            @Parameter(description = "查询") @RequestBody DeviceEntityQueryDTO dto){

        // The name and type code filters are optional query parameters passed next to the body.
        // The tenant header is required, as in monitorTypeList.
        return RestResultDTO.newSuccess(dataQueryService.monitorItemList(tenantId, monitorItemName, monitorTypeCode,dto));
    }

    @Operation(summary = "获取因子报警规则")
    @PostMapping(value = "/getDefinitionByFactor")
    public RestResultDTO<List<AlarmDefinitionSdkVO>> getDefinitionByFactor(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                           @RequestParam String factorId){
        // Only factorId is forwarded; the tenant and user headers are accepted but not passed on.
        // factorId is required.
        return RestResultDTO.newSuccess(dataQueryService.getDefinitionByFactor(factorId));
    }

    @Operation(summary = "通过条件查找设备的在线数量和报警数量（实时运行概况）")
    @PostMapping(value = "/getDeviceAlarmNumber")
    public RestResultDTO<FactorNumberDTO> getDeviceAlarmNumber(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @Parameter(description = "查询") @RequestBody DeviceEntityQueryDTO dto){
        // The body is passed unchanged with the tenant header; userId is not forwarded.
        return RestResultDTO.newSuccess(dataQueryService.getDeviceAlarmNumber(tenantId,dto));
    }

    @Operation(summary = "根据设施类型查询详情")
    @GetMapping(value = "/getFacilityInfo")
    public RestResultDTO<FacilityInfoDTO> getFacilityInfo(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                          @RequestParam(required = false) String code){
        // code is optional and passed as null when absent.
        return RestResultDTO.newSuccess(dataQueryService.getFacilityInfo(tenantId,code));
    }

    @Operation(summary = "根据设施id查询具体因子内容")
    @GetMapping(value = "/getFactorInfoFromFacilityId")
    public RestResultDTO<List<DeviceValueSdkDTO>> getFactorInfoFromFacilityId(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                              @RequestParam(required = false) String facilityId,
                                                                              @RequestParam(required = false) String deviceCode,
                                                                              @RequestParam(required = false) String deviceId,
                                                                              @RequestParam(required = false) String factorName,
                                                                              @RequestParam(required = false) String dataStatus,
                                                                              @RequestParam(required = false) String deviceTypeId,
                                                                              @RequestParam(required = false) String deviceName,
                                                                              @RequestParam(required = false) String facilitySubTypes){
        // The argument order differs from the parameter order: deviceId comes before deviceCode,
        // and deviceName is passed last, after facilitySubTypes. Keep this mapping if either
        // signature changes, since most of these are Strings and a swap would still compile.
        return RestResultDTO.newSuccess(dataQueryService.getFactorInfoFromFacilityId(tenantId,userId,facilityId,deviceId,deviceCode,factorName,dataStatus,deviceTypeId,facilitySubTypes,deviceName));
    }

    @Operation(summary = "根据设施id查询具体因子内容")
    @GetMapping(value = "/getInfoFromFacilityType")
    public RestResultDTO<RunStatusStatisticsDTO> getInfoFromFacilityType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                         @RequestParam Integer facilityType){
        // facilityType is a required Integer; tenant is the only header forwarded.
        return RestResultDTO.newSuccess(dataQueryService.getInfoFromFacilityType(tenantId,facilityType));
    }


    @Operation(summary = "根据设施id查询具体设施报警数量")
    @GetMapping(value = "/getAlarmCountGroupByFacilityType")
    public RestResultDTO<Map<String, Integer>> getAlarmCountGroupByFacilityType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                         @RequestParam Integer facilityType){
        // The result is a map from String to Integer counts, returned without further processing.
        return RestResultDTO.newSuccess(dataQueryService.getAlarmCountGroupByFacilityType(tenantId,facilityType));
    }

    @Operation(summary = "获取基础设施实时数据分页")
    @GetMapping(value = "/getRealValuePage")
    public RestResultDTO<DataStore<FacilityExtendDTO>> getRealValuePage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                        @RequestParam(required = false) Integer page,
                                                                        @RequestParam(required = false) Integer size,
                                                                        @RequestParam(required = false) String name,
                                                                        @RequestParam(required = false) String divisionId,
                                                                        @RequestParam(required = false) Integer type,
                                                                        @RequestParam String code
                                                                ){
        // code is required, while page, size, name, divisionId and type are optional and null when
        // absent. The service receives them in the order page, size, name, code, divisionId, type.
        return RestResultDTO.newSuccess(dataQueryService.getRealValuePage(tenantId,page,size,name,code,divisionId,type));
    }

    @Operation(summary = "获取基础设施实时数据列表")
    @GetMapping(value = "/getRealValueList")
    public RestResultDTO<List<FacilityExtendDTO>> getRealValueList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                        @RequestParam(required = false) String name,
                                                                        @RequestParam(required = false) String divisionId,
                                                                        @RequestParam(required = false) Integer type,
                                                                        @RequestParam String code
    ){
        // Same filters as getRealValuePage without paging. code is again the only required
        // parameter.
        return RestResultDTO.newSuccess(dataQueryService.getRealValueList(tenantId,name,code,divisionId,type));
    }

    @Operation(summary = "根据类型获取因子数据(累计值)")
    @GetMapping(value = "/getTotalDataByTimeAndType")
    private RestResultDTO<List<TotalDataDTO>> getTotalDataByTimeAndType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                        @RequestBody TotalDataQueryDTO queryDTO){
        // The tenant header and the body are forwarded as received; userId is not passed on.
        return RestResultDTO.newSuccess(dataQueryService.getTotalDataByTimeAndType(tenantId,queryDTO));
    }

    @Operation(summary = "根据设备类型编码获取监测项目列表")
    @GetMapping(value = "/getMonitorItemsByTypeCode")
    public RestResultDTO<List<MonitorItemSdkVO>> getMonitorItemsByTypeCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                           @RequestParam(required = false) String deviceTypeCode,
                                                                           @RequestParam(required = false) String filterStr ){
        // Both filters are optional and passed as null when absent.
        return RestResultDTO.newSuccess(dataQueryService.getMonitorItemsByTypeCode(tenantId,deviceTypeCode,filterStr));
    }

    @Operation(summary = "根据设备id或者设施id获取报警信息")
    @GetMapping(value = "/getWarnInfoByDeviceOrFacility")
    public RestResultDTO<List<DeviceAlarmStatusDTO>> getWarnInfoByDeviceOrFacility(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                   @RequestParam(required = false) String startTime,
                                                                                   @RequestParam(required = false) String endTime,
                                                                                   @RequestParam(required = false) String deviceId,
                                                                                   @RequestParam(required = false) String facilityId ){
        // The start and end times stay raw strings here, unlike the Long epoch values used
        // elsewhere, so parsing and its format are left to the service.
        return RestResultDTO.newSuccess(dataQueryService.getWarnInfoByDeviceOrFacility(tenantId,startTime,endTime,deviceId,facilityId));
    }

    @Operation(summary = "获取设备某一因子的同环比")
    @GetMapping(value = "/getDataValueTongHuanRate")
    public RestResultDTO<DataValueTongHuanRateDTO> getDataValueTongHuanRate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                            String startTime, String endTime,
                                                                            Integer timeType,
                                                                            MonitorFactorQuerySdkDTO query){
        // startTime, endTime, timeType and query have no annotations, so Spring binds the simple
        // values and the query's fields from query parameters, and any of them may be null.
        return RestResultDTO.newSuccess( dataQueryService.getDataValueTongHuanRate(tenantId, startTime, endTime, timeType,query ));
    }


    @Operation(summary = "获取因子规则")
    @GetMapping(value = "/getAlarmDefinitionSdkVO")
    public RestResultDTO<List<AlarmDefinitionSdkVO>> getAlarmDefinitionSdkVO(String factoryId){
        // Reads no headers. factoryId comes from a query parameter of that name and may be null
        // when absent.
        return RestResultDTO.newSuccess( dataQueryService.getAlarmDefinitionSdkVO(factoryId ));
    }


}
