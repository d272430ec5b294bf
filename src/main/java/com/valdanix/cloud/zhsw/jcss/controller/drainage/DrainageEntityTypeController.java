/*
 * Exposes HTTP endpoints under /api/drainageEntityType to create, update, delete and query
 * drainage-household types, with each endpoint making a single call on the injected
 * DrainageEntityTypeService. The save, update, list, page and listTree endpoints first copy the
 * optional tenantId header onto the incoming DTO, so the service works with the header's tenant.
 * Delete and getById pass only ids. Every result is wrapped in a RestResultDTO success envelope,
 * and the write endpoints add a fixed message.
 */
package com.valdanix.cloud.zhsw.jcss.controller.drainage;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTypeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityTypeSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 排水户类型
 *
 */
@RestController
@RequestMapping("/api/drainageEntityType")
@Tag(name = "排水户类型")
public class DrainageEntityTypeController {

    @Resource
    private DrainageEntityTypeService entityTypeService;

    @Operation(summary = "新增")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(
            @Schema(description = "租户ID")
            @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参")
            @RequestBody DrainageEntityTypeSaveDTO dto) {
        // The header is optional, so tenantId may be null here, and the setter overwrites any
        // tenantId the client put in the JSON body.
        dto.setTenantId(tenantId);
        // Whatever String the service's save returns becomes the envelope's data, paired with the
        // message 保存成功.
        return RestResultDTO.newSuccess(entityTypeService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<Boolean> update(
            @Schema(description = "租户ID")
            @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参")
            @RequestBody DrainageEntityTypeSaveDTO dto) {
        dto.setTenantId(tenantId);
        // The Boolean from the service's update is passed through unchanged as the envelope's
        // data.
        return RestResultDTO.newSuccess(entityTypeService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Boolean> delete(@Parameter(description = "入参") @RequestBody Set<String> ids) {
        // Binding the body to a Set drops repeated ids, so a JSON array like ["a","a","b"] reaches
        // the service as two ids.
        return RestResultDTO.newSuccess(entityTypeService.deleteByIds(ids), "删除成功");
    }

    @Operation(summary = "列表")
    @RequestMapping(value = "list", method = RequestMethod.GET)
    public RestResultDTO<List<DrainageEntityTypeDTO>> list(@RequestHeader(required = false) String tenantId, @ParameterObject Sort sort,
                                                           @Parameter(description = "入参") @ParameterObject DrainageEntityTypeQueryDTO queryDTO) {
        // Spring builds the query object from request parameters even when none are sent, so it is
        // non-null here; the Sort is parsed from sort parameters and is unsorted when they are
        // absent.
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(entityTypeService.list(queryDTO, sort));
    }

    /**
     * When the request carries no paging parameters, PageableDefault supplies page 0 with size 10,
     * sorted by createTime descending.
     */
    @Operation(summary = "分页")
    @RequestMapping(value = "page", method = RequestMethod.GET)
    public RestResultDTO<DataStoreDTO<DrainageEntityTypeDTO>> page(
            @Schema(description = "租户ID")
            @RequestHeader(required = false) String tenantId,
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "入参") @ParameterObject DrainageEntityTypeQueryDTO queryDTO) {
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(entityTypeService.page(queryDTO, pageable));
    }

    @Operation(summary = "详情")
    @RequestMapping(value = "getById", method = RequestMethod.GET)
    public RestResultDTO<DrainageEntityTypeDTO> detail(@Parameter(description = "入参") String id) {
        // The id is bound from the request parameter of the same name; a request without it passes
        // null to the service.
        return RestResultDTO.newSuccess(entityTypeService.getById(id));
    }

    @Operation(summary = "列表树")
    @RequestMapping(value = "listTree", method = RequestMethod.GET)
    public RestResultDTO<List<DrainageEntityTypeDTO>> listTree(@RequestHeader(required = false) String tenantId, @ParameterObject Sort sort,
                                                               @Parameter(description = "入参") @ParameterObject DrainageEntityTypeQueryDTO queryDTO) {
        // Takes the same inputs as list and applies the same tenant override; only the service
        // method called differs.
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(entityTypeService.listTree(queryDTO, sort));
    }
}
