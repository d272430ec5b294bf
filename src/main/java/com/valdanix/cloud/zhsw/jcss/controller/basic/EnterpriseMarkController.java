/*
 * Serves the enterprise score endpoints: paged listing, score update, detail lookup, an Excel
 * export and two tenant-wide operations named mark and code. Listing, update, export and detail go
 * through EnterpriseMarkService after the tenantId header is copied onto the query or DTO; listing
 * and export also copy the userId header. mark and code pass only the tenantId to
 * EnterpriseCodeMarkService and return its Boolean wrapped in RestResultDTO.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseMarkQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseMarkDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseCodeMarkService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseMarkService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.text.ParseException;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description EnterpriseMarkController
 */
@RestController
@RequestMapping("/api/enterpriseMark")
@Tag(name = "企业评分控制器")
public class EnterpriseMarkController {

    /**
     * Backs page, update, exportNew and getById.
     */
    @Resource
    private EnterpriseMarkService enterpriseMarkService;

    /**
     * Backs only mark and code, which take nothing but the tenant.
     */
    @Resource
    private EnterpriseCodeMarkService enterpriseCodeMarkService;

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<EnterpriseMarkDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @PageableDefault(sort = {"zem.evaluationPeriod", "zem.enterpriseMark"}, direction = Sort.Direction.DESC) Pageable pageable,
                                                               @Parameter(description = "查询") EnterpriseMarkQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // With no sort parameters, rows come ordered by zem.evaluationPeriod descending, then by
        // zem.enterpriseMark descending within one period. The page size defaults to 10, and query
        // is bound from request parameters.
        return RestResultDTO.newSuccess(enterpriseMarkService.page(query, pageable));
    }

    @Operation(summary = "更新分数")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "查询") @RequestBody EnterpriseMarkDTO dto) {
        // Score fields come from the JSON body as sent; only tenantId is overwritten, and the
        // service's boolean picks 更新成功 or 更新失败.
        dto.setTenantId(tenantId);
        return enterpriseMarkService.update(dto) ? RestResultDTO.newSuccess("更新成功") : RestResultDTO.newFail("更新失败");
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           EnterpriseMarkQueryDTO query,
                                           @ParameterObject @SortDefault(sort = {"zem.evaluationPeriod", "zem.enterpriseMark"}, direction = Sort.Direction.DESC) Sort sort,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Unlike page, the export asks for permission filtering. Its key is ENTERPRISE_MARK's
        // field, and its default sort matches page.
        query.setNeedPermissionFiltering(true);
        String result = enterpriseMarkService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.ENTERPRISE_MARK.getField(),  query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

    @Operation(summary = "mark")
    @RequestMapping(value = "mark", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<Boolean> mark(@Schema(description = "租户ID") @RequestHeader String tenantId) throws ParseException {
        // tenantId is required, so Spring rejects a call without it. A ParseException from the
        // service is not caught here and propagates out of the handler.
        return RestResultDTO.newSuccess(enterpriseCodeMarkService.mark(tenantId));
    }

    @Operation(summary = "code")
    @RequestMapping(value = "code", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<Boolean> code(@Schema(description = "租户ID") @RequestHeader String tenantId) {
        // Same contract as mark, but the service call declares no checked exception.
        return RestResultDTO.newSuccess(enterpriseCodeMarkService.code(tenantId));
    }

    @Operation(summary = "详情")
    @RequestMapping(value = "getById", method = RequestMethod.GET)
    public RestResultDTO<EnterpriseMarkDTO> getById(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                    @Parameter(description = "入参") EnterpriseMarkDTO dto) {
        // dto is bound from URL parameters, since there is no @RequestBody, and is passed whole to
        // the service once tenantId is set.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(enterpriseMarkService.getById(dto));
    }
}
