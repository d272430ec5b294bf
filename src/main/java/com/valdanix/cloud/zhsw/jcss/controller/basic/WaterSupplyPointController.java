/*
 * A Spring REST controller for water-supply pipe points under /api/waterSupply/point, covering
 * save, update, delete, lookups, list and paged queries, Excel export and import, and per-code
 * analysis and adjacency queries. Most handlers read tenantId and userId from optional request
 * headers, copy them onto the incoming DTO or query object, and delegate to
 * WaterSupplyPointService, wrapping the result in RestResultDTO. Synchronous export combines three
 * services: the point list, column JSON from FacilityService and dropdown values from the point
 * service all go to ExportService, which builds the response. Apart from the injected service
 * references, the controller holds no state between requests.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointAppendFeatureRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyAdjacentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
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
 * <p>
 * 管点 接口
 * </p>
 */
@RestController
@RequestMapping("/api/waterSupply/point")
@CrossOrigin
@Tag(name = "供水管点")
public class WaterSupplyPointController {

    /**
     * Main service behind nearly every endpoint here; it receives the tenant and user IDs that the
     * handlers copy onto DTOs.
     */
    @Resource
    private WaterSupplyPointService waterSupplyPointService;
    /**
     * Builds the byte-array Excel response for the synchronous export endpoint.
     */
    @Resource
    private ExportService exportService;
    /**
     * Handles both Excel import endpoints, which take their file from the multipart request.
     */
    @Resource
    private ImportExcelService importExcelService;
    /**
     * Used only by the synchronous export, to fetch the column definition JSON for the
     * water-supply point facility type.
     */
    @Resource
    private FacilityService facilityService;

    /**
     * Both headers are optional, so a request without them reaches the service with a null
     * tenantId or userId on the DTO.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @Parameter(description = "入参") @RequestBody WaterSupplyPointSaveUpdateDTO dto) {
        // Header values overwrite any tenantId or userId sent in the JSON body, so clients cannot
        // pick the tenant through the body.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // The service's String result becomes the payload, with the fixed message meaning "saved
        // successfully".
        return RestResultDTO.newSuccess(waterSupplyPointService.save(dto), "保存成功");
    }

    /**
     * Same header-to-DTO flow as save, but delegates to the service's update; genAddress below
     * also calls that update method.
     */
    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                 @Parameter(description = "入参") @RequestBody WaterSupplyPointSaveUpdateDTO dto) {
        // As in save, header values replace any tenant or user fields supplied in the body.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyPointService.update(dto), "更新成功");
    }

    /**
     * The body is a bare JSON array of point IDs rather than a wrapper object; tenant and user go
     * to the service as separate arguments.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // Any failure inside the service propagates as an exception, so the success result below
        // is returned only when deletion completes without one.
        waterSupplyPointService.deleteById(ids, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Deletes points by the IDs of their facility records rather than by point IDs; the body is
     * again a plain JSON array.
     */
    @Operation(summary = "删除-根据基础设施id集合")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByFacilityIds(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                   @Parameter(description = "主键集合") @RequestBody Collection<String> facilityIds) {
        // Passes the facility IDs with tenant and user unchanged; the service resolves which
        // points match them.
        waterSupplyPointService.deleteByFacilityIds(facilityIds, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Takes the ID as a plain request parameter and reads no tenant header, so the lookup is by ID
     * alone.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSupplyPointDTO> getById(@Parameter(description = "供水管点id") String id) {
        // The service result is wrapped as-is, so a missing point yields whatever getById returns
        // for an unknown ID.
        return RestResultDTO.newSuccess(waterSupplyPointService.getById(id));
    }

    /**
     * Unlike getById, a code lookup is scoped by the tenant header, since the code and tenant are
     * passed together.
     */
    @Operation(summary = "根据code获取信息")
    @RequestMapping(value = "getByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSupplyPointDTO> getByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                        @Parameter(description = "供水管点编码") String code) {
        // Argument order is code first, then tenantId.
        return RestResultDTO.newSuccess(waterSupplyPointService.getByCode(code, tenantId));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<WaterSupplyPointDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @ParameterObject Sort sort,
                                             @Parameter(description = "查询") WaterSupplyPointQueryDTO query) {
        // Setting these before the call ensures the list is filtered by the header tenant rather
        // than any tenantId request parameter.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyPointService.list(query, sort));
    }

    /**
     * Service-to-service variant: the query arrives as a JSON body and no headers are read, so the
     * tenant must already be inside the body.
     */
    @Operation(summary = "查询列表(远程)")
    @RequestMapping(value = "/sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<WaterSupplyPointDTO>> getList(@Parameter(description = "查询") @RequestBody WaterSupplyPointQueryDTO query) {
        // Passes a null sort, leaving ordering to the service's handling of a missing Sort.
        return RestResultDTO.newSuccess(waterSupplyPointService.list(query, null));
    }

    /**
     * Takes no parameters and no tenant, delegating to a service method that lists points without
     * a tenant argument.
     */
    @Operation(summary = "查询列表(分析调用)")
    @RequestMapping(value = "/sdk/listAllTenant", method = RequestMethod.POST)
    public RestResultDTO<List<WaterSupplyPointDTO>> listAllTenant() {
        return RestResultDTO.newSuccess(waterSupplyPointService.listAllTenant());
    }


    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<WaterSupplyPointDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                 @Parameter(description = "查询") WaterSupplyPointQueryDTO query) {
        // Header tenant and user replace any bound in the query parameters before paging.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyPointService.page(query, pageable));
    }

    /**
     * Same binding as page but calls pageAll; per the summary, deleted rows are filterable here
     * and not filtered by default.
     */
    @Operation(summary = "分页查询(可过滤是否删除,默认不过滤)")
    @RequestMapping(value = "pageAll", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<WaterSupplyPointDTO>> pageAll(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                 @Parameter(description = "查询") WaterSupplyPointQueryDTO query) {
        // The tenant is set on the query again here, since pageAll receives only the query and
        // pageable.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyPointService.pageAll(query, pageable));
    }

    /**
     * Returns raw file bytes in a ResponseEntity instead of a RestResultDTO; the extension
     * defaults to xls when the parameter is absent.
     */
    @Operation(summary = "导出Excel")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                              @Parameter(description = "查询") @RequestBody WaterSupplyPointQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension){
        // Fails fast with IllegalArgumentException if exportType is missing; the comparison below
        // would otherwise unbox a null.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        query.setTenantId(tenantId);
        query.setUserId(userId);

        // Starts empty so that any export type other than 2 sends ExportService no data rows.
        List<WaterSupplyPointDTO> results = Lists.newArrayList();

        // Only export type 2 loads records; for example type 1 leaves results empty, while the
        // type value is still forwarded below.
        if (query.getExportType() == 2) {
            results = waterSupplyPointService.exportList(query, null);
        }
        String columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.WATER_SUPPLY_POINT.getValue());
        // Dropdown values for the sheet are looked up per tenant, here straight from the header
        // variable.
        HashMap<String, String[]> downMap = waterSupplyPointService.getDownMap(tenantId);
        // The sheet title means "water supply point"; the export type and facility type code go
        // with the data so ExportService can shape the file.
        return exportService.exportExcel("供水管点", extension, columnJson,results,downMap, query.getExportType(),tenantId,FacilityTypeCodeEnum.WATER_SUPPLY_POINT.getValue());
    }

    /**
     * Asynchronous variant: the query binds from request parameters, not a body, and the sort
     * defaults to createTime descending.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                WaterSupplyPointQueryDTO query,
                                                @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                                @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // The service receives the unique-key field for water-supply points and the requested file
        // name; its String result is returned to the client unchanged.
        String result = waterSupplyPointService.exportExcelNew(tenantId,
                userId, extension, ExportUniqueKeyEnum.WATER_SUPPLY_POINT.getField(),
                query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

    /**
     * The method is named importExcel but is mapped to the importExcelNew path; callers and
     * maintainers should go by the path.
     */
    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Parameter(description = "文件") @RequestParam("file") MultipartFile file,
                                             @Parameter(description = "文件名") String fileName) {
        // The file name is a separate optional parameter, passed to the service alongside the
        // uploaded file.
        return RestResultDTO.newSuccess(importExcelService.importWaterSupplyPointExcel(tenantId, file, fileName));
    }

    /**
     * Mapped to the importExcel path despite the method name; it returns the service's
     * RestResultDTO directly instead of wrapping it.
     */
    @Operation(summary = "导入Excel(新)")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @Parameter(description = "文件") @RequestPart MultipartFile file,
                                           @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                           @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // Start row and column both default to 1 and are passed unchecked; any exception reaches
        // Spring's exception handling because the method declares throws Exception.
        return importExcelService.importWaterSupplyPointExcelNew(tenantId, file,startRowNum,startCellNum,userId);
    }

    /**
     * Code comes from a request parameter, tenant from the optional header; the service builds the
     * analysis result.
     */
    @Operation(summary = "根据编码获取分析数据")
    @RequestMapping(value = "/sdk/getAnalysisByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PointAnalysisDTO> getAnalysisByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, String code) {
        return RestResultDTO.newSuccess(waterSupplyPointService.getAnalysisByCode(code,tenantId));
    }

    /**
     * Returns the points and pipes adjacent to the point with the given code, scoped by tenant.
     */
    @Operation(summary = "根据管点编号获取相邻的管点管线")
    @RequestMapping(value = "/sdk/adjacentByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSupplyAdjacentDTO> adjacentByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, String code) {
        return RestResultDTO.newSuccess(waterSupplyPointService.adjacentByCode(code,tenantId));
    }

    /**
     * No Swagger annotation and a GET mapping; tenantId is read from a query parameter here, not
     * from a header.
     */
    @RequestMapping(value = "/genAddress", method = RequestMethod.GET)
    public RestResultDTO<?> genAddress(String tenantId) {
        // The service only computes the address changes; this controller persists them afterwards,
        // one at a time.
        List<WaterSupplyPointSaveUpdateDTO> updateDTOList = waterSupplyPointService.genAddress(tenantId);

        // CollUtil.isNotEmpty handles both null and empty lists, so either case skips straight to
        // the success response.
        if (CollUtil.isNotEmpty(updateDTOList)) {
            // Each DTO goes through the same update used by the update endpoint; an exception
            // stops the loop, leaving later DTOs unapplied.
            for (WaterSupplyPointSaveUpdateDTO dto : updateDTOList) {
                waterSupplyPointService.update(dto);
            }
        }
        // Returns an empty success result, without the count of updated points.
        return RestResultDTO.newSuccess();
    }

    /**
     * Type selects the point category per its description (1 raw water, 2 sewage, 3 water supply).
     */
    @Operation(summary = "获取特征点和附属物关联关系")
    @RequestMapping(value = "/getAppendFeatureRelation", method = RequestMethod.GET)
    public RestResultDTO<List<PointAppendFeatureRelationDTO>> getAppendFeatureRelation(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                       @Parameter(description = "管点类型 1-原水 2-污水 3-供水")Integer type) {
        // Type is passed through without validation, so a null or other value is left to the
        // service.
        return RestResultDTO.newSuccess(waterSupplyPointService.getAppendFeatureRelation(tenantId,type));
    }
}
