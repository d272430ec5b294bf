/*
 * Serves save, update, delete, lookup, list and paged-query endpoints for stormwater model records
 * under /api/stormwaterModel, each delegating to StormwaterModelService. Save and update also pull
 * a token out of the optional Authorization header and store it in the DTO together with the
 * tenant header before the service call. Save is the only handler that can answer with a failure
 * result, which it does when the service returns null. The remaining handlers copy the tenant
 * header into the query or pass ids through unchanged.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StormwaterModelQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.StormwaterModelSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.StormwaterModelDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.StormwaterModelService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 雨洪模型控制器
 *
 */
@RestController
@RequestMapping("/api/stormwaterModel")
@CrossOrigin
@Tag(name = "雨洪模型")
public class StormwaterModelController {

    @Resource
    private StormwaterModelService stormwaterModelService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
    @Schema(description = "用户ID") @RequestHeader(required = false) String authorization,
    @Parameter(description = "入参") @RequestBody StormwaterModelSaveUpdateDTO dto) {
        // The tenant comes from the optional header and replaces any value in the body. It is null
        // when the header is absent.
        dto.setTenantId(tenantId);
        // split(" ") breaks on single spaces, so "Bearer abc" gives ["Bearer","abc"]. A null
        // header becomes an empty array, so the length check below needs no separate null test.
        String[] token = authorization == null ? new String[0] : authorization.split(" ");
        // Only the second element is kept. "abc" alone or an empty header yields null, and "Bearer
        // abc xyz" keeps "abc". "Bearer  abc" with two spaces yields an empty string, because
        // split leaves an empty middle element.
        dto.setToken(token.length > 1 ? token[1] : null);
        String s = stormwaterModelService.save(dto);
        // A null result from the service becomes a failure response that asks for a rain-pattern
        // configuration to be set up first. Any non-null string is returned as the payload with a
        // success message.
        return Objects.nonNull(s) ? RestResultDTO.newSuccess(s, "保存成功") : RestResultDTO.newFail("匹配雨型失败！请先设置雨型配置");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false)  String tenantId,
                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                        @Schema(description = "用户ID") @RequestHeader(required = false) String authorization,
                                        @Parameter(description = "入参") @RequestBody StormwaterModelSaveUpdateDTO dto) {
        // Same tenant and token extraction as save, so any change to the header parsing has to be
        // made in both handlers.
        dto.setTenantId(tenantId);
        String[] token = authorization == null ? new String[0] : authorization.split(" ");
        dto.setToken(token.length > 1 ? token[1] : null);
        // There is no null check here: whatever update returns, null included, is wrapped as a
        // success.
        return RestResultDTO.newSuccess(stormwaterModelService.update(dto),"更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The body is a JSON array of ids passed to the service in one call. The reply carries no
        // payload.
        stormwaterModelService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<StormwaterModelDTO> getById(String id) {
        // id is an optional query parameter and is null when omitted.
        return RestResultDTO.newSuccess(stormwaterModelService.getById(id));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<StormwaterModelDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false)  String tenantId,
                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                        @ParameterObject Sort sort,
                                                        @Parameter(description = "查询") @ParameterObject StormwaterModelQueryDTO query) {
        // query is bound from request parameters and is always instantiated, so setting the header
        // tenant cannot hit a null. sort comes from parameters such as sort=createTime,asc.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(stormwaterModelService.list(query, sort));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<StormwaterModelDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false)  String tenantId,
                                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                @Parameter(description = "查询") @ParameterObject StormwaterModelQueryDTO query) {
        // With no paging parameters the request gets page 0 of 10 items, ordered by createTime
        // descending.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(stormwaterModelService.page(query, pageable));
    }
}
