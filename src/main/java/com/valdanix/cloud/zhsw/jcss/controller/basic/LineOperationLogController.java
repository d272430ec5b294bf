/*
 * Provides endpoints under /api/lineOperationLog to page, list, view, modify and export line
 * operation log entries, and to fetch a long-term management summary. Most endpoints copy the
 * optional tenantId and userId headers onto the query DTO, call LineOperationLogService and wrap
 * the result in a success RestResultDTO. There are two export paths. One is synchronous: it loads
 * the full list and builds the spreadsheet bytes through ExportService. The other delegates to the
 * service's exportExcelNew and returns only a String.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineOperationLogAddQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineOperationLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineOperationLogDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineOperationLogPageDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LongTermManagementDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineOperationLogService;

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

/**
 * <p>
 * 管网历史版本明细 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/lineOperationLog")
@CrossOrigin
@Tag(name = "管网历史版本明细")
public class LineOperationLogController {

    @Resource
    private LineOperationLogService lineOperationLogService;

    /**
     * Only the synchronous export endpoint uses this field; every other endpoint goes through
     * lineOperationLogService.
     */
    @Resource
    private ExportService exportService;


    /**
     * The default ordering uses the sort key zlol.createTime descending, not the bare createTime
     * used by the monitor point controller. A Pageable supplied by the client reaches the service
     * unchanged.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<LineOperationLogPageDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @PageableDefault(sort = "zlol.createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                 @Parameter(description = "查询") LineOperationLogQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineOperationLogService.page(query, pageable));
    }

    /**
     * The Sort is unsorted when no sort parameter is given. The export endpoint calls this same
     * service list method with a null sort.
     */
    @Operation(summary = "列表查询")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<LineOperationLogPageDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                             @ParameterObject Sort sort,
                                                             @Parameter(description = "查询") LineOperationLogQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineOperationLogService.list(query, sort));
    }

    /**
     * The body is JSON, and the header values overwrite its tenantId and userId before the service
     * applies the change. Whatever String the service returns is sent as the success data.
     */
    @Operation(summary = "日志修改操作")
    @RequestMapping(value = "operate", method = RequestMethod.POST)
    public RestResultDTO<String> operate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @Parameter(description = "查询") @RequestBody LineOperationLogAddQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineOperationLogService.operate(query));
    }

    /**
     * Arguments are passed as id then tenantId, the reverse of the order the monitor point
     * controller's getById uses. userId is not read here.
     */
    @Operation(summary = "详情")
    @RequestMapping(value = "getById", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<LineOperationLogDetailDTO> getById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Parameter(description = "日志id") String id) {
        return RestResultDTO.newSuccess(lineOperationLogService.getById(id,tenantId));
    }

    /**
     * Runs synchronously. The whole filtered list is fetched with a null sort, and column
     * definitions from getColumnJson drive ExportService, which returns the file bytes under a
     * fixed title. The extension defaults to xls.
     */
    @Operation(summary = "导出")
    @RequestMapping(value = "export", method = RequestMethod.POST)
    public ResponseEntity<byte[]> export(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @Parameter(description = "查询") @RequestBody LineOperationLogQueryDTO query,
                                         @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        List<LineOperationLogPageDTO> list = lineOperationLogService.list(query, null);
        String columnJson = lineOperationLogService.getColumnJson();
        return exportService.exportExcel("管网历史版本数据", extension, columnJson, list, null, null);
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                            LineOperationLogQueryDTO query,
                                            @ParameterObject @SortDefault(sort = "zlol.createTime", direction = Sort.Direction.DESC) Sort sort,
                                            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        String p = lineOperationLogService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.LINE_LOG.getField(),  query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(p);
    }


    /**
     * Only GET is mapped. userId is read from the header, but the summary is computed from
     * tenantId alone.
     */
    @Operation(summary = "长效管理")
    @RequestMapping(value = "longTermManagement", method = RequestMethod.GET)
    public RestResultDTO<LongTermManagementDTO> longTermManagement(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        return RestResultDTO.newSuccess(lineOperationLogService.longTermManagement(tenantId));
    }
}
