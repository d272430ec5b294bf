/*
 * Exposes the alarm center as REST endpoints under /api/alarmCenter. Each handler turns an HTTP
 * request into one or a few AlarmCenterService calls and wraps the result in
 * RestResultDTO.newSuccess. The synchronous export is the exception: it returns the file response
 * built by ExportService. Most body-based handlers copy the tenantId header into the request DTO
 * before delegating, so the service sees the header value rather than any tenantId sent in the
 * body; other handlers pass tenantId as a separate argument. The controller keeps no state beyond
 * its two injected services and catches no exceptions, so service failures reach Spring's error
 * handling instead of a success wrapper.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.dataquery;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.AlarmReportQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.DeviceWarnStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.WarningRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.alarm.ZhswWorkOrderReportDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.AlarmReportDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DeviceAlarmCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.DeviceAlarmStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityAlarmStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityDrainageDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FacilityNumberDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.FactorNumberDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.export.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.api.dataquery.AlarmCenterService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/alarmCenter")
@CrossOrigin
@Tag(name = "警情中心")
public class AlarmCenterController {

    @Resource
    AlarmCenterService alarmCenterService;

    /**
     * Used only by the synchronous export, to turn a record list and a column JSON into a
     * downloadable file response.
     */
    @Resource
    private ExportService exportService;

    /**
     * 获取警情中心记录分页
     */
    @Operation(summary = "获取警情中心记录分页")
    @PostMapping(value = "/pageRecord")
    public RestResultDTO<DataStore<WarningRecordAPIDTO>> pageRecord(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO dto) {
        // Overwrites any tenantId in the body with the header value, even when the header is
        // missing and the value is null, so the service scope always comes from the header.
        dto.setTenantId(tenantId);
        // Returns one page of WarningRecordAPIDTO rows; the paging fields travel inside the query
        // DTO and are interpreted by the service.
        return RestResultDTO.newSuccess(alarmCenterService.pageRecord(dto));
    }

    /**
     * 获取警情中心记录分页
     */
    @Operation(summary = "获取警情中心记录分页")
    @PostMapping(value = "/pageAllRecord")
    public RestResultDTO<DataStore<DeviceAlarmInfoSdkVO>> pageAllRecord(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO dto) {
        // Same tenant override as pageRecord; the difference lies in the service call, which
        // yields DeviceAlarmInfoSdkVO rows rather than WarningRecordAPIDTO.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(alarmCenterService.pageAllRecord(dto));
    }

    /**
     * 获取警情中心记录列表
     */
    @Operation(summary = "获取警情中心记录列表")
    @PostMapping(value = {"/listRecord", "/sdk/listRecord"})
    public RestResultDTO<List<WarningRecordAPIDTO>> listRecord(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO dto) {
        // Serves both /listRecord and /sdk/listRecord with identical behavior. The synchronous
        // export writes this same unpaged list, so changing the service's listRecord also changes
        // exported content.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(alarmCenterService.listRecord(dto));
    }

    /**
     * 获取警情中心图表
     */
    @Operation(summary = "获取警情中心图表")
    @PostMapping(value = "/getChart")
    public RestResultDTO<FacilityDrainageDTO> getChart(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO dto) {
        dto.setTenantId(tenantId);
        // Delegates to getChartDrainage with the same header-scoped query used by the record
        // endpoints.
        return RestResultDTO.newSuccess(alarmCenterService.getChartDrainage(dto));
    }


    /**
     * 查询设备或设施的最新报警记录
     */
    @Operation(summary = "查询设备或设施的最新报警记录")
    @PostMapping(value = "/getLastRecord")
    public RestResultDTO<WarningRecordAPIDTO> getLastRecord(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO dto) {
        dto.setTenantId(tenantId);
        // Returns a single WarningRecordAPIDTO rather than a list; the service picks which
        // matching record that is.
        return RestResultDTO.newSuccess(alarmCenterService.getLastRecord(dto));
    }

    /**
     * Asynchronous export: hands the service the query, the caller's tenant and user ids, the file
     * extension, and the ALARM_CENTER export key's field and title. It returns whatever string the
     * service produces, not the file itself.
     */
    @Operation(summary = "导出(异步)")
    @PostMapping(value = "/recordExportNew")
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO query,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension) {
        // The tenant is copied into the query and also passed separately, so both the service call
        // and any later use of the query object see the header value.
        query.setTenantId(tenantId);
        // When the extension request parameter is absent it defaults to xlsx. The field and title
        // come from the same enum constant, which keeps the export key and its display name
        // paired.
        String result = alarmCenterService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.ALARM_CENTER.getField(),
                ExportUniqueKeyEnum.ALARM_CENTER.getTitle(), query);
        return RestResultDTO.newSuccess(result);
    }

    /**
     * Synchronous export: builds the file within the request and returns raw bytes through
     * ResponseEntity instead of a RestResultDTO wrapper.
     */
    @Operation(summary = "导出")
    @PostMapping(value = "/recordExport")
    public ResponseEntity<byte[]> export(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO query,
                                         @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension) {
        // This must run before listRecord so the record query carries the header tenant.
        query.setTenantId(tenantId);
        // Loads every matching record without paging, using the same call as the listRecord
        // endpoint, so a broad query produces a correspondingly large file.
        List<WarningRecordAPIDTO> dtoList = alarmCenterService.listRecord(query);
        // The column layout is chosen by query.getType(), so records of different types export
        // with different column sets.
        String columnJson = alarmCenterService.getExportColumnJson(query.getType());
        // The fixed sheet title, the requested extension, the column JSON and the record list go
        // to ExportService, whose ResponseEntity is returned unchanged.
        return exportService.exportExcel("警情中心预警导出", extension, columnJson, dtoList, null);
    }

    /**
     * 获取数值预警所有因子的警情数量
     */
    @Operation(summary = "获取数值预警所有因子的警情数量")
    @GetMapping(value = "/getNumberFromFactor")
    public RestResultDTO<FactorNumberDTO> getNumberFromFactor(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @RequestParam(required = false) String subType, @RequestParam(required = false) Integer facilityType,
                                                              @RequestParam(required = false) String startTime, @RequestParam(required = false) String endTime,
                                                              @RequestParam(required = false) String factorCodes) {
        // Every filter is an optional query parameter forwarded in order. startTime and endTime
        // arrive as strings and factorCodes as one string, and the service does any parsing.
        return RestResultDTO.newSuccess(alarmCenterService.getNumberFromFactor(tenantId, subType, facilityType, startTime, endTime, factorCodes));
    }

    /**
     * 获取离线预警所有因子的警情数量
     */
    @Operation(summary = "获取离线预警所有因子的警情数量")
    @GetMapping(value = "/getNumberFromDevice")
    public RestResultDTO<FactorNumberDTO> getNumberFromDevice(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Takes only the tenant header; this endpoint accepts no further filter.
        return RestResultDTO.newSuccess(alarmCenterService.getNumberFromDevice(tenantId));
    }

    /**
     * 解除预警
     */
    @Operation(summary = "解除预警")
    @PostMapping(value = "/releaseAlarm")
    public RestResultDTO<String> releaseAlarm(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody WarningRecordQueryDTO dto) {
        // The header tenant is set on the DTO before the release call, so the release is scoped
        // like the queries.
        dto.setTenantId(tenantId);
        alarmCenterService.releaseAlarm(dto);
        // The fixed success message is returned only after releaseAlarm returns normally; an
        // exception from the service skips it.
        return RestResultDTO.newSuccess("解除成功");
    }

    /**
     * 获得预警数量（报警类型）
     */
    @Operation(summary = "获得预警数量（报警类型）")
    @GetMapping(value = "/getRecordNumber")
    public RestResultDTO<DeviceAlarmCountDTO> getRecordNumber(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @RequestParam(required = false) String codes,
                                                              @RequestParam(required = false) Long warnTimeLong,
                                                              @RequestParam(required = false) Long endTimeLong
    ) {
        // The service takes the time bounds first and tenantId last, a different order from the
        // parameters here. warnTimeLong and endTimeLong are forwarded as Long values, possibly
        // null, without conversion.
        return RestResultDTO.newSuccess(alarmCenterService.getRecordNumber(warnTimeLong, endTimeLong, codes, tenantId));
    }

    /**
     * 获得预警数量通过设备类型分类（报警分布）
     */
    @Operation(summary = "获得预警数量通过设备类型分类（报警分布）")
    @GetMapping(value = "/getDeviceAlarmNumberForDeviceType")
    public RestResultDTO<Map<String, Integer>> getDeviceAlarmNumberForDeviceType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                 @RequestParam(required = false) String codes,
                                                                                 @RequestParam(required = false) Long warnTimeLong,
                                                                                 @RequestParam(required = false) Long endTimeLong,
                                                                                 @RequestParam(required = false) Integer alarmType,
                                                                                 @RequestParam(required = false) Set<String> deviceTypeIds,
                                                                                 @RequestParam(required = false) String deviceTypeIdsStr
    ) {
        // Spring binds deviceTypeIds from repeated or comma-separated deviceTypeIds parameters,
        // while deviceTypeIdsStr arrives as one raw string. Both are forwarded, and the service
        // decides how they combine.
        return RestResultDTO.newSuccess(alarmCenterService.getDeviceAlarmNumberForDeviceType(warnTimeLong, endTimeLong, codes, tenantId, alarmType, deviceTypeIds, deviceTypeIdsStr));
    }


    /**
     * 获得预警数量图表通过日期和类型分类（报警趋势）
     */
    @Operation(summary = "获得预警数量图表通过日期和类型分类（报警趋势）")
    @GetMapping(value = "/warnTendByTime")
    public RestResultDTO<Map<String, Integer>> warnTendByTime(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @RequestParam(required = false) String codes,
                                                              @RequestParam(required = false) Long warnTimeLong,
                                                              @RequestParam(required = false) Long endTimeLong,
                                                              @RequestParam(required = false) Integer type,
                                                              @RequestParam(required = false) Integer alarmType) {
        // type and alarmType are separate optional integers, passed to the service with tenantId
        // between them; their meaning is set by the service.
        return RestResultDTO.newSuccess(alarmCenterService.warnTendByTime(warnTimeLong, endTimeLong, codes, type, tenantId, alarmType));
    }

    /**
     * 获得预警数量图表通过日期和类型分类（报警趋势）
     */
    @Operation(summary = "获得预警数量图表通过日期和类型分类（报警趋势）")
    @GetMapping(value = "/warnTendByTimeMap")
    public RestResultDTO<Map<String, Integer>> warnTendByTimeMap(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @RequestParam(required = false) Long warnTimeLong,
                                                                 @RequestParam(required = false) Long endTimeLong,
                                                                 @RequestParam(required = false) Integer timeType,
                                                                 @RequestParam(required = false) Integer type,
                                                                 @RequestParam(required = false) String monitorTypeId,
                                                                 @RequestParam(required = false) String deviceTypeId,
                                                                 @RequestParam(required = false) String alarmStatus) {
        // Unlike warnTendByTime, this takes timeType, monitorTypeId, deviceTypeId and alarmStatus
        // instead of codes. All are optional and forwarded unchanged, with tenantId placed fourth.
        return RestResultDTO.newSuccess(alarmCenterService.warnTendByTimeMap(warnTimeLong, endTimeLong, timeType, tenantId, type, monitorTypeId, deviceTypeId, alarmStatus));
    }

    /**
     * 根据设施编码获取预警因子
     */
    @Operation(summary = "根据设施编码获取预警因子")
    @PostMapping(value = "/getFactor")
    public RestResultDTO<List<CommonEnumValueItemDTO>> getFactor(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody List<String> facilityCode) {
        // The request body is a JSON array of facility code strings; an empty array is forwarded
        // as is.
        return RestResultDTO.newSuccess(alarmCenterService.getFactor(facilityCode, tenantId));
    }

    /**
     * 获得基础设施预警解除数量和未解除数量
     */
    @Operation(summary = "获得基础设施预警解除数量和未解除数量")
    @GetMapping(value = "/getAlarmNumberForFacility")
    public RestResultDTO<List<FacilityNumberDTO>> getAlarmNumberForFacility(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                            @RequestParam(required = false) String codes,
                                                                            @RequestParam(required = false) Long warnTimeLong,
                                                                            @RequestParam(required = false) Long endTimeLong

    ) {

        // tenantId is the first argument here, followed by codes and the two time bounds, unlike
        // getRecordNumber where it comes last.
        return RestResultDTO.newSuccess(alarmCenterService.getAlarmNumberForFacility(tenantId, codes, warnTimeLong, endTimeLong));
    }

    /**
     * 站点报警统计
     */
    @Operation(summary = "站点报警统计")
    @PostMapping(value = "/deviceWarnStatistics")
    public RestResultDTO<DeviceAlarmCountDTO> deviceWarnStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody DeviceWarnStatisticQueryDTO queryDTO) {
        // The tenant is set on the query DTO, so the service reads it from there rather than as an
        // argument.
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(alarmCenterService.deviceWarnStatistics(queryDTO));
    }

    /**
     * 报警记录统计
     */
    @Operation(summary = "报警记录统计")
    @PostMapping(value = "/getAlarmReport")
    public RestResultDTO<List<AlarmReportDTO>> getAlarmReport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody AlarmReportQueryDTO queryDTO) {
        // This endpoint and getDeviceAlarmStatistics accept the same AlarmReportQueryDTO; this one
        // returns a list of report rows.
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(alarmCenterService.getAlarmReport(queryDTO));
    }

    /**
     * 报警记录统计设备弹窗
     */
    @Operation(summary = "报警记录统计设备弹窗")
    @PostMapping(value = "/getDeviceAlarmStatistics")
    public RestResultDTO<DeviceAlarmStatisticsDTO> getDeviceAlarmStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody AlarmReportQueryDTO queryDTO) {
        // Same query type as getAlarmReport, but the service returns a single
        // DeviceAlarmStatisticsDTO for one popup view.
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(alarmCenterService.getDeviceAlarmStatistics(queryDTO));
    }

    /**
     * 报警统计
     */
    @Operation(summary = "报警统计")
    @PostMapping(value = "/getAlarmStatistics")
    public RestResultDTO<FacilityAlarmStatisticsDTO> getAlarmStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO dto) {
        // Unlike most body handlers, this one does not overwrite the DTO's tenantId; the header
        // tenant travels as a separate argument instead.
        return RestResultDTO.newSuccess(alarmCenterService.getAlarmStatistics(tenantId, dto));
    }

    /**
     * 通过id获取预警详情
     */
    @Operation(summary = "通过id获取预警详情")
    @GetMapping(value = "/getDeviceAlarmInfoById")
    public RestResultDTO<DeviceAlarmInfoSdkVO> getDeviceAlarmInfoById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                      @RequestParam(required = false) String id) {
        // Only the id is forwarded, so neither header reaches the service; a missing id parameter
        // arrives as null.
        return RestResultDTO.newSuccess(alarmCenterService.getDeviceAlarmInfoById(id));
    }

    /**
     * 获取预警生成的事件ids
     */
    @Operation(summary = "获取预警生成的事件ids")
    @GetMapping(value = "/getWarningWorkOrderIds")
    public RestResultDTO<List<String>> getWarningWorkOrderIds(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              DeviceAlarmInfoSdkQueryDTO query) {
        // With no binding annotation, Spring fills DeviceAlarmInfoSdkQueryDTO from the query
        // parameters as a model attribute. The tenant and user ids are passed alongside it rather
        // than set into it.
        return RestResultDTO.newSuccess(alarmCenterService.getWarningWorkOrderIds(tenantId, userId, query));
    }

    /**
     * 预警记录按设施类型分组
     */
    @Operation(summary = "预警记录按设施类型分组")
    @PostMapping(value = "/pageRecordGroup")
    public RestResultDTO<DataStore<WarningRecordAPIDTO>> pageRecordGroup(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId
            , @Schema(description = "用户ID") @RequestHeader(required = false) String userId
            , @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO dto) {
        // Same tenant override as pageRecord; the service does the grouping of records.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(alarmCenterService.pageRecordGroup(dto));
    }

    /**
     * 获取设施下设备的报警排名
     */
    @Operation(summary = "获取设施下设备的报警排名")
    @PostMapping(value = "/deviceWarningRank")
    public RestResultDTO<List<NameValueDTO>> deviceWarningRank(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                                               @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO dto) {
        // This tenantId header has no required=false, so Spring rejects the request before the
        // handler runs when the header is absent.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(alarmCenterService.deviceWarningRank(dto));
    }

    /**
     * 上报
     */
    @ActionTicketVerify
    @Operation(summary = "上报(智慧水务)")
    @RequestMapping(value = "zhsw/caseReport", method = RequestMethod.POST)
    public RestResultDTO<CaseInfoVO> zhswCaseReport(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody @Valid ZhswWorkOrderReportDTO dto) {
        // @Valid makes Spring validate the body before this method runs; a constraint failure
        // raises an exception and the service is never called. Both tenant and user then come from
        // headers and override any values in the body.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // Returns the CaseInfoVO from the service's report call inside the success wrapper.
        return RestResultDTO.newSuccess(alarmCenterService.zhswCaseReport(dto));
    }

}
