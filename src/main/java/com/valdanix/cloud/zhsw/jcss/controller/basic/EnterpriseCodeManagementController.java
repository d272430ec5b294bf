/*
 * Serves the enterprise code-assignment REST endpoints: paging, save, delete, detail, three
 * statistic views and two Excel exports. Each handler copies the tenantId header, and often the
 * userId header, onto the incoming query or DTO. Some handlers also set the needRelationCaseInfo
 * or needPermissionFiltering flags before handing the object to EnterpriseCodeManagementService.
 * Results are wrapped in RestResultDTO, except the template export, which returns raw file bytes
 * built by ExportService.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseCodeManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeCategoryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseCodeManagementDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseLatestCodeCategoryDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseCodeManagementService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.HashMap;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 企业赋码管理 controller
 */
@RestController
@RequestMapping("/api/enterpriseCodeManagement")
@Tag(name = "企业赋码管理")
public class EnterpriseCodeManagementController {

    /**
     * Receives every request handled here; each endpoint calls at least one of its methods.
     */
    @Resource
    private EnterpriseCodeManagementService enterpriseCodeManagementService;

    /**
     * Used only by exportExcel, which turns column definitions and the tenant's downMap into a
     * file response.
     */
    @Resource
    private ExportService exportService;

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<EnterpriseCodeManagementDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                         @Schema(description = "用户ID") @RequestHeader String userId,
                                                                         @PageableDefault(sort = "zecm.assign_time", direction = Sort.Direction.DESC) Pageable pageable,
                                                                         @Parameter(description = "查询") EnterpriseCodeManagementQueryDTO query) {
        // tenantId is optional here, so a request without that header puts null into the query.
        // userId is required, so Spring rejects a request missing it before this method runs.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Asks the service to include related case information. exportNew sets the same flag,
        // while the statistic endpoints leave it unset.
        query.setNeedRelationCaseInfo(true);
        // query has no @RequestBody, so it is bound from request parameters, which lets both GET
        // and POST work. With no page or sort parameters, @PageableDefault gives page 0, size 10,
        // sorted by zecm.assign_time descending.
        return RestResultDTO.newSuccess(enterpriseCodeManagementService.page(query, pageable));
    }

    @Operation(summary = "新增")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                      @Schema(description = "租户ID") @RequestHeader String userId,
                                      @Parameter(description = "入参") @Valid @RequestBody EnterpriseCodeManagementDTO dto) {
        // @Valid runs bean validation on the body first, so a constraint violation rejects the
        // request before these setters run. The service's boolean then picks 保存成功 or 保存失败, and any
        // exception it throws propagates instead of producing either message.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return enterpriseCodeManagementService.save(dto) ? RestResultDTO.newSuccess("保存成功") : RestResultDTO.newFail("保存失败");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "deleteById", method = RequestMethod.POST)
    public RestResultDTO<String> deleteById(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                            @Parameter(description = "入参") @RequestBody EnterpriseCodeManagementQueryDTO dto) {
        // Only tenantId is overwritten; the rest of the body reaches the service as sent, and a
        // false return yields 删除失败.
        dto.setTenantId(tenantId);
        return enterpriseCodeManagementService.deleteById(dto) ? RestResultDTO.newSuccess("删除成功") : RestResultDTO.newFail("删除失败");
    }

    @Operation(summary = "详情")
    @RequestMapping(value = "getById", method = RequestMethod.GET)
    public RestResultDTO<EnterpriseCodeManagementDTO> getById(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                              @Parameter(description = "入参") EnterpriseCodeManagementQueryDTO dto) {
        // Unlike deleteById, the query here comes from URL parameters because there is no
        // @RequestBody. Whatever the service returns, null included, is wrapped as a success.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(enterpriseCodeManagementService.getById(dto));
    }

    @Operation(summary = "企业最新赋码统计")
    @RequestMapping(value = "getEnterpriseLatestCodeStatistic", method = RequestMethod.POST)
    public RestResultDTO<EnterpriseLatestCodeCategoryDTO> getEnterpriseLatestCodeStatistic(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                           @ParameterObject @RequestBody EnterpriseCodeManagementQueryDTO query) {
        // No permission-filtering flag is set here, in contrast to
        // getEnterpriseLatestCodeStatisticList.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(enterpriseCodeManagementService.getEnterpriseLatestCodeStatistic(query));
    }

    @Operation(summary = "企业最新赋码统计卡片列表")
    @RequestMapping(value = "getEnterpriseLatestCodeStatisticList", method = RequestMethod.POST)
    public RestResultDTO<List<EnterpriseLatestCodeCategoryDTO>> getEnterpriseLatestCodeStatisticList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                                     @ParameterObject @RequestBody EnterpriseCodeManagementQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Turns on the service's permission filtering for this userId, which may be null because
        // the header is optional.
        query.setNeedPermissionFiltering(true);
        return RestResultDTO.newSuccess(enterpriseCodeManagementService.getEnterpriseLatestCodeStatisticList(query));
    }

    @Operation(summary = "企业赋码环比统计")
    @RequestMapping(value = "getEnterpriseCodeCategoryStatistic", method = RequestMethod.POST)
    public RestResultDTO<Map<String, EnterpriseCodeCategoryDTO>> getEnterpriseCodeCategoryStatistic(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                               @ParameterObject @RequestBody EnterpriseCodeManagementQueryDTO query) {
        // Returns a map of String keys to per-category figures, with the keys chosen by the
        // service.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(enterpriseCodeManagementService.getEnterpriseCodeCategoryStatistic(query));
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           EnterpriseCodeManagementQueryDTO query,
                                           @ParameterObject @SortDefault(sort = "zecm.assign_time", direction = Sort.Direction.DESC) Sort sort,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        query.setNeedRelationCaseInfo(true);
        // Sets both flags, so the export carries related case data like page does and is
        // permission-filtered like the statistic card list.
        query.setNeedPermissionFiltering(true);
        // The export key is ExportUniqueKeyEnum.ENTERPRISE_CODE_MANAGEMENT's field, the file name
        // comes from query.getFileName(), and sort defaults to zecm.assign_time descending.
        // extension defaults to xls when the parameter is absent, and the String the service
        // returns is passed straight back to the caller.
        String result = enterpriseCodeManagementService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.ENTERPRISE_CODE_MANAGEMENT.getField(),  query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

    @Operation(summary = "导出Excel模板")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                              @Parameter(description = "查询") @RequestBody EnterpriseCodeManagementQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        // Fetches the per-tenant Integer-to-String[] map that ExportService receives alongside the
        // columns.
        HashMap<Integer, String[]> downMap = enterpriseCodeManagementService.getDownMap(tenantId);
        // Builds a template, not a data export: columns come from the TEMPLATE export type's key,
        // the row list is empty, and the title comes from ENTERPRISE_CODE_MANAGEMENT. The bytes
        // return directly in a ResponseEntity rather than a RestResultDTO.
        return exportService.exportExcel(ExportUniqueKeyEnum.ENTERPRISE_CODE_MANAGEMENT.getTitle(), extension, enterpriseCodeManagementService.getColumnJson(Integer.valueOf(ExportTypeEnum.TEMPLATE.getKey())), Lists.newArrayList(), downMap, null);
    }

}
