/*
 * Exposes HTTP endpoints for pipe points under /api/point. Most handlers copy tenant and user
 * identity from optional request headers into the incoming DTO, pass it to a service, and wrap the
 * result in RestResultDTO. PointService does most of the work; ManholeService serves the portrayal
 * view, ImportExcelService the spreadsheet import, and FacilityService with ExportService the
 * synchronous Excel export. The controller keeps no state beyond the injected services. Handlers
 * merge header identity in different ways: some always overwrite, some fill only a null value, and
 * some /sdk routes let the header win unless it is empty.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.PointDataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointPortrayalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ManholeService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
@RequestMapping("/api/point")
@CrossOrigin
@Tag(name = "管点")
public class PointController {


    /**
     * Handles almost every endpoint, including the asynchronous export, the lookups and the
     * relation updates.
     */
    @Resource
    private PointService pointService;

    /**
     * Used only by exportExcel, which builds the file and returns the whole HTTP response.
     */
    @Resource
    private ExportService exportService;

    /**
     * Used only by pointPortrayal.
     */
    @Resource
    private ManholeService manholeService;
    /**
     * Used only by importExcel, whose result is returned unchanged.
     */
    @Resource
    private ImportExcelService importExcelService;

    /**
     * Used only to fetch the column definition JSON for the point facility type during export.
     */
    @Resource
    private FacilityService facilityService;

    @Operation(summary = "保存")
    @RequestMapping(value = {"save", "/sdk/save"}, method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "入参") @RequestBody PointSaveUpdateDTO dto) throws Exception {
        // Both headers are optional, so a missing header writes null over any tenant or user value
        // sent in the body.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(pointService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = {"update", "/sdk/update"}, method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "入参") @RequestBody PointSaveUpdateDTO dto) {
        // As in save, header values always replace body values, even when the header is absent.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(pointService.update(dto), "更新成功");
    }

    @Operation(summary = "修改基础信息sdk")
    @RequestMapping(value = "/sdk/updateSimpleInfo", method = RequestMethod.POST)
    public RestResultDTO<String> updateSimpleInfo(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "入参") @RequestBody PointSaveUpdateDTO dto) {
        // Only the tenant is taken from the header; any userId in the body is passed through
        // untouched.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(pointService.updateSimpleInfo(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The ids come from a JSON array body, and the caller's tenant and user are passed
        // alongside rather than stored on a DTO.
        pointService.deleteById(ids, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "删除-根据基础设施id")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByFacilityIds(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "主键集合") @RequestBody Collection<String> facilityIds) {
        // Same shape as delete, but the collection holds facility ids instead of point primary
        // keys.
        pointService.deleteByFacilityIds(facilityIds, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "删除-根据关联基础设施id")
    @RequestMapping(value = {"deleteRelationFacilityIds", "/sdk/deleteRelationFacilityIds"}, method = RequestMethod.POST)
    public RestResultDTO<Void> deleteRelationFacilityIds( @Parameter(description = "主键集合") @RequestBody List<String> relationFacilityIds) {
        // No tenant or user header is read here, so the service gets only the id list.
        pointService.deleteRelationFacilityIds( relationFacilityIds);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = {"getById", "/sdk/getById"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PointDTO> getById(@Parameter(description = "管点id") String id) {
        // The id is bound from a query or form parameter, and no tenant is applied, so the lookup
        // is by id alone.
        return RestResultDTO.newSuccess(pointService.getById(id));
    }

    @Operation(summary = "根据code获取信息")
    @RequestMapping(value = {"getByCode", "/sdk/getByCode"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PointDTO> getByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "管点编码") String code) {
        // Unlike getById, a code is only meaningful within a tenant, so the header tenant is
        // passed with it.
        return RestResultDTO.newSuccess(pointService.getByCode(code, tenantId));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<PointDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @ParameterObject Sort sort, @Parameter(description = "查询") @ParameterObject PointQueryDTO query) {
        // Values in the query take precedence here: the header fills tenant and user only when the
        // query leaves them null. For example, tenantId=A in the query with header B keeps A.
        if (query.getTenantId() == null) {
            query.setTenantId(tenantId);
        }

        if (query.getUserId() == null) {
            query.setUserId(userId);
        }
        // Sort is bound from request parameters, so with no sort parameter the service receives an
        // unsorted Sort.
        return RestResultDTO.newSuccess(pointService.list(query, sort));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<PointDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable, @Parameter(description = "查询") @ParameterObject PointQueryDTO query) {
        // Unlike list, page always overwrites the query's tenant and user with the headers, even
        // when they are null.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // @PageableDefault supplies createTime descending only when the request gives no sort
        // parameter. Page and size fall back to Spring's defaults.
        return RestResultDTO.newSuccess(pointService.page(query, pageable));
    }

    @Operation(summary = "分页查询(可过滤是否删除,默认不过滤)")
    @RequestMapping(value = "pageAll", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<PointDTO>> pageAll(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable, @Parameter(description = "查询") @ParameterObject PointQueryDTO query) {
        // Same binding and tenant override as page. Whether deleted rows are filtered depends on
        // the query passed to pageAll.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(pointService.pageAll(query, pageable));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "pageAndStat", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<PointDataStoreDTO<PointDTO>> pageAndStat(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable, @Parameter(description = "查询") @ParameterObject PointQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Returns PointDataStoreDTO instead of DataStoreDTO, so one call carries both the page and
        // its statistics.
        return RestResultDTO.newSuccess(pointService.pageAndStat(query, pageable));
    }

    @Operation(summary = "导出Excel")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody PointQueryDTO query, @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Assert.isTrue throws IllegalArgumentException when exportType is missing. This must run
        // first, because the comparison with 2 below unboxes it.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // A blank or missing file name falls back to the fixed default, so the export always has a
        // name.
        if (StrUtil.isBlank(query.getFileName())) {
            query.setFileName("污水管点");
        }
        // Starts empty. Only exportType 2 loads rows, so any other export type reaches
        // ExportService with an empty list.
        List<PointDTO> results = Lists.newArrayList();
        if (query.getExportType() == 2) {
            // The null second argument means no Sort is passed for the exported rows.
            results = pointService.exportList(query, null);
        }
        // query.getTenantId() was just set from the header, so column definitions and drop-down
        // values both use the header tenant.
        String columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.POINT.getValue());
        HashMap<String, String[]> downMap = pointService.getDownMap(tenantId);
        // ExportService builds the full byte[] response, including headers, so this endpoint
        // returns a file instead of a RestResultDTO.
        return exportService.exportExcel(query.getFileName(), extension, columnJson, results, downMap, query.getExportType(), tenantId, FacilityTypeCodeEnum.POINT.getValue());
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, PointQueryDTO query, @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort, @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Returns whatever string the service produces right away. ExportUniqueKeyEnum.POINT
        // supplies the key passed to the export, and the file name may be null here because no
        // default is applied.
        String p = pointService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.POINT.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(p);
    }


    @Operation(summary = "根据查询参数返回id详情集合")
    @RequestMapping(value = {"/idNameMapByParams","/sdk/idNameMapByParams"}, method = {RequestMethod.GET, RequestMethod.POST})
    @Parameter(name = "query", description = "查询参数")
    public RestResultDTO<Map<String, PointDTO>> pointMapByParams(@ParameterObject PointQueryDTO query) {
        // No header is read, so tenant filtering relies only on fields set in the query
        // parameters.
        return RestResultDTO.newSuccess(pointService.pointMapByParams(query));
    }

    @Operation(summary = "窨井画像")
    @RequestMapping(value = "/pointPortrayal", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PointPortrayalDTO> pointPortrayal(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "设施id") String facilityId) {
        // Delegates to ManholeService with the facility id and both headers, even though the route
        // sits under the point controller.
        return RestResultDTO.newSuccess(manholeService.pointPortrayal(facilityId, tenantId, userId));
    }

    @Operation(summary = "管点类型分析")
    @RequestMapping(value = "/pointTypeAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> lineTypeAnalyze(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "管点类型") String types) {
        // The method name says line but the route is /pointTypeAnalyze. types is a single raw
        // string passed unparsed to the service.
        return RestResultDTO.newSuccess(pointService.pointTypeAnalyze(tenantId, types));
    }

    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "文件") @RequestPart MultipartFile file, @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum, @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // The service builds the RestResultDTO itself, which is why the return type is a wildcard.
        return importExcelService.importPointExcel(tenantId, file, startRowNum, startCellNum, userId);
    }

    @Operation(summary = "判断管点是否已经被绑定")
    @RequestMapping(value = "checkBinding", method = RequestMethod.POST)
    public RestResultDTO<Boolean> checkBinding(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "查询") @RequestBody PointQueryDTO query) {
        // The header tenant always replaces any tenant in the body before the binding check.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(pointService.checkBinding(query));
    }

    @Operation(summary = "分页获取窨井(智能管线使用)")
    @RequestMapping(value = "/sdk/pagePoint", method = RequestMethod.POST)
    public RestResultDTO<DataStoreDTO<PointDTO>> pagePoint(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody PointQueryDTO query) {
        // The header tenant wins unless it is empty and the body already has a tenant. With header
        // A and body B the result is A; with no header and body B it stays B. userId is only
        // replaced together with the tenant.
        if (StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            query.setTenantId(tenantId);
            query.setUserId(userId);
        }
        return RestResultDTO.newSuccess(pointService.pagePoint(query));
    }

    @Operation(summary = "修改管点关联设施id")
    @RequestMapping(value = {"updateRelationFacilityId", "/sdk/updateRelationFacilityId"}, method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<Void> updateRelationFacilityId(@Parameter(description = "租户") @RequestHeader(required = false) String tenantId, @Parameter(description = "编码") String code, @Parameter(description = "关联基础设施id") String relationFacilityId) {
        pointService.updateRelationFacilityId(tenantId,code, relationFacilityId);
        return RestResultDTO.newSuccess(null, "更新成功");
    }

    @Operation(summary = "根据基础设施id获取管点详情")
    @RequestMapping(value = {"getDetailByFacilityId", "/sdk/getDetailByFacilityId"}, method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<PointDTO> getDetailByFacilityId(@Parameter(description = "基础设施id") String facilityId) {
        // Looks up by facility id only, with no tenant applied.
        return RestResultDTO.newSuccess(pointService.getDetailByFacilityId(facilityId));
    }

    @Operation(summary = "根据被关联基础设施id获取管点详情")
    @RequestMapping(value = {"getDetailByRelationFacilityId", "/sdk/getDetailByRelationFacilityId"}, method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<PointDTO> getDetailByRelationFacilityId(@Parameter(description = "基础设施id") String relationFacilityId) {
        // Uses the id of the related facility rather than the point's own facility, and also
        // applies no tenant.
        return RestResultDTO.newSuccess(pointService.getDetailByRelationFacilityId(relationFacilityId));
    }

    @Operation(summary = "批量更新管点关联附属设施为排水户的设施ID(排水户远程调用)")
    @RequestMapping(value = "/sdk/updateRelationBatch", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<Void> updateRelationBatch(@RequestBody List<PointDTO> dtoList) {
        // Takes the whole list in one call and returns a success result with no payload.
        pointService.updateRelationBatch(dtoList);
        return RestResultDTO.newSuccess(null);
    }

    @Operation(summary = "根据编码查询基础设施id")
    @RequestMapping(value = "/sdk/getFacilityIdByCode", method = RequestMethod.POST)
    public RestResultDTO<List<String>> getFacilityIdByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @RequestBody AnalysisQueryDTO queryDTO) {
        // Same precedence rule as pagePoint: an empty header keeps a tenant sent in the body,
        // otherwise the header tenant is used.
        if (StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        // Reads the tenant back from the DTO so the value picked above is the one passed on.
        return RestResultDTO.newSuccess(pointService.getFacilityIdByCode(queryDTO.getTenantId(), queryDTO.getCodes()));
    }

    @Operation(summary = "根据基础设施id查询编码")
    @RequestMapping(value = "/sdk/getCodeByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Map<String, String>> getCodeByFacilityIds(@RequestBody Set<String> facilityIds) {
        return RestResultDTO.newSuccess(pointService.getCodeByFacilityIds(facilityIds));
    }

    @Operation(summary = "根据编码获取分析数据")
    @RequestMapping(value = "/sdk/getAnalysisByCode", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<PointAnalysisDTO> getAnalysisByCode(@RequestHeader String tenantId, @Parameter(description = "编码") String code) {
        return RestResultDTO.newSuccess(pointService.getAnalysisByCode(code, tenantId));
    }

    @Operation(summary = "根据关联设施的基础设施id查询管点")
    @RequestMapping(value = "/sdk/getByRelationFacilityId", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<PointDTO> getByRelationFacilityId( @Parameter(description = "关联基础设施id") String relationFacilityId) {
        // Only the relation facility id is used, with no tenant or user applied.
        return RestResultDTO.newSuccess(pointService.getByRelationFacilityId( relationFacilityId));
    }

    @Operation(summary = "sdk查询列表")
    @RequestMapping(value = "/sdk/list", method =RequestMethod.POST)
    public RestResultDTO<List<PointDTO>> sdkList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody PointQueryDTO query) {
        // Tenant and user are resolved separately by the same rule: each header wins unless it is
        // empty and the body has its own value.
        if (StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            query.setTenantId(tenantId);
        }

        if (StrUtil.isEmpty(query.getUserId()) || StrUtil.isNotEmpty(userId)) {
            query.setUserId(userId);
        }
        return RestResultDTO.newSuccess(pointService.sdkList( query));
    }
    @Operation(summary = "sdk查询列表(全部租户数据)")
    @RequestMapping(value = "/sdk/listAllTenant", method =RequestMethod.POST)
    public RestResultDTO<List<PointDTO>> listAllTenant(@Parameter(description = "查询") @RequestBody PointQueryDTO query) {
        // No header is read and the query is passed as is, so any tenant limit must come from the
        // query itself.
        return RestResultDTO.newSuccess(pointService.listAllTenant(query));
    }

    @Operation(summary = "根据编码获取总部基础设施")
    @RequestMapping(value = "/getFacility", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<FacilityDTO>> getFacility(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                        @Parameter(description = "编码") Integer type) {
        // type is an optional Integer parameter and may be null when the caller leaves it out.
        return RestResultDTO.newSuccess(pointService.getPointFacility(tenantId,type));
    }

    @Operation(summary = "根据编码获取总部基础设施")
    @RequestMapping(value = "/getFacilityPage", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<FacilityDTO>> getFacilityPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                        @Parameter(description = "查询") @RequestBody PointQueryDTO query) {
        // Paging comes from the body's current and size fields, the tenant comes only from the
        // header, and the last two arguments are always null.
        return RestResultDTO.newSuccess(pointService.getPointFacilityPage(query.getCurrent(), query.getSize(), tenantId, null, null));
    }

    @Operation(summary = "同步基础设施设施类型")
    @RequestMapping(value = "/sync", method = RequestMethod.GET)
    public RestResultDTO<String> sync(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        // sync is called directly, and the fixed reply is sent once it returns; an exception from
        // sync fails the request instead.
        pointService.sync(tenantId);
        return RestResultDTO.newSuccess("正在同步");
    }


    @Operation(summary = "根据经纬度等值查询管点信息")
    @RequestMapping(value = "/sdk/getByLonLat", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<PointDTO> getByLonLat(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "经度") String lon, @Parameter(description = "纬度") String lat) {
        // Longitude and latitude stay strings and are passed without parsing, so matching works on
        // the values exactly as sent.
        return RestResultDTO.newSuccess(pointService.getByLonLat(tenantId, lon, lat));
    }

}
