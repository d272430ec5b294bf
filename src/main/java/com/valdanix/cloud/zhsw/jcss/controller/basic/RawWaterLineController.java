/*
 * Exposes create, update, delete, lookup, list, paging, spreadsheet import and export, statistics
 * and maintenance operations for raw water lines under /api/rawWaterLine. Most handlers copy the
 * optional tenantId and userId headers onto the incoming DTO and delegate to RawWaterLineService.
 * Imports go to ImportExcelService, while the synchronous export combines the line service,
 * FacilityService for the column layout and ExportService for the file bytes. Because the headers
 * are written after binding, a tenantId or userId sent in the body or parameters is replaced, and
 * it becomes null when the header is absent. The sdk/list endpoint is the exception: it reads no
 * headers and uses the body as sent.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterLineService;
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
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/api/rawWaterLine")
@CrossOrigin
@Tag(name = "原水管线")
public class RawWaterLineController {

    @Resource
    private RawWaterLineService rawWaterLineService;

    @Resource
    private ExportService exportService;

    @Resource
    private ImportExcelService importExcelService;

    @Resource
    private FacilityService facilityService;

    /**
     * Requires a JSON body; the string returned by the service becomes the response data, paired
     * with the fixed message 保存成功.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    @ActionTicketVerify
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "入参") @RequestBody RawWaterLineSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(rawWaterLineService.save(dto), "保存成功");
    }

    /**
     * Same binding and header handling as save, but it delegates to saveNew; both take the same
     * DTO type, so the caller picks the behaviour only by path.
     */
    @Operation(summary = "保存-不传管点的情况")
    @RequestMapping(value = "saveNew", method = RequestMethod.POST)
    @ActionTicketVerify
    public RestResultDTO<String> saveNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @Parameter(description = "入参") @RequestBody RawWaterLineSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(rawWaterLineService.saveNew(dto), "保存成功");
    }

    /**
     * Mirrors save but calls update and answers with 更新成功.
     */
    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    @ActionTicketVerify
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                        @Parameter(description = "入参") @RequestBody RawWaterLineSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(rawWaterLineService.update(dto), "更新成功");
    }

    /**
     * No tenant header is read; the service receives only the ids, bound from a JSON array, and
     * the user id.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        rawWaterLineService.deleteById(ids, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Deletes by the owning facility ids instead of line ids and, unlike delete, forwards the
     * tenant as well.
     */
    @Operation(summary = "删除-根据基础设施id集合")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByFacilityIds(@Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                   @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                   @Parameter(description = "主键集合") @RequestBody List<String> facilityIds) {
        rawWaterLineService.deleteByFacilityIds(facilityIds, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * No headers are read. includeDeleted defaults to false when the parameter is missing, and
     * Spring rejects a value it cannot convert to Boolean.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<RawWaterLineDTO> getById(@Parameter(description = "原水管线id") String id,
                                                  @Parameter(description = "是否包含删除的") @RequestParam(defaultValue = "false") Boolean includeDeleted) {
        return RestResultDTO.newSuccess(rawWaterLineService.getById(id, includeDeleted));
    }

    /**
     * Mapped at getByCode even though the Java method is named getByName; the code parameter and
     * the tenant header go to the service together.
     */
    @Operation(summary = "根据code获取信息")
    @RequestMapping(value = "getByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<RawWaterLineDTO> getByName(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Parameter(description = "原水管线编码") String code) {
        return RestResultDTO.newSuccess(rawWaterLineService.getByCode(code, tenantId));
    }

    /**
     * The Sort is optional with no default, so without sort parameters the service receives an
     * unsorted Sort.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<RawWaterLineDTO>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort,
            @Parameter(description = "查询") RawWaterLineQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(rawWaterLineService.list(query, sort));
    }

    /**
     * Takes the query from a JSON body and reads no headers, so tenantId and userId are whatever
     * the caller put in the body; the sort is always null.
     */
    @Operation(summary = "查询列表(SDK)")
    @RequestMapping(value = "sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<RawWaterLineDTO>> listSdk(
            @Parameter(description = "查询") @RequestBody RawWaterLineQueryDTO query) {
        return RestResultDTO.newSuccess(rawWaterLineService.list(query, null));
    }

    /**
     * Defaults to createTime descending, page 0 and size 10 when the client sends none of them.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<LinePageDTO<RawWaterLineDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") RawWaterLineQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(rawWaterLineService.page(query, pageable));
    }

    /**
     * Same inputs and defaults as page; it differs only in delegating to pageAll.
     */
    @Operation(summary = "分页查询(可过滤是否删除,默认不过滤)")
    @RequestMapping(value = "pageAll", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<LinePageDTO<RawWaterLineDTO>> pageAll(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") RawWaterLineQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(rawWaterLineService.pageAll(query, pageable));
    }

    /**
     * The row and column start indexes default to 1 and are passed on unchecked. The service's
     * RestResultDTO is returned directly, and any exception it throws propagates out of the
     * handler.
     */
    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        return importExcelService.importRawWaterLineExcel(tenantId, file, startRowNum, startCellNum, userId);
    }

    @Operation(summary = "导出Excel")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody RawWaterLineQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // When no export type was sent, Assert.isTrue throws IllegalArgumentException with 导出类型为空
        // before any header is applied.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // A blank name, meaning null, empty or whitespace only, is replaced by the default 原水管线.
        if (StrUtil.isBlank(query.getFileName())) {
            query.setFileName("原水管线");
        }
        // Rows are fetched only for export type 2. For any other type, for example 1, an empty
        // list goes to ExportService along with the columns and the drop-down map.
        List<RawWaterLineDTO> results = Lists.newArrayList();
        if (query.getExportType() == 2) {
            results = rawWaterLineService.list(query, null);
        }
        // Drop-down options are loaded for the tenant on every call, whatever the export type.
        HashMap<String, String[]> downMap = rawWaterLineService.getDownMap(tenantId);
        String columnJson = query.getColumnJson();
        // Only null triggers the fallback; an empty string from the client is passed on as the
        // column configuration.
        if (Objects.isNull(query.getColumnJson())) {
            //未传列配置时,按租户及设施类型获取列配置
            columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.RAW_WATER_LINE.getValue());
        }
        // Besides rows and columns, ExportService receives the drop-down map, the export type, the
        // tenant and the raw-water-line facility type code.
        return exportService.exportExcel(query.getFileName(), extension, columnJson, results, downMap, query.getExportType(), tenantId, FacilityTypeCodeEnum.RAW_WATER_LINE.getValue());
    }

    /**
     * Binds the query from request parameters, not a body, and the Sort defaults to createTime
     * descending. The service gets the RAW_WATER_LINE export key and the file name exactly as
     * sent, because the 原水管线 default from exportExcel is not applied here.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcelNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            RawWaterLineQueryDTO query,
            @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        String result = rawWaterLineService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.RAW_WATER_LINE.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

    /**
     * Each sdk statistics endpoint reads only the tenant header and passes it straight to the
     * service; without the header the service receives null.
     */
    @Operation(summary = "行政区划分析")
    @RequestMapping(value = "/sdk/getDivisionCountList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(@Parameter(description = "租户id") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(rawWaterLineService.getDivisionCountList(tenantId));
    }

    @Operation(summary = "管材占比分析")
    @RequestMapping(value = "/sdk/getLineTextureList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> getLineTextureList(@Parameter(description = "租户id") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(rawWaterLineService.getLineTextureList(tenantId));
    }

    @Operation(summary = "管网里程")
    @RequestMapping(value = "/sdk/getLineLength", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Double> getLineLength(@Parameter(description = "租户id") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(rawWaterLineService.getLineLength(tenantId));
    }

    /**
     * GET only; it answers 正在同步 once updateLength returns and reports no count or outcome from it.
     */
    @Operation(summary = "更新管长")
    @RequestMapping(value = "/updateLength", method = RequestMethod.GET)
    public RestResultDTO<String> updateLength(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        rawWaterLineService.updateLength(tenantId);
        return RestResultDTO.newSuccess("正在同步");
    }

    /**
     * GET only; the line code comes from an optional request parameter, so null reaches the
     * service when the parameter is absent.
     */
    @Operation(summary = "管线健康度参数")
    @RequestMapping(value = "/sdk/getHealthNewParam", method = RequestMethod.GET)
    public RestResultDTO<List<LineHealthNewDTO>> getHealthNewParam(@Parameter(description = "租户") @RequestHeader(required = false) String tenantId,
                                                                   @Parameter(description = "管线编码") String lineCode) {
        return RestResultDTO.newSuccess(rawWaterLineService.getHealthNewParam(tenantId, lineCode));
    }
}
