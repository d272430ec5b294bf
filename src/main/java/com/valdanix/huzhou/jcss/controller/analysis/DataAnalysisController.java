/*
 * Serves data-analysis rows as a page or a full list, and exports either one as a spreadsheet.
 * Every endpoint overwrites the query's tenant with the one resolved from the caller's token
 * before DataAnalysisService runs. The two export endpoints fetch the rows, ask the service for
 * column-definition JSON based on the query type, and pass both to ExportService. The file name is
 * built from the device name and the query's time range.
 */
package com.valdanix.huzhou.jcss.controller.analysis;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.analysis.DataAnalysisQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.analysis.DataAnalysisDTO;
import com.valdanix.huzhou.jcss.service.ExportService;
import com.valdanix.huzhou.jcss.service.analysis.DataAnalysisService;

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

/**
 * <p>
 * 数据分析 前端控制器
 * </p>
 *
 */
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
    public RestResultDTO<IPage<DataAnalysisDTO>> pageDataAnalysis(HttpServletRequest request, @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO dataAnalysisQueryDTO) {
        // The tenant from the token replaces any tenant the client sent. Without a token, the
        // empty login DTO supplies the tenant.
        dataAnalysisQueryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(dataAnalysisService.pageDataAnalysis(dataAnalysisQueryDTO));
    }

    @Operation(summary = "数据分析列表")
    @PostMapping("/listDataAnalysis")
    public RestResultDTO<List<DataAnalysisDTO>> listDataAnalysis(HttpServletRequest request, @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO dataAnalysisQueryDTO) {
        dataAnalysisQueryDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(dataAnalysisService.listDataAnalysis(dataAnalysisQueryDTO));
    }

    @Operation(summary = "导出分页")
    @PostMapping("dataAnalysisExportPage")
    public ResponseEntity<byte[]> dataAnalysisExportPage(HttpServletRequest request,
                                                     @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO dataAnalysisQueryDTO,
                                                     @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension) {
        dataAnalysisQueryDTO.setTenantId(super.getTenantId(request));
        // A new formatter is created per request because SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Only the records of the requested page are exported, not every matching row.
        IPage<DataAnalysisDTO> dtoIPage = dataAnalysisService.pageDataAnalysis(dataAnalysisQueryDTO);
        List<DataAnalysisDTO> dtoList = dtoIPage.getRecords();
        // The column layout depends on the query's type, so different types export different
        // columns.
        String excelColumn = dataAnalysisService.getExportColumnJson(dataAnalysisQueryDTO.getType());
        // File name: the device name plus "统计报表" when a device name is given, otherwise an empty
        // string. Then start and end times follow, each formatted as yyyy-MM-dd HH:mm:ss and
        // joined with no separator. Both times must be set, or format throws. The extension
        // defaults to xlsx.
        return exportService.exportExcel((dataAnalysisQueryDTO.getDeviceName() == null ? "" : (dataAnalysisQueryDTO.getDeviceName() + "统计报表"))
                + sdf.format(dataAnalysisQueryDTO.getStartTime()) + sdf.format(dataAnalysisQueryDTO.getEndTime()),
                extension, excelColumn, dtoList, null);
    }


    @Operation(summary = "导出列表")
    @PostMapping("dataAnalysisExportList")
    public ResponseEntity<byte[]> dataAnalysisExportList(HttpServletRequest request,
                                                         @Parameter(description = "查询") @RequestBody DataAnalysisQueryDTO dataAnalysisQueryDTO,
                                                         @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xlsx") String extension) {
        dataAnalysisQueryDTO.setTenantId(super.getTenantId(request));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Unlike the page export, this exports every row listDataAnalysis returns for the query.
        List<DataAnalysisDTO> dtoList = dataAnalysisService.listDataAnalysis(dataAnalysisQueryDTO);
        String excelColumn = dataAnalysisService.getExportColumnJson(dataAnalysisQueryDTO.getType());
        return exportService.exportExcel((dataAnalysisQueryDTO.getDeviceName() == null ? "" : (dataAnalysisQueryDTO.getDeviceName() + "统计报表"))
                + sdf.format(dataAnalysisQueryDTO.getStartTime()) + sdf.format(dataAnalysisQueryDTO.getEndTime()),
                extension, excelColumn, dtoList, null);
    }

}
