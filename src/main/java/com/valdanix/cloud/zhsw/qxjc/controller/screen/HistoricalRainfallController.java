/*
 * Provides create, update, delete, lookup, list, page, Excel export, template download, Excel
 * import and asynchronous export for historical rainfall records under /api/historicalRainfall.
 * Most endpoints copy the optional tenantId header onto the incoming DTO and then delegate to
 * HistoricalRainfallService. Delete and getById take no tenant. Import passes the tenant as a
 * separate argument. Template download goes through ExportService instead of ExcelUtils. Both
 * synchronous exports fall back to column definitions from the service when the client sends none.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.util.ExcelUtils;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.HistoricalRainfallQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.HistoricalRainfallSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.HistoricalRainfallDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.HistoricalRainfallService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/api/historicalRainfall")
@CrossOrigin
@Tag(name = "历史降雨记录")
public class HistoricalRainfallController {

    /**
     * Handles persistence, querying, import, asynchronous export and the default column JSON used
     * by the export endpoints.
     */
    @Resource
    private HistoricalRainfallService historicalRainfallService;

    /**
     * Used only by exportTemplate, which needs a byte array back instead of writing to the servlet
     * response.
     */
    @Resource
    private ExportService exportService;

    /**
     * Reads the record from a required JSON body; the service's returned string becomes the data
     * field, with a fixed success message.
     */
    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<String> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody HistoricalRainfallSaveUpdateDTO dto) {

        // The header value replaces any tenantId in the body, including with null when the header
        // is absent.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(historicalRainfallService.save(dto), "保存成功");
    }

    /**
     * Uses the same DTO type as save; which record is changed is decided by the service from the
     * DTO's contents.
     */
    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<String> update(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody HistoricalRainfallSaveUpdateDTO dto) {

        // The tenant comes from the header here as well, so a client cannot move a record to
        // another tenant through the body.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(historicalRainfallService.update(dto), "更新成功");
    }

    /**
     * Expects a JSON array of ids in the body. No tenant header is read, so the service gets only
     * the ids.
     */
    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {

        // Returns no data; if the service throws, the exception propagates instead of producing
        // the success message.
        historicalRainfallService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * The id is bound from a query parameter of the same name and is not marked required, so a
     * missing parameter arrives as null.
     */
    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<HistoricalRainfallDTO> getById(String id) {
        // Whatever the service returns for the id, including null, is wrapped as a success result.
        return RestResultDTO.newSuccess(historicalRainfallService.getById(id));
    }

    /**
     * Unpaged list that accepts POST or GET with query fields and sort taken from request
     * parameters.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<HistoricalRainfallDTO>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort,
            @Parameter(description = "查询") @ParameterObject HistoricalRainfallQueryDTO query) {

        // Spring always instantiates the parameter object, so setting the tenant cannot hit a null
        // query.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(historicalRainfallService.list(query, sort));
    }

    /**
     * With no paging parameters, the page defaults to Spring Data's size of 10, sorted by
     * createTime descending.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<HistoricalRainfallDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") @ParameterObject HistoricalRainfallQueryDTO query) {

        // The tenant is applied before paging so the service can restrict the page to one tenant.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(historicalRainfallService.page(query, pageable));
    }

    /**
     * Writes the file straight into the servlet response and returns nothing. Unlike the list
     * endpoint, the filter comes from a JSON body, and the sort defaults to startTime descending.
     */
    @Operation(summary = "导出Excel")
    @PostMapping("exportExcel")
    public void exportExcel(
            @ParameterObject @SortDefault(sort = "startTime", direction = Sort.Direction.DESC) Sort sort,
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody HistoricalRainfallQueryDTO queryDTO,
            @Parameter(description = "导出列JSON") @RequestParam(required = false) String columnJson,
            @Parameter(description = "文件扩展名") @RequestParam(defaultValue = "xlsx") String extension,
            HttpServletResponse response
    ) {
        // The tenant must be set before the list call below so the export uses the same tenant
        // filter as the list endpoint.
        queryDTO.setTenantId(tenantId);
        // A blank or missing columnJson falls back to getDataColumnJson, which here is distinct
        // from getColumnJson used for the template.
        if (StringUtils.isBlank(columnJson)) {
            columnJson = historicalRainfallService.getDataColumnJson();
        }

        // Loads every matching row with no paging, so the size of the export grows with the result
        // set.
        List<HistoricalRainfallDTO> results = historicalRainfallService.list(queryDTO, sort);
        // The extension defaults to xlsx for this endpoint, while the template and asynchronous
        // exports default to xls.
        ExcelUtils.exportExcel("历史降雨", extension, null, columnJson, results, response);
    }

    /**
     * Produces a file containing column headers only, returned as a byte array in the response
     * entity.
     */
    @Operation(summary = "导出模板")
    @PostMapping("/exportTemplate")
    public ResponseEntity<byte[]> exportTemplate(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody HistoricalRainfallQueryDTO query,
            @Parameter(description = "导出列JSON") @RequestParam(required = false) String columnJson,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {

        // The tenant is set on the query, but the query is not used later in this method.
        query.setTenantId(tenantId);
        // The data list is deliberately empty, so the generated file has headers and no rows.
        List<HistoricalRainfallDTO> results = Lists.newArrayList();
        // A missing column definition falls back to getColumnJson, the template-specific columns.
        if (StringUtils.isBlank(columnJson)) {
            columnJson = historicalRainfallService.getColumnJson();
        }
        // The title, extension, columns and empty row list are passed to ExportService together
        // with the remaining fixed arguments.
        return exportService.exportExcel(
                "历史降雨模板",
                extension,
                columnJson,
                results,
                null,
                1
        );
    }

    /**
     * Multipart upload. Row and column start indexes both default to 1, letting the service skip
     * leading header rows or columns.
     */
    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "文件") @RequestPart MultipartFile file,
            @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
            @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum
    ) throws Exception {

        // The service's RestResultDTO is returned as is, and any exception, declared as Exception,
        // propagates to the framework's error handling.
        return historicalRainfallService.importExcel(tenantId, file, startRowNum, startCellNum);
    }

    /**
     * Accepts POST or GET with filters bound from request parameters. The sort defaults to
     * createTime descending and the extension to xls.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> exportExcelNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject HistoricalRainfallQueryDTO query,
            @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension
    ) {
        // The tenant is set on the query and also passed separately to the service alongside the
        // userId.
        query.setTenantId(tenantId);
        // The export is identified by the HISTORICAL_RAINFALL key field and named by the query's
        // fileName. The string returned by the service becomes the response data.
        String result = historicalRainfallService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.HISTORICAL_RAINFALL.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }
}
