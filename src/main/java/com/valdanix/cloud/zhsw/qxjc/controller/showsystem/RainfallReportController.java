/*
 * Exposes rainfall and river water-level statistics over HTTP, both as JSON queries and as
 * spreadsheet exports. Every endpoint copies the optional tenant header into the query object and
 * then delegates to the factor-history service, so all filtering and aggregation happen there. The
 * read endpoints wrap the service result in a success envelope. The older exports fetch the rows
 * themselves, pair them with a column definition from the same service and stream the file bytes
 * back. The newer exports hand the whole job to the service and return only the string it
 * produces.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.showsystem;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.DateContrastDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RainfallReportDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RiverContrastDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RiverDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RiverReportContrastDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.RiverReportDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemFactorHistoryService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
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

/**
 * @description: 降雨统计
 */
@RestController
@RequestMapping("/api/rainfall")
@CrossOrigin
@Tag(name = "降雨统计")
public class RainfallReportController {


    /**
     * Supplies both the report data and the export column definitions, so each export uses the
     * same query logic as its matching read endpoint.
     */
    @Resource
    ShowSystemFactorHistoryService showSystemFactorHistoryService;

    /**
     * Used only by the older byte-returning exports to turn a row list plus column JSON into a
     * file response.
     */
    @Resource
    private ExportService exportService;

    /**
     * The query object has no binding annotation, so Spring fills it from request parameters
     * rather than from a body.
     */
    @Operation(summary = "降雨统计")
    @GetMapping("/rainfallReport")
    public RestResultDTO<List<RainfallReportDTO>> rainfallReport(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // The header value always replaces any tenantId sent as a parameter. When the header is
        // missing this sets it to null, and the service then sees no tenant.
        query.setTenantId(tenantId);
        // userId is accepted but not passed on, so this report does not depend on the caller's
        // identity.
        return RestResultDTO.newSuccess(showSystemFactorHistoryService.report(query));
    }

    @Operation(summary = "河道降雨水位统计")
    @GetMapping("/getRiverReport")
    public RestResultDTO<RiverDTO> getRiverReport(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // This runs before the service call so the river report is scoped by the header tenant.
        query.setTenantId(tenantId);
        // Returns the whole RiverDTO, whose list is what the river export below writes out.
        return RestResultDTO.newSuccess(showSystemFactorHistoryService.getRiverReport(query));
    }

    @Operation(summary = "河道降雨水位统计对比")
    @GetMapping("/getRiverReportContrast")
    public RestResultDTO<RiverContrastDTO> getRiverReportContrast(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // The same tenant-override rule applies to the contrast report.
        query.setTenantId(tenantId);
        // The contrast export below reads its rows from the list of this same result.
        return RestResultDTO.newSuccess(showSystemFactorHistoryService.getRiverContrastReport(query));
    }

    /**
     * Place and date comparisons share the DateContrastDTO result type but call separate service
     * methods.
     */
    @Operation(summary = "降雨水位统计位置对比")
    @GetMapping("/getPlaceReport")
    public RestResultDTO<DateContrastDTO> getPlaceReport(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // The tenant must be set first, so the comparison only covers this tenant's stations.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemFactorHistoryService.getPlaceReport(query));
    }

    @Operation(summary = "降雨水位统计时间对比")
    @GetMapping("/getDateReport")
    public RestResultDTO<DateContrastDTO> getDateReport(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // As in the other endpoints, the header value replaces any tenantId bound from parameters.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemFactorHistoryService.getDateReport(query));
    }

    /**
     * Unlike the GET endpoints, this takes the query as a JSON body, and the file extension
     * defaults to xlsx when omitted.
     */
    @Operation(summary = "导出")
    @PostMapping("exportList")
    public ResponseEntity<byte[]> exportList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody ShowSystemMonitorValueHistoryQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension) {

        // The tenant is overwritten before the query reaches report, so the exported rows match
        // what rainfallReport returns for the same tenant.
        query.setTenantId(tenantId);

        // The same method as rainfallReport, so the file holds exactly that endpoint's rows.
        List<RainfallReportDTO> dtoList = showSystemFactorHistoryService.report(query);
        // The column JSON and the row list must describe the same DTO type, otherwise the
        // exporter's columns would not line up with the data.
        String columnJson = showSystemFactorHistoryService.getExportColumnJson();

        // The first argument is the export title; the last two arguments are passed as null.
        return exportService.exportExcel("降雨量导出", extension, columnJson, dtoList, null, null);
    }

    /**
     * Reuses getRiverReport and exports only the list inside its result, leaving out any other
     * fields of RiverDTO.
     */
    @Operation(summary = "河道降雨水位统计导出")
    @PostMapping("riverExportList")
    public ResponseEntity<byte[]> riverExportList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody ShowSystemMonitorValueHistoryQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension) {

        // The header value overrides the tenant in the JSON body.
        query.setTenantId(tenantId);

        // getList() is called directly on the service result, so this line depends on
        // getRiverReport returning an object.
        List<RiverReportDTO> dtoList = showSystemFactorHistoryService.getRiverReport(query).getList();
        // A river-specific column set, matching RiverReportDTO rows rather than RainfallReportDTO.
        String columnJson = showSystemFactorHistoryService.getExportColumnJsonRiver();

        // The response carries the file bytes directly, not a success envelope.
        return exportService.exportExcel("雨量水位监测导出", extension, columnJson, dtoList, null, null);
    }

    /**
     * Exports only the list of the contrast result, using its own column JSON.
     */
    @Operation(summary = "河道降雨水位统计对比导出")
    @PostMapping("riverContrastExportList")
    public ResponseEntity<byte[]> riverContrastExportList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody ShowSystemMonitorValueHistoryQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension) {

        // Same tenant-override step as the other exports.
        query.setTenantId(tenantId);

        // The rows are RiverReportContrastDTO, taken from the same call getRiverReportContrast
        // makes.
        List<RiverReportContrastDTO> dtoList = showSystemFactorHistoryService.getRiverContrastReport(query).getList();
        String columnJson = showSystemFactorHistoryService.getExportColumnJsonRiverContrast();
        // The exporter is called exactly as in the other two older exports: a title, the
        // extension, the columns, the rows, then two nulls.
        return exportService.exportExcel("雨量水位监测对比导出", extension, columnJson, dtoList, null, null);
    }


    /**
     * Accepts GET or POST. The query is bound from request parameters rather than a body, so both
     * methods take the same inputs.
     */
    @Operation(summary = "导出(新)")
    @RequestMapping(value = "exportListNew", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> exportListNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @ParameterObject ShowSystemMonitorValueHistoryQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension) {
        // The tenant also goes to the service as its own argument below, so the same value appears
        // in two places.
        query.setTenantId(tenantId);

        // Unlike the two calls below, the title comes from the caller's fileName, not from the
        // enum. The trailing integer is 1 here, 2 and 3 in the next two endpoints, each paired
        // with a different enum key.
        String result = showSystemFactorHistoryService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.RAINFALL_REPORT.getField(),
                query.getFileName(), query, 1);
        return RestResultDTO.newSuccess(result);
    }

    /**
     * The same flow as exportListNew, but for the river report; this call also receives userId.
     */
    @Operation(summary = "河道降雨水位统计导出(新)")
    @RequestMapping(value = "riverExportListNew", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> riverExportListNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @ParameterObject ShowSystemMonitorValueHistoryQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension) {
        // This must run before the query object is handed to exportExcelNew.
        query.setTenantId(tenantId);

        // The field and the title both come from RIVER_REPORT, so the export name does not depend
        // on query.getFileName().
        String result = showSystemFactorHistoryService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.RIVER_REPORT.getField(),
                ExportUniqueKeyEnum.RIVER_REPORT.getTitle(), query, 2);
        return RestResultDTO.newSuccess(result);
    }

    @Operation(summary = "河道降雨水位统计对比导出(新)")
    @RequestMapping(value = "riverContrastExportListNew", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> riverContrastExportListNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension) {
        // The header tenant replaces the bound value before the export starts.
        query.setTenantId(tenantId);

        // Pairs the RIVER_REPORT_CONTRAST field and title with the integer 3.
        String result = showSystemFactorHistoryService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.RIVER_REPORT_CONTRAST.getField(),
                ExportUniqueKeyEnum.RIVER_REPORT_CONTRAST.getTitle(), query, 3);
        // Returns the service's string in a success envelope instead of file bytes.
        return RestResultDTO.newSuccess(result);
    }


}
