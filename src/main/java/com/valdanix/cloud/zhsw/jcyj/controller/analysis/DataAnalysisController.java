/*
 * Exposes the data-analysis queries and exports as POST endpoints under /api/dataAnalysis. Each
 * endpoint first copies the optional tenantId header into the request body's query object, then
 * delegates to DataAnalysisService. The paged and list queries return the service result wrapped
 * in RestResultDTO. The two direct exports fetch rows and a column layout from the service and
 * pass them to ExportService, which returns file bytes. The two "New" exports hand the query,
 * tenant, user, extension and export key to the service and return only the string it produces.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.analysis;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.analysis.DataAnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.analysis.DataAnalysisDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.export.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.analysis.DataAnalysisService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 指标数据
 */
@RestController
@RequestMapping("/api/dataAnalysis")
@CrossOrigin
@Tag(name = "数据分析")
public class DataAnalysisController {

    @Resource
    DataAnalysisService dataAnalysisService;

    /**
     * Used only by the two endpoints that return file bytes directly; the "New" export variants
     * never touch it.
     */
    @Resource
    private ExportService exportService;


    @Operation(summary = "数据分析分页")
    @PostMapping(value = {"/pageDataAnalysis"})
    public RestResultDTO<DataStoreDTO<DataAnalysisDTO>> pageDataAnalysis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO dto) {
        // The tenant always comes from the header, overwriting any tenantId sent in the body.
        // Because the header is optional, the query can reach the service with a null tenant.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(dataAnalysisService.pageDataAnalysis(dto));
    }


    @Operation(summary = "数据分析列表")
    @PostMapping(value = {"/listDataAnalysis"})
    public RestResultDTO<List<DataAnalysisDTO>> listDataAnalysis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO dto) {
        // Same tenant override as the paged endpoint; only the service method differs.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(dataAnalysisService.listDataAnalysis(dto));
    }

    @Operation(summary = "数据分析列表(根据监测项目Code)")
    @PostMapping(value = {"/listDataAnalysisByMonitorItemCode"})
    public RestResultDTO<List<DataAnalysisDTO>> listDataAnalysisByMonitorItemCode(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO dto) {
        // The body carries the monitor item code; this controller only fills in the tenant.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(dataAnalysisService.listDataAnalysisByMonitorItemCode(dto));
    }

    @Operation(summary = "导出分页")
    @PostMapping("dataAnalysisExportPage")
    public ResponseEntity<byte[]> dataAnalysisExportPage(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension){
        query.setTenantId(tenantId);
        // A fresh formatter per request keeps SimpleDateFormat, which is not thread-safe, from
        // being shared across request threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Only the rows of the requested page are exported, so the file holds at most one page as
        // defined by the query's paging fields.
        List<DataAnalysisDTO> dtoList = dataAnalysisService.pageDataAnalysis(query).getRows();
        // The export columns depend on the query type, so the same rows can produce different
        // sheet layouts.
        String columnJson = dataAnalysisService.getExportColumnJson(query.getType());
        // The file name is the device name plus "统计报表", then start and end time in the pattern
        // above, joined with no separator. With a null device name, both the name and the suffix
        // are dropped and only the two timestamps remain. Start and end time must be set to build
        // the name.
        return exportService.exportExcel((query.getDeviceName() == null ? "" : query.getDeviceName()+"统计报表")+sdf.format(query.getStartTime())+sdf.format(query.getEndTime()), extension, columnJson, dtoList, null,null);
    }

    @Operation(summary = "导出分页(异步)")
    @PostMapping("dataAnalysisExportPageNew")
    public RestResultDTO<String> dataAnalysisExportPageNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension){
        // Unlike the direct exports, userId is forwarded here, along with the tenant, to the
        // service.
        query.setTenantId(tenantId);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The export key from DATA_ANALYSIS is the same one the list variant uses, and the file
        // name is built exactly as in the direct export.
        return RestResultDTO.newSuccess(dataAnalysisService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.DATA_ANALYSIS.getField(),
                (query.getDeviceName() == null ? "" : query.getDeviceName()+"统计报表")+sdf.format(query.getStartTime())+sdf.format(query.getEndTime()), query));
    }

    @Operation(summary = "导出列表")
    @PostMapping("dataAnalysisExportList")
    public ResponseEntity<byte[]> dataAnalysisExportList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension){
        query.setTenantId(tenantId);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Exports the whole list result rather than a single page; the column layout and file name
        // follow the paged export.
        List<DataAnalysisDTO> dtoList = dataAnalysisService.listDataAnalysis(query);
        String columnJson = dataAnalysisService.getExportColumnJson(query.getType());
        return exportService.exportExcel((query.getDeviceName() == null ? "" : query.getDeviceName()+"统计报表")+sdf.format(query.getStartTime())+sdf.format(query.getEndTime()), extension, columnJson, dtoList, null,null);
    }

    @Operation(summary = "导出列表(异步)")
    @PostMapping("dataAnalysisExportListNew")
    public RestResultDTO<String> dataAnalysisExportListNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension){
        query.setTenantId(tenantId);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Same key and naming as the paged async export, but the service's list export method is
        // called.
        return RestResultDTO.newSuccess(dataAnalysisService.exportListExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.DATA_ANALYSIS.getField(),
                (query.getDeviceName() == null ? "" : query.getDeviceName()+"统计报表")+sdf.format(query.getStartTime())+sdf.format(query.getEndTime()), query));
    }

}
