/*
 * REST endpoints under /api/smartReport for paging, synchronous export and asynchronous export of
 * report rows. The synchronous export path loads the full list once, converts it to export rows,
 * derives per-time value maps and a column layout, then hands all of it to ExportService.
 * ExportService returns the file bytes as the HTTP response. The asynchronous path delegates to
 * SmartReportService and returns only the string it produces. Every handler first stamps the
 * header tenant onto the query, so each downstream call sees the same tenant.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.report;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.report.SmartReportQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.report.SmartReportDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.report.SmartReportExportDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.export.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.api.report.SmartReportService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: SmartReportController <br>
 *
 */
@RestController
@RequestMapping("/api/smartReport")
@Tag(name = "智慧运营报表接口")
public class SmartReportController {
    /**
     * Used only by the synchronous export, to render the assembled rows and columns into a file
     * response.
     */
    @Resource
    private ExportService exportService;
    /**
     * Supplies paging, list loading, row transformation, column layout and asynchronous export.
     */
    @Resource
    private SmartReportService smartReportService;

    /**
     * 分页查询
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    @RequestMapping(value = "/page", method = {RequestMethod.POST, RequestMethod.GET})
    @Operation(summary = "分页查询")
    public RestResultDTO<DataStoreDTO<SmartReportDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                            @ParameterObject SmartReportQueryDTO queryDTO) {
        // Accepts both GET and POST, with the query bound via @ParameterObject from request
        // parameters; the header tenant overrides any tenantId parameter.
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(smartReportService.page(queryDTO));
    }

    /**
     * 导出
     *
     * @param tenantId
     * @param userId
     * @param query
     * @param extension
     * @return
     */
    @Operation(summary = "分页查询导出")
    @PostMapping("export")
    public ResponseEntity<byte[]> export(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @Parameter(description = "查询") @RequestBody SmartReportQueryDTO query,
                                         @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Set before any service call so that getList and getColumnJson both receive the header's
        // tenant.
        query.setTenantId(tenantId);
        // Fetched once and reused by transData and getTimeDataMap, so the export rows and the time
        // maps come from the same data.
        List<SmartReportDTO> list = smartReportService.getList(query);
        List<SmartReportExportDTO> smartReportExport = smartReportService.transData(list);
        // Derived from the original list, not from the transformed export rows.
        List<Map<String, String>> timeDataMap = smartReportService.getTimeDataMap(list);
        // Depends only on the query, not on the loaded rows.
        String columnJson = smartReportService.getColumnJson(query);
        // The file title is fixed; the extension defaults to "xls" when the parameter is omitted.
        // The rows and time maps fill the fourth and sixth arguments, and null is passed in the
        // fifth position.
        return this.exportService.exportExcel("报表", extension, columnJson, smartReportExport,
                null, timeDataMap);
    }

    /**
     * 异步导出
     *
     * @param tenantId
     * @param userId
     * @param query
     * @param extension
     */
    @Operation(summary = "分页查询导出(异步)")
    @RequestMapping(value = "exportNew", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @Parameter(description = "查询") SmartReportQueryDTO query,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // The query here has no @RequestBody and is bound from request parameters, unlike the
        // synchronous export, which reads a JSON body.
        query.setTenantId(tenantId);
        // The SMART_REPORT enum supplies both the export key and the title. The string returned by
        // the service goes back to the client unchanged inside the success wrapper.
        String p = smartReportService.exportExcelNew(tenantId,userId,extension, ExportUniqueKeyEnum.SMART_REPORT.getField(),ExportUniqueKeyEnum.SMART_REPORT.getTitle(),query);
        return RestResultDTO.newSuccess(p);
    }

}
