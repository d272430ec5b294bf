/*
 * REST endpoints under /api/workshop for saving, deleting, counting, querying, exporting and
 * importing workshop records. Each handler copies the tenant ID, and sometimes the user ID, from
 * request headers into the incoming DTO and then hands the work to WorkshopService, ExportService
 * or ImportExcelService. Boolean service results become success or fail RestResultDTO messages,
 * while query results are wrapped as success without further checks. The controller holds no state
 * of its own beyond the three injected services.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/***
 * @description: 厂房controller
 */
@RestController
@RequestMapping(value = "/api/workshop")
public class WorkshopController {

    /**
     * Does the saving, deleting, counting, paging, listing and asynchronous export, and supplies
     * the column definitions and dropdown values for the template export.
     */
    @Resource
    private WorkshopService workshopService;
    /**
     * Builds the template workbook bytes that exportExcel returns directly as the HTTP response.
     */
    @Resource
    private ExportService exportService;
    /**
     * Parses uploaded workbooks for importExcel; this controller does no parsing itself.
     */
    @Resource
    private ImportExcelService importExcelService;

    // ---------------------------------------基础方法---------------------------------------
    @Operation(summary = "新增修改")
    @RequestMapping(value = "addOrUpdate", method = RequestMethod.POST)
    public RestResultDTO<String> enter(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                       @Parameter(description = "入参") @Valid @RequestBody WorkshopDTO dto) {
        // The header value replaces any tenantId sent in the body, so the save always lands in the
        // caller's tenant; the header is required, so a request without it is rejected before this
        // line.
        dto.setTenantId(tenantId);
        // A false return from the service is reported as a fail result rather than an exception,
        // so callers must check the result status.
        if (workshopService.addOrUpdate(dto)) {
            return RestResultDTO.newSuccess("保存成功");
        } else {
            return RestResultDTO.newFail("保存失败");
        }
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "deleteById", method = RequestMethod.POST)
    public RestResultDTO<String> deleteById(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                            @Schema(description = "用户ID") @RequestHeader String userId,
                                            @Parameter(description = "入参") @RequestBody WorkshopQueryDTO dto) {
        // Both header IDs are written into the query DTO so the service receives the tenant scope
        // and the acting user together with the record to delete.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        if (workshopService.deleteById(dto)) {
            return RestResultDTO.newSuccess("删除成功");
        } else {
            return RestResultDTO.newFail("删除失败");
        }
    }

    @Operation(summary = "厂房雨水排口污水排口统计")
    @RequestMapping(value = {"countByPointCategory", "/sdk/countByPointCategory"}, method = RequestMethod.POST)
    public RestResultDTO<List<CountStatisticDTO>> countByPointCategory(@Schema(description = "租户ID") @RequestHeader String tenantId) {
        // Reachable at both countByPointCategory and /sdk/countByPointCategory; only the tenant
        // header scopes the counts, and there is no request body.
        return RestResultDTO.newSuccess(workshopService.countByPointCategory(tenantId));
    }

    @Operation(summary = "详情")
    @RequestMapping(value = "getById", method = RequestMethod.GET)
    public RestResultDTO<WorkshopDTO> getById(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                              @Parameter(description = "入参") WorkshopQueryDTO dto) {
        // The DTO here has no @RequestBody, so Spring binds it from query parameters of the GET
        // request and creates it even when none are given.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(workshopService.getById(dto));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<WorkshopDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @PageableDefault(sort = "zw.createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                         @Parameter(description = "查询") WorkshopQueryDTO query) {
        // The tenant header is optional on this endpoint, so tenantId can be null here and the
        // service must cope with an unscoped query; without a client sort, the Pageable defaults
        // to zw.createTime descending.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(workshopService.page(query, pageable));
    }

    @Operation(summary = "列表查询")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<WorkshopDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                 @ParameterObject Sort sort,
                                                 @Parameter(description = "查询") WorkshopQueryDTO query) {
        query.setTenantId(tenantId);
        // The list view always asks for warning information, whatever the caller sent in that
        // field.
        query.setNeedWarnInfo(true);
        return RestResultDTO.newSuccess(workshopService.list(query, sort));
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           WorkshopQueryDTO query,
                                           @ParameterObject @SortDefault(sort = "zw.createTime", direction = Sort.Direction.DESC) Sort sort,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // The export key comes from ExportUniqueKeyEnum.WORKSHOP and the file name from the query,
        // and the returned string is passed straight back as the success payload; the extension
        // defaults to xls.
        String result = workshopService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.WORKSHOP.getField(),
                query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

    @Operation(summary = "导出Excel模板")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                              @Parameter(description = "查询") @RequestBody WorkshopQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);

        // Dropdown options keyed by an Integer, loaded per tenant, so the template's dropdowns
        // reflect this tenant's data.
        HashMap<Integer, String[]> downMap = workshopService.getDownMap(tenantId);

        // An empty data list yields a header-only template; the template type is given to
        // getColumnJson here, while the last argument to exportExcel stays null, unlike the enter
        // controller, which passes the type to exportExcel instead.
        return exportService.exportExcel(ExportUniqueKeyEnum.WORKSHOP.getTitle(), extension,
                workshopService.getColumnJson(ExportTypeEnum.TEMPLATE.getKey()), Lists.newArrayList(), downMap, null);
    }

    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // Row and column start indexes default to 1 and are passed unchanged; any exception from
        // parsing propagates out of the handler.
        return importExcelService.importWorkshopExcel(tenantId, file, startRowNum, startCellNum);
    }
}
