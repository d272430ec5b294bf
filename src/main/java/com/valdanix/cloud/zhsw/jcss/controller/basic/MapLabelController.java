/*
 * Serves map bookmarks under /api/mapLabel with paging, save, update, delete and lookup by id,
 * each delegating to MapLabelService. Paging, save and update first copy the optional tenant (and,
 * for paging, user) headers onto the query or DTO. Delete and getById read no headers and pass
 * only the IDs. Results are wrapped in RestResultDTO with a fixed success message for writes.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.MapLabelQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.MapLabelSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.MapLabelDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.MapLabelService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;

import javax.annotation.Resource;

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
 * 地图书签
 *
 */
@RestController
@RequestMapping("/api/mapLabel")
@CrossOrigin
@Tag(name = "地图书签")
public class MapLabelController {

    /**
     * The only dependency; every handler below forwards to it.
     */
    @Resource
    private MapLabelService mapLabelService;

    /**
     * Defaults to createTime descending with no table alias, unlike the manhole page's
     * m.createTime. The query object is bound from request parameters.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<MapLabelDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @PageableDefault(sort = {"createTime" }, direction = Sort.Direction.DESC) Pageable pageable, @Parameter(description = "查询") MapLabelQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(mapLabelService.page(query, pageable));
    }

    /**
     * The header tenant is set on the DTO before saving, and the service's String result is
     * returned as data.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "入参") @RequestBody MapLabelSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(mapLabelService.save(dto), "保存成功");
    }

    /**
     * Same tenant handling as save, delegating to update.
     */
    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "入参") @RequestBody MapLabelSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(mapLabelService.update(dto), "更新成功");
    }

    /**
     * Takes only a JSON array of IDs; no tenant or user is passed to the service.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        mapLabelService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * The id is a request parameter; when it is absent, the service is called with null.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<MapLabelDTO> getById(@Parameter(description = "书签id")String id) {
        return RestResultDTO.newSuccess(mapLabelService.getById(id));
    }

}
