/*
 * Exposes company configuration over HTTP POST endpoints for a flat list, a tree, a page and a
 * save. Each handler copies the caller's tenant header onto the request body before delegating to
 * CompanyConfigService. The read handlers also copy the user header. The service result is then
 * wrapped in a success RestResultDTO. Both headers are optional, so the service can receive null
 * tenant or user values.
 */
package com.valdanix.cloud.zhsw.jcss.controller.config;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.config.CompanyConfigQuery;
import com.valdanix.cloud.zhsw.jcss.dto.request.config.CompanyConfigSaveOrUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.CompanyConfigDTO;
import com.valdanix.cloud.zhsw.jcss.service.config.CompanyConfigService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.data.domain.Pageable;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 水司配置
 */
@RestController
@RequestMapping("/api/companyConfig")
@CrossOrigin
@Tag(name = "水司配置")
public class CompanyConfigController {


    /**
     * The only collaborator, injected by the container; the controller keeps no state of its own,
     * so every handler is a pass-through to this service.
     */
    @Resource
    private CompanyConfigService companyConfigService;

    /**
     * One handler serves both the list and sdk/list paths, so any change here affects callers of
     * both URLs.
     */
    @Operation(summary = "列表")
    @RequestMapping(value = {"list","sdk/list"}, method = RequestMethod.POST)
    public RestResultDTO<List<CompanyConfigDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                      @Parameter(description = "入参") @RequestBody CompanyConfigQuery query) {
        // Headers are written onto the bound body after JSON parsing, so they replace any tenantId
        // or userId the client put in the body; an absent header sets the field to null.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(companyConfigService.list(query));
    }

    @Operation(summary = "树")
    @RequestMapping(value = "tree", method = RequestMethod.POST)
    public RestResultDTO<List<CompanyConfigDTO>> tree(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                      @Parameter(description = "入参") @RequestBody CompanyConfigQuery query) {
        // Takes the same query and headers as list; only the service method called differs.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(companyConfigService.tree(query));
    }

    @Operation(summary = "分页")
    @RequestMapping(value = "page", method = RequestMethod.POST)
    public RestResultDTO<DataStoreDTO<CompanyConfigDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @PageableDefault() Pageable pageable,
                                                              @Parameter(description = "入参") @RequestBody CompanyConfigQuery query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(companyConfigService.page(query, pageable));
    }

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Parameter(description = "入参") @RequestBody CompanyConfigSaveOrUpdateDTO dto) {
        // Only the tenant is stamped here, from the header. The String the service returns is
        // passed back as data, with the message "保存成功".
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(companyConfigService.save(dto), "保存成功");
    }
}
