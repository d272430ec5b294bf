/*
 * Serves manhole records over HTTP under /api/manhole: create, update and delete, single and list
 * lookups, paging, synchronous and asynchronous Excel export, Excel import, and two analysis
 * views. Each handler is a thin adapter. Where it reads them, it copies the optional tenantId and
 * userId headers into the query or request DTO, or passes them as arguments, then delegates. Most
 * work goes to ManholeService. Import goes to ImportExcelService, and synchronous export also uses
 * FacilityService and ExportService. Results are wrapped in RestResultDTO, except the synchronous
 * export, which returns the file bytes as a ResponseEntity.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ManholeSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointPortrayalDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * 窨井
 *
 */
@RestController
@RequestMapping("/api/manhole")
@CrossOrigin
@Tag(name = "窨井")
public class ManholeController {

    @Resource
    private ManholeService manholeService;
    /**
     * Used only by exportExcel, which builds and returns the byte response.
     */
    @Resource
    private ExportService exportService;
    /**
     * Used only by importExcel; manhole import goes through this shared service, not
     * ManholeService.
     */
    @Resource
    private ImportExcelService importExcelService;
    /**
     * Used only by exportExcel, to fetch the column layout for the manhole facility type.
     */
    @Resource
    private FacilityService facilityService;

    /**
     * Also reachable as /api/manhole/sdk/save, because the class-level path is prefixed to both
     * values. The tenantId header is optional, so a null header value is still handed to the DTO
     * before the service call.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = {"save", "/sdk/save"}, method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "入参") @RequestBody ManholeSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(manholeService.save(dto), "保存成功");
    }

    /**
     * Same flow as save, but delegates to saveNew, which per its summary handles a save without a
     * pipe point. The service's String result becomes the response data.
     */
    @Operation(summary = "保存-不传管点的情况")
    @RequestMapping(value = {"saveNew", "/sdk/saveNew"}, method = RequestMethod.POST)
    public RestResultDTO<String> saveNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "入参") @RequestBody ManholeSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(manholeService.saveNew(dto), "保存成功");
    }

    /**
     * The tenant from the header is set on the DTO before delegation, so the service sees the
     * header's tenant, not one chosen by the body alone.
     */
    @Operation(summary = "修改")
    @RequestMapping(value = {"update", "/sdk/update"}, method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "入参") @RequestBody ManholeSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(manholeService.update(dto), "更新成功");
    }

    /**
     * Expects a JSON array of primary keys as the body. Tenant and user come from headers and go
     * to the service as separate arguments, not inside a DTO.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        manholeService.deleteById(ids, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Takes facility IDs rather than manhole primary keys, and otherwise mirrors delete.
     */
    @Operation(summary = "删除-根据基础设施id")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByFacilityIds(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "主键集合") @RequestBody Collection<String> facilityIds) {
        manholeService.deleteByFacilityIds(facilityIds, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * The id is bound from a request parameter or form field, not the body, so a request without
     * it reaches the service with null.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<ManholeDTO> getById(@Parameter(description = "窨井id")String id) {
        return RestResultDTO.newSuccess(manholeService.getById(id));
    }

    /**
     * Looks up by the pipe-point facility ID through getByPointFacility; no tenant header is read
     * here.
     */
    @Operation(summary = "根据管点facilityId获取信息")
    @RequestMapping(value = "getByPointFacilityId", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<ManholeDTO> getByPointFacilityId(@Parameter(description = "窨井基础设施id")String facilityId) {
        return RestResultDTO.newSuccess(manholeService.getByPointFacility(facilityId));
    }

    /**
     * The code alone may not be unique, so the header tenant is passed with it to scope the
     * lookup.
     */
    @Operation(summary = "根据code获取信息")
    @RequestMapping(value = {"getByCode", "/sdk/getByCode"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<ManholeDTO> getByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "窨井编码")String code) {
        return RestResultDTO.newSuccess(manholeService.getByCode(code, tenantId));
    }

    /**
     * The query is bound from request parameters, not a JSON body. Header values overwrite
     * tenantId and userId on it, and the client-supplied Sort is passed through unchanged.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<ManholeDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @ParameterObject Sort sort, @Parameter(description = "查询") PointQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(manholeService.list(query, sort));
    }

    /**
     * SDK variant takes the query as a JSON body and reads no headers, so tenant and user scoping
     * depend entirely on what the body carries. The sort is always null here.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "/sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<ManholeDTO>> sdkList(@Parameter(description = "查询") @RequestBody PointQueryDTO query) {
        return RestResultDTO.newSuccess(manholeService.list(query, null));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<ManholeDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @PageableDefault(sort = {"m.createTime"}, direction = Sort.Direction.DESC) Pageable pageable, @Parameter(description = "查询") PointQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(manholeService.page(query, pageable));
    }

    @Operation(summary = "导出Excel")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody PointQueryDTO query, @Parameter(description = "文件扩展名") @RequestParam(required = false,defaultValue = "xls") String extension) {
        // Fails with an IllegalArgumentException before any work when exportType is null. This
        // also keeps the comparison below from unboxing a null.
        Assert.isTrue(null != query.getExportType(),"导出类型为空");
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Starts as an empty list, so any exportType other than 2 produces a template file with
        // headers but no rows.
        List<ManholeDTO> results = Lists.newArrayList();
        String fileName = "窨井导入模板";
        // Example: exportType 2 fetches rows via exportList and names the file "窨井"; exportType 1
        // keeps the empty list and the name "窨井导入模板".
        if (query.getExportType() == 2) {
            //导出查询
            results = manholeService.exportList(query,null);
            fileName = "窨井";
        }
        // query.getTenantId() was just set from the header, so this uses the same tenant as the
        // calls below.
        String columnJson = facilityService.getColumnJson(query.getTenantId(),FacilityTypeCodeEnum.MANHOLE.getValue());
        //下拉框映射关系
        HashMap<String, String[]> downMap = manholeService.getDownMap(tenantId);
        // ExportService receives the columns, rows, dropdown map, export type and facility type
        // code, and produces the HTTP response with the file bytes.
        return exportService.exportExcel(fileName,extension,columnJson, results,downMap,query.getExportType(),tenantId, FacilityTypeCodeEnum.MANHOLE.getValue());
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> exportExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @ParameterObject PointQueryDTO query, @ParameterObject @SortDefault(sort = {"m.createTime"}, direction = Sort.Direction.DESC) Sort sort, @Parameter(description = "文件扩展名") @RequestParam(required = false,defaultValue = "xls") String extension) {
        // Unlike exportExcel, the query comes from request parameters, with a default sort of
        // m.createTime descending. No exportType check is made here.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // 异步生成excel
        String p = manholeService.exportExcelNew(tenantId,userId,extension, ExportUniqueKeyEnum.MANHOLE.getField(),query.getFileName(),query,sort);
        return RestResultDTO.newSuccess(p);
    }

    /**
     * Reads no headers, so the query's tenant and user fields are whatever the request parameters
     * supplied.
     */
    @Operation(summary = "根据查询参数返回id详情集合")
    @RequestMapping(value = "/idNameMapByParams", method = {RequestMethod.GET, RequestMethod.POST})
    @Parameter(name = "query", description = "查询参数")
    public RestResultDTO<Map<String, ManholeDTO>> pointMapByParams(@ParameterObject PointQueryDTO query) {
        return RestResultDTO.newSuccess(manholeService.pointMapByParams(query));
    }

    /**
     * Passes facility ID, tenant and user as separate arguments; the facility ID is bound from a
     * request parameter.
     */
    @Operation(summary = "窨井画像")
    @Parameter(name = "facilityId", description = "设施id")
    @RequestMapping(value = "/pointPortrayal", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PointPortrayalDTO> pointPortrayal(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "设施id") String facilityId) {
        return RestResultDTO.newSuccess(manholeService.pointPortrayal(facilityId, tenantId, userId));
    }

    /**
     * Only the tenant header is used; the handler name differs from its /pointTypeAnalyze path.
     */
    @Operation(summary = "管点类型分析")
    @RequestMapping(value = "/pointTypeAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> lineTypeAnalyze(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(manholeService.pointTypeAnalyze(tenantId));
    }

    /**
     * Row and column start indexes default to 1 when omitted. Any exception from parsing
     * propagates out of the handler, and the service's result object is returned unwrapped by this
     * method.
     */
    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        return importExcelService.manholeImportExcel(tenantId,file, startRowNum, startCellNum);
    }
}
