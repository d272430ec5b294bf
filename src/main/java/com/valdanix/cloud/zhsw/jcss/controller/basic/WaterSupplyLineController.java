/*
 * Serves the REST endpoints under /api/waterSupply/line for water supply line records: saving,
 * updating, deleting, lookups, lists, pages, Excel export and import, share statistics and
 * analysis queries. Most handlers read the optional tenantId and userId headers, copy them into
 * the incoming DTO, pass it to WaterSupplyLineService and wrap the result with
 * RestResultDTO.newSuccess. Excel export also uses FacilityService for the column layout and
 * ExportService to build the file, while import is handed to ImportExcelService. The controller
 * keeps no state of its own beyond the four injected services, so handlers can be called in any
 * order.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description 供水管线 Controller
 */
@RestController
@RequestMapping(value = "/api/waterSupply/line")
@CrossOrigin
@Tag(name = "供水管线")
public class WaterSupplyLineController {

    @Resource
    private WaterSupplyLineService waterSupplyLineService;
    /**
     * Builds the synchronous Excel download from the column JSON, rows and dropdown map that
     * exportExcel gathers.
     */
    @Resource
    private ExportService exportService;
    /**
     * Used only by the two import endpoints; it parses the uploaded workbook for the given tenant.
     */
    @Resource
    private ImportExcelService importExcelService;
    /**
     * Used only to fetch the tenant's stored column layout when an export request carries no
     * column JSON.
     */
    @Resource
    private FacilityService facilityService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "入参") @RequestBody WaterSupplyLineSaveUpdateDTO dto) {
        // The header values overwrite whatever tenantId and userId the body held, and they set
        // null when a header is missing, because both headers are optional.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // Returns the service's string result as the data, with a fixed success message.
        return RestResultDTO.newSuccess(waterSupplyLineService.save(dto), "保存成功");
    }

    /**
     * Same header handling as save; the only difference is that it calls saveNew, which the
     * summary describes as the case where no pipe points are supplied.
     */
    @Operation(summary = "保存-不传管点的情况")
    @RequestMapping(value = "saveNew", method = RequestMethod.POST)
    public RestResultDTO<String> saveNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @Parameter(description = "入参") @RequestBody WaterSupplyLineSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyLineService.saveNew(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "入参") @RequestBody WaterSupplyLineSaveUpdateDTO dto) {
        // Only the tenant is copied from the header here, so any userId in the request body
        // reaches the service unchanged.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterSupplyLineService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The ids arrive as a JSON array in the body; the handler returns null data once
        // deleteById returns, and any exception from the service propagates instead of the success
        // message.
        waterSupplyLineService.deleteById(ids, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "管线健康度参数")
    @RequestMapping(value = "/sdk/getHealthNewParam", method = RequestMethod.GET)
    public RestResultDTO<List<LineHealthNewDTO>> getHealthNewParam(@Parameter(description = "租户") @RequestHeader(required = false) String tenantId,
                                                                   @Parameter(description = "管线编码") String lineCode) {
        // With no binding annotation, lineCode is read from a request parameter of the same name
        // and is null when the parameter is absent.
        return RestResultDTO.newSuccess(waterSupplyLineService.getHealthNewParam(tenantId, lineCode));
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSupplyLineDTO> getById(@Parameter(description = "供水管线") String id) {
        // The id comes from a request parameter under GET or POST, and no tenant header is read,
        // so the lookup is not scoped by tenant here.
        return RestResultDTO.newSuccess(waterSupplyLineService.getById(id));
    }

    @Operation(summary = "根据code获取信息")
    @RequestMapping(value = "getByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSupplyLineDTO> getByName(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Parameter(description = "供水管线编码") String code) {
        // Despite the method name, the lookup is by code, and it is scoped to the tenant from the
        // header.
        return RestResultDTO.newSuccess(waterSupplyLineService.getByCode(code, tenantId));
    }


    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<WaterSupplyLineDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                        @ParameterObject Sort sort,
                                                        @Parameter(description = "查询") WaterSupplyLineQueryDTO query) {
        // The query is bound from request parameters, not a JSON body, and the header values then
        // replace any tenantId or userId supplied as parameters.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // The Sort is built from sort request parameters; without any, Spring resolves it as
        // unsorted and the service receives that.
        return RestResultDTO.newSuccess(waterSupplyLineService.list(query, sort));
    }

    @Operation(summary = "查询列表(远程)")
    @RequestMapping(value = "/sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<WaterSupplyLineDTO>> getList(@Parameter(description = "查询") @RequestBody WaterSupplyLineQueryDTO query) {
        // The body is passed on exactly as sent, so the caller must put the tenant inside the
        // query, and a null sort leaves ordering to the service.
        return RestResultDTO.newSuccess(waterSupplyLineService.list(query, null));
    }

    @Operation(summary = "查询列表(远程)只查询管线信息")
    @RequestMapping(value = "/sdk/simpleList", method = RequestMethod.POST)
    public RestResultDTO<List<WaterSupplyLineDTO>> simpleList(@Parameter(description = "查询") @RequestBody WaterSupplyLineQueryDTO query) {
        // Like getList, but it calls simpleList, which the summary says returns only line
        // information; the sort is null.
        return RestResultDTO.newSuccess(waterSupplyLineService.simpleList(query, null));
    }

    @Operation(summary = "获取管线长度")
    @RequestMapping(value = "/sdk/getLineLength", method = RequestMethod.POST)
    public RestResultDTO<Double> getLineLength(@Parameter(description = "查询") @RequestBody WaterSupplyLineQueryDTO query) {
        // Returns one Double computed by the service from the body query; no header values are
        // added.
        return RestResultDTO.newSuccess(waterSupplyLineService.getLineLength(query));
    }

    @Operation(summary = "查询列表(分析用)")
    @RequestMapping(value = "/sdk/listAllTenant", method = RequestMethod.POST)
    public RestResultDTO<List<WaterSupplyLineDTO>> listAllTenant() {
        // Takes no input at all, so the service receives no tenant or filter from this request.
        return RestResultDTO.newSuccess(waterSupplyLineService.listAllTenant());
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<LinePageDTO<WaterSupplyLineDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                               @Parameter(description = "查询") WaterSupplyLineQueryDTO query) {
        // Paging defaults to page 0 of size 10 sorted by createTime descending when the request
        // gives no page, size or sort parameters.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyLineService.page(query, pageable));
    }

    @Operation(summary = "分页查询(可过滤是否删除,默认不过滤)")
    @RequestMapping(value = "pageAll", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<LinePageDTO<WaterSupplyLineDTO>> pageAll(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                  @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                  @Parameter(description = "查询") WaterSupplyLineQueryDTO query) {
        // Same binding as page, but it calls pageAll, which the summary says can filter on the
        // deleted flag and does not filter by default.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyLineService.pageAll(query, pageable));
    }

    @Operation(summary = "分页查询")
    @PostMapping("sdk/page")
    public RestResultDTO<LinePageDTO<WaterSupplyLineDTO>> getPage(@Parameter(description = "查询") @RequestBody WaterSupplyLineQueryDTO query) {
        // Converts the caller's 1-based current into Spring's 0-based page, e.g. current 3 and
        // size 20 give PageRequest page 2 starting at row 40; current and size must be non-null,
        // and current 0 or size 0 makes PageRequest.of throw, with the result left unsorted.
        return RestResultDTO.newSuccess(waterSupplyLineService.page(query, PageRequest.of(query.getCurrent().intValue() - 1, query.getSize().intValue())));
    }

    @Operation(summary = "导出Excel")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                              @Parameter(description = "查询") @RequestBody WaterSupplyLineQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // This check has to run before the comparison with 2 below, since that comparison unboxes
        // exportType and would throw a NullPointerException on null; failing it throws
        // IllegalArgumentException with the given message.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        query.setTenantId(tenantId);
        query.setUserId(userId);
        List<WaterSupplyLineDTO> results = Lists.newArrayList();
        // 导出类型为2时导出数据列表
        if (query.getExportType() == 2) {
            // Rows are fetched only for export type 2; any other type passes the empty list, so
            // the file carries only headers and dropdowns.
            results = waterSupplyLineService.exportList(query, null);
        }
        // Column JSON sent by the caller takes priority; only a null value falls back to the
        // tenant's stored layout, so an empty string is kept as sent.
        String columnJson = query.getColumnJson();
        if (Objects.isNull(query.getColumnJson())) {
            // The fallback layout is looked up by the water supply line facility type code for the
            // tenant from the header.
            columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.WATER_SUPPLY_LINE.getValue());
        }
        //获取表格中下拉框集合
        HashMap<String, String[]> downMap = waterSupplyLineService.getDownMap(tenantId);
        // Hands the fixed title, extension (xls by default), columns, rows, dropdown lists and
        // export type to ExportService, which returns the file bytes as the HTTP response, not
        // wrapped in RestResultDTO.
        return exportService.exportExcel("供水管线", extension, columnJson, results, downMap, query.getExportType(), tenantId, FacilityTypeCodeEnum.WATER_SUPPLY_LINE.getValue());
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                WaterSupplyLineQueryDTO query,
                                                @ParameterObject
                                                @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                                @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Unlike exportExcel, the query is bound from request parameters, and the sort defaults to
        // createTime descending.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // The service gets the enum's unique export key, the caller's file name and the query, and
        // its returned string is passed back as the data.
        String result = waterSupplyLineService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.WATER_SUPPLY_LINE.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Parameter(description = "文件") @RequestParam("file") MultipartFile file,
                                             @Parameter(description = "文件名") String fileName) {
        // The workbook must be sent as the multipart part named file; fileName is an optional
        // request parameter and may be null.
        return RestResultDTO.newSuccess(importExcelService.importWaterSupplyLineExcel(tenantId, file, fileName));
    }

    /**
     * 最新导入方法
     *
     * @param tenantId     租户ID
     * @param userId       用户ID
     * @param file         文件
     * @param startRowNum  开始读取数据的行索引
     * @param startCellNum 开始读取数据的列索引
     * @return RestResultDTO<?>
     */
    @Operation(summary = "导入Excel(新)")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // Both start indexes default to 1 when omitted; the service builds the whole RestResultDTO
        // itself, so its result is returned unwrapped, and the declared Exception propagates to
        // Spring's error handling.
        return importExcelService.importWaterSupplyLineExcelNew(tenantId, file, startRowNum, startCellNum, userId);
    }

    @Operation(summary = "获取区域占比")
    @RequestMapping(value = "/sdk/getDivisionCountList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        // Returns the per-division share list for the header tenant only; a missing header passes
        // null to the service.
        return RestResultDTO.newSuccess(waterSupplyLineService.getDivisionCountList(tenantId));
    }

    @Operation(summary = "获取管材占比分析")
    @RequestMapping(value = "/sdk/getAloneCountList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> getAloneCountList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        // Same shape as getDivisionCountList, but grouped by pipe material as the summary states.
        return RestResultDTO.newSuccess(waterSupplyLineService.getAloneCountList(tenantId));
    }

    @Operation(summary = "根据编码集合获取分析数据")
    @RequestMapping(value = "/sdk/getAnalysisByCodes", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<LineAnalysisDTO>> getAnalysisByCodes(@RequestBody AnalysisQueryDTO queryDTO) {
        // The tenant is taken from the body, not a header, so callers must set it there; the
        // mapping also accepts GET, but the body is still required.
        return RestResultDTO.newSuccess(waterSupplyLineService.getAnalysisByCodes(queryDTO.getCodes(), queryDTO.getTenantId()));
    }

    @Operation(summary = "根据编码获取分析数据")
    @RequestMapping(value = "/sdk/getAnalysisByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<LineAnalysisDTO> getAnalysisByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            String code) {
        // Single-code version of the analysis lookup; code is a plain request parameter and the
        // tenant comes from the header.
        return RestResultDTO.newSuccess(waterSupplyLineService.getAnalysisByCode(code, tenantId));
    }

    @Operation(summary = "根据起点编码集合获取分析数据")
    @RequestMapping(value = "/sdk/getAnalysisByStartCodes", method = RequestMethod.POST)
    public RestResultDTO<List<LineAnalysisDTO>> getAnalysisByStartCodes(@RequestBody AnalysisQueryDTO queryDTO) {
        // The whole body DTO is passed on, so the service decides which of its fields, such as the
        // start codes, it uses.
        return RestResultDTO.newSuccess(waterSupplyLineService.getAnalysisByStartCodes(queryDTO));
    }

    @Operation(summary = "根据管点编码集合获取分析数据")
    @RequestMapping(value = "/sdk/getAnalysisByPointCodes", method = RequestMethod.POST)
    public RestResultDTO<List<LineAnalysisDTO>> getAnalysisByPointCodes(@RequestBody AnalysisQueryDTO queryDTO) {
        // Passes the body DTO on unchanged, like getAnalysisByStartCodes, but matches on pipe
        // point codes per the summary.
        return RestResultDTO.newSuccess(waterSupplyLineService.getAnalysisByPointCodes(queryDTO));
    }

    @Operation(summary = "根据管线编号获取相邻的管点管线")
    @RequestMapping(value = "/sdk/adjacentByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSupplyAdjacentDTO> adjacentByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                String code) {
        // Returns the points and lines adjacent to the line with this code, within the header
        // tenant.
        return RestResultDTO.newSuccess(waterSupplyLineService.adjacentByCode(code, tenantId));
    }

    @Operation(summary = "更新管长")
    @RequestMapping(value = "/updateLength", method = RequestMethod.GET)
    public RestResultDTO<String> updateLength(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        // The reply message is fixed and does not report what updateLength did; it is sent only
        // after the service call returns, and an exception skips it.
        waterSupplyLineService.updateLength(tenantId);
        return RestResultDTO.newSuccess("正在同步");
    }

    @Operation(summary = "管龄分析")
    @RequestMapping(value = "lineAgeAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> lineAgeAnalyze(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                      String manageUnitId) {
        // manageUnitId is an optional request parameter and is passed to the service as null when
        // omitted.
        return RestResultDTO.newSuccess(waterSupplyLineService.lineAgeAnalyze(tenantId, manageUnitId));
    }
}
