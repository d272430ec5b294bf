/*
 * Exposes create, batch create, update, delete and list endpoints for business-file relation
 * records, each forwarding to BusinessFileRelationService and wrapping the result in
 * RestResultDTO. Every mapping has a second path under sdk, combined with the class prefix, so
 * /api/businessFileRelation/save and /api/businessFileRelation/sdk/save reach the same handler.
 * Only the create and update paths read the tenant header; delete, conditional delete and list
 * take no tenant input.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 业务文件关联 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/api/businessFileRelation")
@CrossOrigin
@Tag(name = "业务文件关联控制器")
public class BusinessFileRelationController {

    @Resource
    private BusinessFileRelationService businessFileRelationService;

    @Operation(summary = "新增")
    @RequestMapping(value = {"save", "/sdk/save"}, method = RequestMethod.POST)
    public RestResultDTO<Boolean> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody @Valid BusinessFileRelationDTO dto) {
        // @Valid runs bean validation on the body before this line, so an invalid DTO is rejected
        // without reaching the service. The header then replaces any tenantId in the body.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(businessFileRelationService.save(dto), "保存成功");
    }

    @Operation(summary = "批量新增")
    @RequestMapping(value = {"saveList", "/sdk/saveList"}, method = RequestMethod.POST)
    public RestResultDTO<Boolean> saveList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody List<BusinessFileRelationDTO> dtoList) {
        // Unlike save, the tenant is passed beside the list rather than set on each DTO. The list
        // carries no @Valid, so per-element constraints are not checked at this handler.
        return RestResultDTO.newSuccess(businessFileRelationService.saveList(tenantId, dtoList), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = {"update", "/sdk/update"}, method = RequestMethod.POST)
    public RestResultDTO<Boolean> update(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody BusinessFileRelationDTO dto) {
        // Sets the tenant from the header like save, but the body has no @Valid, so constraint
        // checks on the DTO do not run for updates.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(businessFileRelationService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = {"delete", "/sdk/delete"}, method = RequestMethod.POST)
    public RestResultDTO<Boolean> delete(
            @Parameter(description = "主键集合") @RequestBody List<String> ids) {
        // Deletes purely by primary key; no tenant header is read.
        return RestResultDTO.newSuccess(businessFileRelationService.deleteByIds(ids), "删除成功");
    }

    @Operation(summary = "根据条件删除")
    @RequestMapping(value = {"deleteByParams", "/sdk/deleteByParams"}, method = RequestMethod.POST)
    public RestResultDTO<Boolean> deleteByParams(@RequestBody BusinessFileRelationQueryDTO dto) {
        return RestResultDTO.newSuccess(businessFileRelationService.deleteByParams(dto), "删除成功");
    }

    @Operation(summary = "列表查询")
    @RequestMapping(value = {"/list", "/sdk/list"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<BusinessFileRelationDTO>> list(@ParameterObject BusinessFileRelationQueryDTO dto) {
        // The DTO has no @RequestBody, so Spring binds it from query or form parameters for both
        // GET and POST. @ParameterObject documents those fields as separate parameters.
        return RestResultDTO.newSuccess(businessFileRelationService.getList(dto));
    }

}
