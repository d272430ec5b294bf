/*
 * Manages rain scene rules under /api/rainSceneRule through save, update, delete, fetch-by-id,
 * list and paged query endpoints. Each endpoint forwards to RainSceneRuleService and wraps the
 * result in a RestResultDTO. The tenant header is copied onto every save, update and query object
 * before the service call. The user header is recorded only on save, as the creator. Delete and
 * getById ignore headers and act on ids alone.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.RainSceneRuleQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.RainSceneRuleSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainSceneRuleDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainSceneRuleService;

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
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 雨量场景库规则接口
 *
 */
@RestController
@RequestMapping("/api/rainSceneRule")
@CrossOrigin
@Tag(name = "雨量场景库规则")
public class RainSceneRuleController {

    /**
     * Injected by the container; every endpoint below delegates to it.
     */
    @Resource
    private RainSceneRuleService rainSceneRuleService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "入参") @RequestBody RainSceneRuleSaveUpdateDTO dto) {
        // Overwrites any tenantId in the body with the header value, which may be null when the
        // header is missing.
        dto.setTenantId(tenantId);
        // Only save records the creator: the userId header becomes creatorId, and it is null when
        // that header is absent.
        dto.setCreatorId(userId);
        return RestResultDTO.newSuccess(rainSceneRuleService.save(dto),"保存成功");
    }


    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                        @Parameter(description = "入参") @RequestBody RainSceneRuleSaveUpdateDTO dto) {
        // tenantId is forced from the header as in save, but creatorId is not touched. Whatever
        // the body carries for creatorId therefore goes through to the service.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(rainSceneRuleService.update(dto),"更新成功");
    }


    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The ids come from a JSON array body. The reply is null data plus the delete message,
        // whatever the service did.
        rainSceneRuleService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<RainSceneRuleDTO> getById(String id) {
        // id is an unannotated simple parameter, so it is bound from the query string and is null
        // if missing.
        return RestResultDTO.newSuccess(rainSceneRuleService.getById(id) );
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<RainSceneRuleDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                      @ParameterObject Sort sort,
                                                      @Parameter(description = "查询") @ParameterObject RainSceneRuleQueryDTO query) {
        // Spring creates query from request parameters, and its tenantId is then forced to the
        // header value. sort uses Spring Data's sort parameter format.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(rainSceneRuleService.list(query, sort));
    }

    /**
     * Paging defaults to page 0 and size 10, sorted by createTime descending, unless the request
     * supplies its own page, size or sort.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<RainSceneRuleDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                              @Parameter(description = "查询") @ParameterObject RainSceneRuleQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(rainSceneRuleService.page(query, pageable));
    }

}
