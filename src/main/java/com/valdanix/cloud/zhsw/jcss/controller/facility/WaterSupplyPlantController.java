/*
 * Exposes HTTP endpoints for water supply plant records under /api/waterSupplyPlant and hands each
 * request to WaterSupplyPlantService, wrapping the result in RestResultDTO. Tenant and user IDs
 * come only from optional request headers, so they may be null. Where they are copied into a
 * request object, they replace any same-named fields the client sent. Most lookup endpoints accept
 * both GET and POST, while save, update, delete and export are POST only. The statistics endpoints
 * sit under /sdk, and the controller keeps no state beyond the injected service.
 */
package com.valdanix.cloud.zhsw.jcss.controller.facility;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSupplyPlantSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSupplyPlantDetailDTO;
import com.valdanix.cloud.zhsw.jcss.service.facility.WaterSupplyPlantService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/waterSupplyPlant")
@CrossOrigin
@Tag(name = "供水厂控制器")
public class WaterSupplyPlantController {

    @Resource
    private WaterSupplyPlantService waterSupplyPlantService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<WaterSupplyPlantDetailDTO> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Parameter(description = "入参") @RequestBody @Valid WaterSupplyPlantSaveUpdateDTO dto) {
        // The tenant header is optional, so tenantId may be null here. It is written after @Valid
        // has already run, so validation rules on the DTO cannot depend on it.
        dto.setTenantId(tenantId);
        // Returns the saved detail DTO from the service with the fixed success message; an
        // exception from the service propagates instead of producing a success result.
        return RestResultDTO.newSuccess(waterSupplyPlantService.save(dto), "保存成功");
    }

    @Operation(summary = "保存-不传管点的情况")
    @RequestMapping(value = "saveNew", method = RequestMethod.POST)
    public RestResultDTO<WaterSupplyPlantDetailDTO> saveNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                @Parameter(description = "入参") @RequestBody @Valid WaterSupplyPlantSaveUpdateDTO dto) {
        // Same flow as save but routed to saveNew, which the summary describes as the case where
        // no pipe point is supplied; both share the same request DTO and validation.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterSupplyPlantService.saveNew(dto), "保存成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSupplyPlantDetailDTO> getById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Parameter(description = "供水厂id") String id) {
        // id has no binding annotation, so Spring treats it as an optional request parameter from
        // the query string or form fields, not the JSON body; if it is absent, null reaches the
        // service.
        return RestResultDTO.newSuccess(waterSupplyPlantService.getById(id, tenantId));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<WaterSupplyPlantDetailDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                        @PageableDefault(sort = "orderIndex", direction = Sort.Direction.ASC) Pageable pageable,
                                                                        @Parameter(description = "查询") WaterSupplyPlantQueryDTO query) {
        // query is bound as a model attribute from request parameters, so Spring creates it even
        // when none are sent and it is not null here; the header values replace any tenantId or
        // userId given as parameters.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Paging comes from the page, size and sort parameters. With no sort given, results are
        // ordered by orderIndex ascending, and the page size defaults to 10 through
        // @PageableDefault.
        return RestResultDTO.newSuccess(waterSupplyPlantService.page(query, pageable));
    }

    @Operation(summary = "根据基础设施id获取信息")
    @RequestMapping(value = "getByFacilityId", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSupplyPlantDetailDTO> getByFacilityId(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Parameter(description = "供水厂id") String facilityId) {
        // Looks up by facility ID rather than the plant's own ID. As in getById, facilityId is an
        // optional plain request parameter and may be null.
        return RestResultDTO.newSuccess(waterSupplyPlantService.getByFacilityId(facilityId, tenantId));
    }

    @Operation(summary = "列表查询")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<WaterSupplyPlantDetailDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @ParameterObject Sort sort,
                                        @Parameter(description = "查询") WaterSupplyPlantQueryDTO query) {
        // Unlike page, no default sort is declared, so without sort parameters the Sort is
        // unsorted and any ordering is left to the service.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyPlantService.list(query,sort));
    }

    @Operation(summary = "导出Excel")
    @PostMapping("exportExcel")
    public void exportExcel(@ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                            @Parameter(description = "查询") @RequestBody WaterSupplyPlantQueryDTO queryDTO,
                            @Parameter(description = "导出列JSON") @RequestParam(required = false) String columnJson,
                            @Parameter(description = "文件名") @RequestParam(required = false) String fileName,
                            @Parameter(description = "文件扩展名") @RequestParam(defaultValue = "xlsx") String extension,
                            HttpServletResponse response) {
        // Here the query comes from a required JSON body rather than from request parameters, so a
        // request without a body is rejected before this line; only the tenant header is applied.
        queryDTO.setTenantId(tenantId);
        // Reuses the unpaged list query, so the export covers every matching row, sorted by
        // createTime descending unless sort parameters are given.
        List<WaterSupplyPlantDetailDTO> results = waterSupplyPlantService.list(queryDTO, sort);
        // A blank or missing fileName falls back to the fixed default name, extension defaults to
        // xlsx, and columnJson may be null. The servlet response is handed to ExcelUtils for the
        // output, and the method itself returns no body.
        ExcelUtils.exportExcel(StringUtils.isNotBlank(fileName) ? fileName : "供水厂数据", extension, null, columnJson, results, response);
    }
    
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The IDs arrive as a JSON array in the body. An empty collection is passed to the service
        // unchanged, with the tenant and user headers as separate arguments.
        waterSupplyPlantService.delete(ids, tenantId, userId);
        // Returns a null payload with the delete message once the service call completes without
        // throwing.
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "删除-根据基础设施id")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByFacilityIds(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> facilityIds) {
        // Same flow as delete, but the body holds facility IDs instead of plant primary keys.
        waterSupplyPlantService.deleteByFacilityIds(facilityIds, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<WaterSupplyPlantDetailDTO> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                 @Parameter(description = "入参") @RequestBody @Valid WaterSupplyPlantSaveUpdateDTO dto) {
        // Unlike save, update also copies the user header into the DTO; both headers are applied
        // after @Valid has already checked the body.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(waterSupplyPlantService.update(dto), "更新成功");
    }

    @Operation(summary = "根据查询参数返回idName集合")
    @RequestMapping(value = "idNameMapByParams", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Map<String, String>> idNameMapByParams(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId){
        // The only input is the tenant header; this method binds no query parameters.
        return RestResultDTO.newSuccess(waterSupplyPlantService.idNameMapByParams(tenantId));
    }

    @Operation(summary = "制水统计")
    @RequestMapping(value = "/sdk/makingWaterStatistics", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Map<String, Object>> makingWaterStatistics(@Parameter(description = "租户id") @RequestHeader(required = false) String tenantId,
                                                                    @Parameter(description = "设施ids")String facilityIds,
                                                                    String status){
        // Combined with the class-level path, this serves
        // /api/waterSupplyPlant/sdk/makingWaterStatistics. facilityIds arrives as one unsplit
        // string and status as an optional plain parameter; either may be null, and both are
        // parsed by the service.
        return RestResultDTO.newSuccess(waterSupplyPlantService.makingWaterStatistics(tenantId, facilityIds, status));
    }

    @Operation(summary = "获取区域占比")
    @RequestMapping(value = "/sdk/getDivisionCountList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(@Parameter(description = "租户id") @RequestHeader(required = false) String tenantId){
        // Returns per-division counts for the tenant; no other filters are accepted.
        return RestResultDTO.newSuccess(waterSupplyPlantService.getDivisionCountList(tenantId));
    }

    @Operation(summary = "获取供水厂日供水能力")
    @RequestMapping(value = "/sdk/getSupplyCapacity", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<Double>> getSupplyCapacity(@Parameter(description = "租户id") @RequestHeader(required = false) String tenantId){
        // Returns the list of daily supply capacity values for the tenant exactly as the service
        // builds it.
        return RestResultDTO.newSuccess(waterSupplyPlantService.getSupplyCapacity(tenantId));
    }

}
