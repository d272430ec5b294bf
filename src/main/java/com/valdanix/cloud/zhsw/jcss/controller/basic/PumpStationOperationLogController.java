/*
 * Serves the history records of pump stations over HTTP under /api/pumpStationOperationLog: paged
 * and unpaged queries, a single-record lookup, a synchronous spreadsheet download and an
 * asynchronous export request. Each query handler first writes the optional tenantId and userId
 * request headers into the query object and then delegates to PumpStationOperationLogService.
 * Because of that order, the header values replace any tenantId or userId that arrived as request
 * parameters. The synchronous export also draws its rows from PumpStationService and has
 * ExportService build the file bytes. Every result is wrapped in RestResultDTO except the file
 * download, which returns the ResponseEntity as is.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationOperationLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationOperationLogDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationOperationLogPageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationOperationLogService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/pumpStationOperationLog")
@CrossOrigin
@Tag(name = "泵站历史版本明细")
public class PumpStationOperationLogController {
    @Resource
    private PumpStationOperationLogService pumpStationOperationLogService;
    @Resource
    private PumpStationService pumpStationService;

    @Resource
    private ExportService exportService;

    /**
     * Filter and paging fields bind from request parameters rather than a body, so GET and POST
     * behave alike. When the client sends no sort, results are ordered by zlol.create_time
     * descending, and PageableDefault supplies page 0 and size 10 when those are missing too.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<PumpStationOperationLogPageDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "zlol.create_time", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") PumpStationOperationLogQueryDTO query) {
        // Overwrites whatever tenantId and userId the query bound from parameters; with the
        // headers absent, both become null before the service sees them.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(pumpStationOperationLogService.page(query, pageable));
    }

    /**
     * Same filtering as page but returns every match; this Sort has no default, so without sort
     * parameters the service receives an unsorted Sort.
     */
    @Operation(summary = "列表查询")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<PumpStationOperationLogPageDTO>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort,
            @Parameter(description = "查询") PumpStationOperationLogQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(pumpStationOperationLogService.list(query, sort));
    }

    /**
     * Only the tenant header is read here; the id parameter and the tenant go to the service
     * together.
     */
    @Operation(summary = "详情")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PumpStationOperationLogDetailDTO> getById(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "logId") String id) {
        return RestResultDTO.newSuccess(pumpStationOperationLogService.getById(id, tenantId));
    }

    /**
     * Builds the file in the request thread from a JSON body query, with the extension defaulting
     * to xls. Rows come from PumpStationService.list with a null sort, and the column layout comes
     * from the log service.
     */
    @Operation(summary = "导出")
    @RequestMapping(value = "export", method = RequestMethod.POST)
    public ResponseEntity<byte[]> export(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody PumpStationQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        List<PumpStationDTO> list = pumpStationService.list(query, null);
        String columnJson = pumpStationOperationLogService.getColumnJson();
        // The drop-down map and the export type are both passed as null, and the sheet name is
        // fixed.
        return exportService.exportExcel("泵站数据", extension, columnJson, list, null, null);
    }

    /**
     * Unlike export, the query binds from request parameters and the Sort defaults to
     * zlol.createTime descending. The service gets the PUMP_STATION_LOG export key and the
     * caller's file name, and the string it returns goes back as the response data.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            PumpStationQueryDTO query,
            @ParameterObject @SortDefault(sort = "zlol.createTime", direction = Sort.Direction.DESC) Sort sort,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        String result = pumpStationOperationLogService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.PUMP_STATION_LOG.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }
}
