/*
 * Serves data-analysis results for the caller's tenant, either as a paged result, a plain list, or
 * a spreadsheet export of either one. Each handler first replaces the query's tenant with the one
 * read from the request by the base controller, then delegates to DataAnalysisService. The export
 * handlers also fetch a column definition JSON keyed by the query type. They pass it, with the
 * rows and a derived file name, to ExportService and return its byte response unchanged. Nothing
 * is shared between requests except the two injected services.
 */
package com.valdanix.cloud.zhsw.jcss.controller.analysis;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.controller.BaseController;
import com.valdanix.cloud.zhsw.jcss.dto.query.analysis.DataAnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.analysis.DataAnalysisDTO;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.analysis.DataAnalysisService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/dataAnalysis")
@CrossOrigin
@Tag(name = "数据分析")
public class DataAnalysisController extends BaseController {

    @Resource
    DataAnalysisService dataAnalysisService;

    @Resource
    private ExportService exportService;

    @Operation(summary = "数据分析分页")
    @PostMapping("/pageDataAnalysis")
    public RestResultDTO<IPage<DataAnalysisDTO>> pageDataAnalysis(HttpServletRequest request,
                                                                  @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO dto) {
        // The tenant always comes from the caller's token and overwrites any tenantId sent in the
        // body.
        dto.setTenantId(super.getTenantId(request));
        // The service's IPage is wrapped as-is in a success result, so paging fields come from the
        // query DTO.
        return RestResultDTO.newSuccess(dataAnalysisService.pageDataAnalysis(dto));
    }

    @Operation(summary = "数据分析列表")
    @PostMapping("/listDataAnalysis")
    public RestResultDTO<List<DataAnalysisDTO>> listDataAnalysis(HttpServletRequest request,
                                                                 @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO dto) {
        // The same tenant override as the paged endpoint applies here; only the result shape
        // differs, a bare list with no page metadata.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(dataAnalysisService.listDataAnalysis(dto));
    }

    @Operation(summary = "导出分页")
    @PostMapping("dataAnalysisExportPage")
    public ResponseEntity<byte[]> dataAnalysisExportPage(HttpServletRequest request,
                                                         @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO query,
                                                         @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension
    ) {
        query.setTenantId(super.getTenantId(request));
        // SimpleDateFormat is not thread-safe, so each request builds its own.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Only the records of the requested page are exported, not every matching row.
        List<DataAnalysisDTO> dtoList = dataAnalysisService.pageDataAnalysis(query).getRecords();
        //表头column
        String columnJson = dataAnalysisService.getExportColumnJson(query.getType());
        // The file name is the device name plus 统计报表, followed by the start and end times, both
        // formatted as yyyy-MM-dd HH:mm:ss and joined with no separator. With a null device name
        // only the two timestamps remain, because the ternary is parenthesized before the
        // concatenation. Both times must be non-null, since they go directly to
        // SimpleDateFormat.format.
        return exportService.exportExcel(
                (query.getDeviceName() == null ? "" : query.getDeviceName() + "统计报表") + sdf.format(query.getStartTime()) + sdf.format(query.getEndTime()), extension,
                columnJson, dtoList, null, null);
    }

    @Operation(summary = "导出列表")
    @PostMapping("dataAnalysisExportList")
    public ResponseEntity<byte[]> dataAnalysisExportList(HttpServletRequest request,
                                                             @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO query,
                                                             @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension
    ) {
        query.setTenantId(super.getTenantId(request));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Exports the full unpaged list, unlike dataAnalysisExportPage.
        List<DataAnalysisDTO> dtoList = dataAnalysisService.listDataAnalysis(query);
        //表头column
        String columnJson = dataAnalysisService.getExportColumnJson(query.getType());
        // The file name follows the same rule as the paged export, so the two exports of one query
        // share a name and differ only in how many rows they hold.
        return exportService.exportExcel(
                (query.getDeviceName() == null ? "" : query.getDeviceName() + "统计报表") + sdf.format(query.getStartTime()) + sdf.format(query.getEndTime()), extension,
                columnJson, dtoList, null, null);
    }
}
