/*
 * Exposes HTTP endpoints for raw water pipe points under /api/rawWaterPoint, each a thin adapter
 * that copies the caller's tenantId and userId headers onto the incoming DTO, delegates to
 * RawWaterPointService and wraps the result in RestResultDTO. Import is handed to
 * ImportExcelService. The synchronous export combines three sources: rows from
 * RawWaterPointService, a column definition from FacilityService looked up by tenant and the
 * raw-water-point facility type code, and dropdown values from RawWaterPointService, all passed to
 * ExportService, which builds the response bytes. The asynchronous export instead hands the query
 * and sort to RawWaterPointService and returns only a string.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RawWaterPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RawWaterPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RawWaterPointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RawWaterPointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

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

/**
 * 原水管点
 */
@RestController
@RequestMapping("/api/rawWaterPoint")
@CrossOrigin
@Tag(name = "原水管点")
public class RawWaterPointController {

    /**
     * All endpoints except importExcel go through this service, and exportExcel uses it for both
     * the rows and the dropdown map.
     */
    @Resource
    private RawWaterPointService rawWaterPointService;

    @Resource
    private ExportService exportService;

    @Resource
    private ImportExcelService importExcelService;

    @Resource
    private FacilityService facilityService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "入参") @RequestBody RawWaterPointSaveUpdateDTO dto) {
        // Both headers are optional, so tenantId and userId may be null; either way their values
        // replace any tenant or user the request body carried before the service sees the DTO.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // The service's String result becomes the data field, paired with a fixed success message.
        return RestResultDTO.newSuccess(rawWaterPointService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                        @Parameter(description = "入参") @RequestBody RawWaterPointSaveUpdateDTO dto) {
        // Same header stamping as save, so the body cannot supply its own tenant or user.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(rawWaterPointService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // Deletion by primary keys; tenant and user travel as separate arguments rather than on a
        // DTO, and the response carries null data once the service call returns without throwing.
        rawWaterPointService.deleteById(ids, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "删除-根据基础设施id集合")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByFacilityIds(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                   @Parameter(description = "主键集合") @RequestBody Collection<String> facilityIds) {
        // The body here is a collection of facility ids, so the service works out which raw water
        // points belong to those facilities instead of matching their own keys.
        rawWaterPointService.deleteByFacilityIds(facilityIds, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<RawWaterPointDTO> getById(@Parameter(description = "原水管点id") String id) {
        // No tenant header is read; the lookup is by id alone, bound from a request parameter so
        // GET and POST both work.
        return RestResultDTO.newSuccess(rawWaterPointService.getById(id));
    }

    @Operation(summary = "根据code获取信息")
    @RequestMapping(value = "getByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<RawWaterPointDTO> getByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "原水管点id") String code) {
        // Unlike getById, the tenant header is passed along with the code, so the service can
        // scope the match to that tenant.
        return RestResultDTO.newSuccess(rawWaterPointService.getByCode(code, tenantId));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<RawWaterPointDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                      @ParameterObject Sort sort,
                                                      @Parameter(description = "查询") RawWaterPointQueryDTO query) {
        // query is bound from request parameters, not a JSON body; its tenant and user are then
        // overwritten from the headers, and Sort comes from the standard sort parameters.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(rawWaterPointService.list(query, sort));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "/sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<RawWaterPointDTO>> listSdk(@Parameter(description = "查询") @RequestBody RawWaterPointQueryDTO query) {
        // The JSON body is used as-is with no header stamping, so tenant and user come only from
        // the body, and a null sort leaves ordering to the service.
        return RestResultDTO.newSuccess(rawWaterPointService.list(query, null));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<RawWaterPointDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                              @Parameter(description = "查询") RawWaterPointQueryDTO query) {
        // Pageable falls back to createTime descending when the request gives no sort; page and
        // size use Spring Data's defaults.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(rawWaterPointService.page(query, pageable));
    }

    @Operation(summary = "分页查询(可过滤是否删除,默认不过滤)")
    @RequestMapping(value = "pageAll", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<RawWaterPointDTO>> pageAll(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                 @Parameter(description = "查询") RawWaterPointQueryDTO query) {
        // Same stamping and default ordering as page; the difference lies in the service's
        // pageAll, which per its summary can include deleted records and does not filter them by
        // default.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(rawWaterPointService.pageAll(query, pageable));
    }

    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // Delegates entirely; startRowNum and startCellNum default to 1 and are forwarded
        // unchanged, with userId last in the argument order.
        return importExcelService.importRawWaterPointExcel(tenantId, file, startRowNum, startCellNum, userId);
    }

    @Operation(summary = "导出Excel")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                              @Parameter(description = "查询") @RequestBody RawWaterPointQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Checked first so the unboxed comparison with 2 below never meets a null; a missing type
        // fails with Spring Assert's IllegalArgumentException.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");

        query.setTenantId(tenantId);
        query.setUserId(userId);
        // A blank or missing file name falls back to the fixed raw-water-point label.
        if (StrUtil.isBlank(query.getFileName())) {
            query.setFileName("原水管点");
        }
        List<RawWaterPointDTO> results = Lists.newArrayList();
        // Only export type 2 fetches data, using the full filtered list with a null sort; for any
        // other type, e.g. 1, ExportService receives the empty list created above.
        if (query.getExportType() == 2) {
            results = rawWaterPointService.list(query, null);
        }
        // The column layout is looked up by tenant and the raw-water-point facility type code, so
        // it can differ per tenant.
        String columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.RAW_WATER_POINT.getValue());
        // Dropdown options are keyed by String; the tenant and type code are also passed to the
        // export call below.
        HashMap<String, String[]> downMap = rawWaterPointService.getDownMap(tenantId);
        // extension defaults to xls when absent; ExportService returns the complete ResponseEntity
        // carrying the file bytes.
        return exportService.exportExcel(query.getFileName(), extension, columnJson, results, downMap, query.getExportType(), tenantId, FacilityTypeCodeEnum.RAW_WATER_POINT.getValue());
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                RawWaterPointQueryDTO query,
                                                @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                                @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {

        // Here the query binds from request parameters rather than a body, and sort defaults to
        // createTime descending; the service gets the raw-water-point unique key field, the file
        // name and the query, and its string result is returned as the data.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        String p = rawWaterPointService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.RAW_WATER_POINT.getField(),
                query.getFileName(), query, sort);

        return RestResultDTO.newSuccess(p);
    }

}
