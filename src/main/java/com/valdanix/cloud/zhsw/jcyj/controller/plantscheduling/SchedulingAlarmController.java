/*
 * Serves scheduling-alarm records through four handlers: a paged query, a detail lookup by id, and
 * two exports. The query and export handlers take an IntegrationRecordQueryDTO as the JSON body
 * and stamp the tenant header onto it. The synchronous export builds the file during the request
 * and returns its bytes. The asynchronous export passes the tenant, user, extension and the
 * SCHEDUL_ALARM field and title to the service, and returns only the string the service yields.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.plantscheduling;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SchedulingAlarmDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.SchedulingAlarmDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.export.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling.SchedulingAlarmService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every handler under /api/schedulingAlarm is a POST, and each takes its input from the request
 * body.
 */
@RestController
@RequestMapping("/api/schedulingAlarm")
@Tag(name = "调度预警")
public class SchedulingAlarmController {

    @Resource
    private SchedulingAlarmService schedulingAlarmService;

    @Resource
    private ExportService exportService;

    @Operation(summary = "获取调度预警分页")
    @PostMapping("/pageRecord")
    public RestResultDTO<DataStore<SchedulingAlarmDTO>> pageRecord(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                   @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO dto){
        // The header tenant overwrites any tenantId in the JSON body before the paged query runs.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(schedulingAlarmService.pageRecord(dto));
    }

    @Operation(summary = "获取详情")
    @PostMapping("/getById")
    private RestResultDTO<List<SchedulingAlarmDetailDTO>> getById(@RequestBody String id){
        return RestResultDTO.newSuccess(schedulingAlarmService.getById(id));
    }

    @Operation(summary = "导出")
    @PostMapping("/recordExport")
    public ResponseEntity<byte[]> export(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO query,
                                         @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension){
        query.setTenantId(tenantId);
        // The records come from listRecord rather than pageRecord, so the export is built from the
        // list result.
        List<SchedulingAlarmDTO> dtoList = schedulingAlarmService.listRecord(query);
        // The column definition depends on the query's type, so one export endpoint can produce
        // different sheet layouts.
        String columnJson = schedulingAlarmService.getExportColumnJson(query.getType());
        // The file title is fixed, and the extension is "xlsx" when the parameter is omitted.
        // exportService returns the full HTTP response with the file bytes.
        return exportService.exportExcel("调度预警预警导出", extension, columnJson, dtoList, null);
    }

    @Operation(summary = "导出(异步)")
    @PostMapping("/recordExportNew")
    public RestResultDTO<String> recordExportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                 @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO query,
                                                 @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension){
        // The tenant is set before any service call, so every call below sees the header tenant.
        query.setTenantId(tenantId);
        schedulingAlarmService.listRecord(query);
        schedulingAlarmService.getExportColumnJson(query.getType());
        // The service receives the query together with the export key and title from the enum.
        // Only the string it returns goes back to the client, not the file itself.
        String result = schedulingAlarmService.exportExcelNew(tenantId,userId,extension,
                ExportUniqueKeyEnum.SCHEDUL_ALARM.getField(),ExportUniqueKeyEnum.SCHEDUL_ALARM.getTitle(),query);
        return RestResultDTO.newSuccess(result);
    }
}
