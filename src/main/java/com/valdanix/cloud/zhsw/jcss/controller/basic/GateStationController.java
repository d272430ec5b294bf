/*
 * Exposes HTTP endpoints for gate station records under /api/gateStation. Each endpoint is a thin
 * wrapper that copies the tenant and user request headers onto the incoming DTO or query,
 * delegates to GateStationService and wraps the result in RestResultDTO. Exports also go through
 * ExportService, and the permission check first resolves the caller through IUmsService. No state
 * is kept between calls beyond the three injected beans.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.sdk.api.dto.ums.CloudStaffDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.GateStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationListDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.GateStationService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 闸站
 */
@RestController
@RequestMapping("/api/gateStation")
@Tag(name = "闸站")
public class GateStationController {

    /**
     * Handles saving, reading, deleting, listing, paging, syncing and export setup for gate
     * stations; every endpoint here calls it.
     */
    @Resource
    private GateStationService gateStationService;
    /**
     * Used only by the synchronous export endpoint to turn the listed rows into a file response.
     */
    @Resource
    private ExportService exportService;
    /**
     * Used only by getPermission to map the userId header to a staff record.
     */
    @Resource
    private IUmsService umsService;


    /**
     * Creates a gate station. Spring runs bean validation on the body before the method runs, and
     * the detail returned is whatever the service builds from the saved data.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<GateStationDetailDTO> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Parameter(description = "入参") @RequestBody @Valid GateStationSaveUpdateDTO dto) {
        // The header value is set on the DTO even when the header is missing, so the tenant passed
        // to the service is null in that case. The same pattern repeats in every write endpoint
        // here.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(gateStationService.save(dto), "保存成功");
    }

    /**
     * Takes the same request shape and validation as save but delegates to saveNew instead.
     */
    @Operation(summary = "保存-不传管点的情况")
    @RequestMapping(value = "saveNew", method = RequestMethod.POST)
    public RestResultDTO<GateStationDetailDTO> saveNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Parameter(description = "入参") @RequestBody @Valid GateStationSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(gateStationService.saveNew(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<GateStationDetailDTO> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Parameter(description = "入参") @RequestBody GateStationSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(gateStationService.update(dto), "更新成功");
    }


    /**
     * Deletes by primary key. The service takes ids, userId and tenantId in that order, which
     * differs from the parameter order of this method.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids,
                                      @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        gateStationService.delete(ids, userId, tenantId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Passes facility ids to deleteByFacilityIds instead of record ids; otherwise it works like
     * delete.
     */
    @Operation(summary = "删除-根据基础设施id")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByFacilityIds(@Parameter(description = "主键集合") @RequestBody Collection<String> facilityIds,
                                                   @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        gateStationService.deleteByFacilityIds(facilityIds, userId, tenantId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Looks up one record by id within the header's tenant. The id is bound from a query or form
     * parameter, so both GET and POST work.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<GateStationDetailDTO> getById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Parameter(description = "片区id") String id) {
        return RestResultDTO.newSuccess(gateStationService.getById(id, tenantId));
    }

    /**
     * Looks up by facility id instead of record id; otherwise it is identical to getById.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getByFacilityId", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<GateStationDetailDTO> getByFacilityId(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Parameter(description = "设施id") String facilityId) {
        return RestResultDTO.newSuccess(gateStationService.getByFacilityId(facilityId, tenantId));
    }

    /**
     * Answers whether the caller has permission on a facility. The userId header is first resolved
     * to a staff record, and the staff id, not the user id, is what reaches the gate station
     * service.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getPermission", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Boolean> getPermission(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                @Schema(description = "用户Id") @RequestHeader(required = false) String userId,
                                                @Parameter(description = "设施id") String facilityId) {
        Map<String, CloudStaffDTO> map = umsService.getStaffsByUserIds(Collections.singletonList(userId));
        CloudStaffDTO staff = map.get(userId);
        // Example: if userId u1 has no entry in the returned map, staff is null and the reply is
        // false without calling the gate station service at all.
        if (staff == null) {
            return RestResultDTO.newSuccess(false);
        }
        return RestResultDTO.newSuccess(gateStationService.getPermission(facilityId, tenantId, staff.getId()));
    }


    /**
     * Lists records without paging. Sort is bound from the request's sort parameters and is
     * unsorted when none are given.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<GateStationListDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                        @ParameterObject Sort sort,
                                                        @Parameter(description = "查询") GateStationQueryDTO query) {
        // Tenant and user come from the headers and are set on the query after binding, so they
        // replace any same-named request parameters.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(gateStationService.list(query, sort));
    }

    /**
     * Variant for SDK callers. It takes the query as a JSON body with no header handling, so
     * tenant and user must already be inside the body, and it passes a null Sort.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<GateStationListDTO>> sdkList(@RequestBody GateStationQueryDTO dto) {
        return RestResultDTO.newSuccess(gateStationService.list(dto, null));
    }


    /**
     * Paged listing. When the request gives no sort, results are ordered by g.createTime
     * descending, and page index and size come from Spring's standard page and size parameters.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<GateStationListDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                @PageableDefault(sort = "g.createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                @Parameter(description = "查询") GateStationQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(gateStationService.page(query, pageable));
    }

    /**
     * Synchronous export. It lists every matching record with no paging and a null sort, fetches
     * the column definition JSON from the service and returns the file bytes built by
     * ExportService; extension defaults to xls.
     */
    @Operation(summary = "闸站导出")
    @RequestMapping(value = "export", method = RequestMethod.POST)
    public ResponseEntity<byte[]> export(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @Parameter(description = "查询") @RequestBody GateStationQueryDTO query,
                                         @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        List<GateStationListDTO> list = gateStationService.list(query, null);
        String columnJson = gateStationService.getColumnJson();
        // The last argument tags the export with the gate station facility type code.
        return exportService.exportExcel("闸站数据", extension, columnJson, list, null, null, tenantId, FacilityTypeCodeEnum.GATE_STATION.getValue());
    }

    /**
     * Asynchronous export. Unlike export, the query is bound from request parameters rather than a
     * JSON body, and the sort defaults to g.createTime descending. The reply carries only the
     * string the service returns, not file bytes.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           GateStationQueryDTO query,
                                           @ParameterObject @SortDefault(sort = "g.createTime", direction = Sort.Direction.DESC) Sort sort,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // The unique key from ExportUniqueKeyEnum and the file name read from the query are handed
        // to the service together with the filters and the sort.
        String p = gateStationService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.GATE_STATION.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(p);
    }

    /**
     * Runs the facility type sync for a tenant and replies with the fixed text 正在同步 once the
     * service call returns.
     */
    @Operation(summary = "同步基础设施设施类型")
    @RequestMapping(value = "/sync", method = RequestMethod.GET)
    public RestResultDTO<String> sync(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        gateStationService.sync(tenantId);
        return RestResultDTO.newSuccess("正在同步");
    }

    /**
     * 修改闸站字段
     */
    @Operation(summary = "修改闸站字段")
    @PostMapping("/updateOther")
    public RestResultDTO<String> updateOther(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                             @Parameter(description = "入参") @RequestBody GateStationSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        // The service's boolean decides the reply: true gives a success result and false gives a
        // failure result carrying 更新失败.
        return gateStationService.updateOther(dto) ? RestResultDTO.newSuccess("更新成功") : RestResultDTO.newFail("更新失败");
    }
}
