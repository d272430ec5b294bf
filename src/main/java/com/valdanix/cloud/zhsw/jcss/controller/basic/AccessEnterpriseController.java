/*
 * Exposes save, update, delete and Excel import endpoints for access enterprise records under
 * /api/accessEnterprise, each forwarding to AccessEnterpriseService. Tenant and user identity
 * arrive as optional request headers rather than in the body. Save and update copy the tenant onto
 * the DTO, the delete paths pass both headers alongside a set of facility IDs, and import passes
 * the tenant with the uploaded file. Successful calls are wrapped in RestResultDTO with a fixed
 * message, except import, whose result the service builds itself.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.AccessEnterpriseSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.AccessEnterpriseService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Set;

import javax.annotation.Resource;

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
 * <p>Title: AccessEnterpriseController</p>
 * <p>Description: 入网企业信息 前端控制器 </p>
 */
@RestController
@RequestMapping("/api/accessEnterprise")
@CrossOrigin
@Tag(name = "入网企业")
public class AccessEnterpriseController {

    @Resource
    private AccessEnterpriseService accessEnterpriseService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody AccessEnterpriseSaveUpdateDTO dto) {
        // Overwrites any tenantId sent in the body with the header value, so a request without the
        // header reaches the service with a null tenant.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(accessEnterpriseService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody AccessEnterpriseSaveUpdateDTO dto) {
        // Same header-over-body rule as save; the service's return value becomes the result data.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(accessEnterpriseService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<String> delete(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody Set<String> facilityIds) {
        // The body is bound to a Set, so duplicate IDs in the JSON array collapse into one before
        // reaching the service.
        return RestResultDTO.newSuccess(accessEnterpriseService.delete(tenantId, userId, facilityIds), "删除成功");
    }

    @Operation(summary = "删除-根据基础设施id")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<String> deleteByFacilityIds(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody Set<String> facilityIds) {
        // Calls the same service method with the same arguments as delete, so the two paths behave
        // identically.
        return RestResultDTO.newSuccess(accessEnterpriseService.delete(tenantId, userId, facilityIds), "删除成功");
    }

    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "文件") @RequestPart MultipartFile file,
            @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
            @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum
    ) throws Exception {
        // Returned as-is rather than wrapped, so the service decides the response shape.
        // startRowNum and startCellNum default to 1 when omitted, and any exception thrown
        // propagates out of the handler.
        return accessEnterpriseService.importExcel(tenantId, file, startRowNum, startCellNum);
    }

}
