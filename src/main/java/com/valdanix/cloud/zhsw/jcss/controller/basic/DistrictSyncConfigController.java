/*
 * Exposes REST endpoints under /api/districtSyncConfig that save, update, delete, fetch and list
 * district sync configuration records. Each handler delegates to the injected
 * DistrictSyncConfigService and wraps the result in a RestResultDTO. Save, update and list first
 * copy the optional tenant header onto the incoming DTO or query, so the service always receives
 * the header's tenant. Delete and getById pass their ids through unchanged.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictSyncConfigQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictSyncConfigDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictSyncConfigService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Sort;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 片区同步配置信息
 */
@SuppressWarnings("ALL")
@RestController
@RequestMapping("/api/districtSyncConfig")
@CrossOrigin
@Tag(name = "片区同步配置")
public class DistrictSyncConfigController {

    @Resource
    DistrictSyncConfigService districtSyncConfigService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Parameter(description = "入参") @RequestBody DistrictSyncConfigDTO dto) {
        // The header is optional, so this can set null. It always overwrites any tenantId sent in
        // the body, so the header, not the JSON, decides the tenant.
        dto.setTenantId(tenantId);
        // The String the service returns, such as a record id, becomes the data field, with a
        // fixed success message.
        return RestResultDTO.newSuccess(districtSyncConfigService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "入参") @RequestBody DistrictSyncConfigDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(districtSyncConfigService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // Deletion uses only the given primary keys. If the service throws, the exception
        // propagates and no success result is built.
        districtSyncConfigService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DistrictSyncConfigDTO> getById(@Parameter(description = "配置id") String id) {
        // With no @RequestBody, the id binds from a query or form parameter, so both GET ?id=...
        // and a form POST reach the same lookup.
        return RestResultDTO.newSuccess(districtSyncConfigService.getById(id));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<DistrictSyncConfigDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                           @ParameterObject Sort sort,
                                                           @Parameter(description = "查询") DistrictSyncConfigQueryDTO query) {
        // The query binds from request parameters as a model attribute. The Sort comes from Spring
        // Data's resolver, so ?sort=createTime,desc orders the list and no sort parameter leaves
        // it unsorted.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(districtSyncConfigService.list(query, sort));
    }

}
