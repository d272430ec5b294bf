/*
 * HTTP endpoints to create, update, delete, list, page and read single front display
 * configurations. Writes use POST with a JSON body. Reads use GET, and their query parameters are
 * bound into FrontDisplayConfigQueryDTO. Save, update, list and page stamp the tenant header onto
 * the DTO before calling FrontDisplayConfigService. Every result is wrapped by
 * RestResultDTO.newSuccess, and the write handlers add a fixed message.
 */
package com.valdanix.cloud.zhsw.jcss.controller.config;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.config.FrontDisplayConfigQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.FrontDisplayConfigDTO;
import com.valdanix.cloud.zhsw.jcss.service.config.FrontDisplayConfigService;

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
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 前端展示配置
 *
 */
@RestController
@RequestMapping("/api/frontDisplayConfig")
@CrossOrigin
@Tag(name = "前端展示配置")
public class FrontDisplayConfigController {

    /**
     * Sole collaborator, injected by the container; each handler makes exactly one call on it.
     */
    @Resource
    private FrontDisplayConfigService frontDisplayConfigService;

    @Operation(summary = "新增")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Parameter(description = "入参") @RequestBody FrontDisplayConfigDTO dto) {
        // The header value replaces any tenantId in the body; a missing header leaves it null.
        // Save and update take the same DTO type, but save returns the service's String and update
        // its Boolean.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(frontDisplayConfigService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<Boolean> update(@Schema(description = "租户ID")
                                         @RequestHeader(required = false) String tenantId,
                                         @Parameter(description = "入参") @RequestBody FrontDisplayConfigDTO dto) {
        // Same tenant stamping as save, so an update body cannot carry a tenant different from the
        // request header.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(frontDisplayConfigService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Boolean> delete(@Parameter(description = "入参") @RequestBody Set<String> ids) {
        // The body is a JSON array of ids bound into a Set, so duplicates collapse; for example
        // ["a","a","b"] reaches the service as two ids. No tenant header is read for deletion.
        return RestResultDTO.newSuccess(frontDisplayConfigService.delete(ids), "删除成功");
    }

    @Operation(summary = "列表")
    @RequestMapping(value = "list", method = RequestMethod.GET)
    public RestResultDTO<List<FrontDisplayConfigDTO>> list(@RequestHeader(required = false) String tenantId,
                                                           @ParameterObject Sort sort,
                                                           @Parameter(description = "入参") @ParameterObject FrontDisplayConfigQueryDTO queryDTO) {
        // Spring builds Sort from repeated sort query parameters, for example
        // sort=createTime,desc, and yields an unsorted Sort when none are given. The query DTO is
        // created and bound from the remaining query parameters, so it is not null here before the
        // tenant is set.
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(frontDisplayConfigService.list(queryDTO, sort));
    }


    /**
     * When the client sends no sort, the pageable defaults to createTime descending, with page 0
     * and size 10. For example, ?page=2&size=20 returns the third page of 20 rows in that default
     * order, because page numbers are zero-based.
     */
    @Operation(summary = "分页")
    @RequestMapping(value = "page", method = RequestMethod.GET)
    public RestResultDTO<DataStoreDTO<FrontDisplayConfigDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                   @Parameter(description = "入参") @ParameterObject FrontDisplayConfigQueryDTO queryDTO) {
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(frontDisplayConfigService.page(queryDTO, pageable));
    }

    @Operation(summary = "详情")
    @RequestMapping(value = "detail", method = RequestMethod.GET)
    public RestResultDTO<FrontDisplayConfigDTO> detail(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Parameter(description = "入参") String id) {
        // The unannotated id is bound from a query parameter named id; if it is absent, null is
        // passed to the service.
        return RestResultDTO.newSuccess(frontDisplayConfigService.detail(id));
    }

}
