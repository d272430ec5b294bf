/*
 * Exposes river point records under /api/riverPoint, with @CrossOrigin allowing cross-origin
 * browser calls, and delegates to RiverPointService. Save and update copy only the tenantId header
 * onto the DTO. The list endpoints resolve tenant and user differently. Plain list keeps the
 * query's own values and falls back to the headers. The sdk list lets non-empty headers win over
 * the body. Page always overwrites the query with the header values. Points can also be removed by
 * their related facility ids instead of their own ids.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverPointDTO;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverPointService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 河道点 前端控制器
 * </>
 */
@RestController
@RequestMapping("/api/riverPoint")
@CrossOrigin
@Tag(name = "河道点")
public class RiverPointController {

    /**
     * Every endpoint here delegates to this service.
     */
    @Resource
    private RiverPointService pointService;
    @Resource
    private ExportService exportService;

    /**
     * Only the tenant header is applied, and it overwrites the body's tenantId, becoming null when
     * the header is absent.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody RiverPointSaveUpdateDTO dto) {
        // Any userId in the body is left as sent, because no user header is read here.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(pointService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody RiverPointSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(pointService.update(dto), "更新成功");
    }

    /**
     * Takes the ids as a JSON array body, with tenant and user from headers.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The service takes the ids first, then tenant and user.
        pointService.deleteById(ids, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Deletes by related facility ids from the JSON array body and passes no tenant or user to the
     * service.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "deleteRelationFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteRelationFacilityIds(
            @Parameter(description = "主键集合") @RequestBody List<String> relationFacilityIds) {
        pointService.deleteRelationFacilityIds(relationFacilityIds);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<RiverPointDTO> getById(@Parameter(description = "河道点id") String id) {
        return RestResultDTO.newSuccess(pointService.getById(id));
    }

    /**
     * Looks up by code within the tenant from the optional header; code is bound from a parameter
     * and is null when it is missing.
     */
    @Operation(summary = "根据code获取信息")
    @RequestMapping(value = "getByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<RiverPointDTO> getByCode(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "河道点编码") String code) {
        return RestResultDTO.newSuccess(pointService.getByCode(code, tenantId));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<RiverPointDTO>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort,
            @Parameter(description = "查询") RiverPointQueryDTO query) {
        // A tenantId sent as a parameter takes precedence, and the header is used only when it is
        // null, so an empty string still counts as given.
        if (query.getTenantId() == null) {
            query.setTenantId(tenantId);
        }
        // The same null-only fallback applies to userId.
        if (query.getUserId() == null) {
            query.setUserId(userId);
        }
        return RestResultDTO.newSuccess(pointService.list(query, sort));
    }

    @Operation(summary = "sdk查询列表")
    @RequestMapping(value = "/sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<RiverPointDTO>> sdkList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody RiverPointQueryDTO query) {
        // A non-empty header always wins; otherwise the body's value is kept unless it is empty.
        // Body "t1" with no header keeps t1, body "t1" with header "t2" becomes t2, and an empty
        // body with no header becomes null.
        if (StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            query.setTenantId(tenantId);
        }
        // The same precedence is applied to userId.
        if (StrUtil.isEmpty(query.getUserId()) || StrUtil.isNotEmpty(userId)) {
            query.setUserId(userId);
        }
        return RestResultDTO.newSuccess(pointService.sdkList(query));
    }

    /**
     * Sorting defaults to createTime descending without a sort parameter, and unlike list, the
     * headers unconditionally replace the query's tenant and user.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<RiverPointDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") RiverPointQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(pointService.page(query, pageable));
    }
}
