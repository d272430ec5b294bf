/*
 * Exposes river line records under /api/riverLine, with @CrossOrigin letting browsers call these
 * endpoints from other origins. Save and update copy both the tenantId and userId headers onto the
 * DTO. List and page copy them onto the query, and RiverLineService does the work. Records can be
 * fetched by id or by code. The code lookup has a header-based form and an sdk form where code and
 * tenantId are required request parameters. The sdk list takes its query from the JSON body as-is,
 * with no sort.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverLineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverLineDTO;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverLineService;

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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 河道线 前端控制器
 * </>
 */
@RestController
@RequestMapping("/api/riverLine")
@CrossOrigin
@Tag(name = "河道线")
public class RiverLineController {

    /**
     * Every endpoint here delegates to this service.
     */
    @Resource
    private RiverLineService lineService;
    @Resource
    private ExportService exportService;

    /**
     * Answers with the String the service returns for the saved line, not a detail DTO.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody RiverLineSaveUpdateDTO dto) {
        // Both header values overwrite the body's fields and become null when the headers are
        // absent.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody RiverLineSaveUpdateDTO dto) {
        // As in save, the header values replace whatever the body held.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.update(dto), "更新成功");
    }

    /**
     * Takes the ids as a JSON array body and the tenant and user from headers.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // This service takes the ids first, then tenant and user.
        lineService.deleteById(ids,tenantId,userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * The id is bound from a request parameter and is null when it is missing.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<RiverLineDTO> getById(@Parameter(description = "id") String id) {
        return RestResultDTO.newSuccess(lineService.getById(id));
    }

    /**
     * Though the method is named getByName, it maps getByCode and looks up by code within the
     * tenant from the optional header.
     */
    @Operation(summary = "根据code获取信息")
    @RequestMapping(value = "getByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<RiverLineDTO> getByName(@Parameter(description = "code") String code,
                                                   @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(lineService.getByCode(code, tenantId));
    }

    /**
     * Both parameters are required here, so Spring rejects a request missing either one before the
     * service is reached.
     */
    @Operation(summary = "根据code获取信息")
    @RequestMapping(value = "/sdk/getByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<RiverLineDTO> getByCodeSdk(@RequestParam String code, @RequestParam String tenantId) {
        return RestResultDTO.newSuccess(lineService.getByCode(code, tenantId));
    }

    /**
     * The query is bound from parameters, and the headers overwrite its tenantId and userId even
     * when they are null.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<RiverLineDTO>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort,
            @Parameter(description = "查询") RiverLineQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.list(query, sort));
    }

    /**
     * Without a leading slash this still resolves to /api/riverLine/sdk/list; it takes no sort and
     * no headers and calls sdkList rather than list.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<RiverLineDTO>> sdkList(
            @Parameter(description = "查询") @RequestBody RiverLineQueryDTO query) {
        return RestResultDTO.newSuccess(lineService.sdkList(query));
    }

    /**
     * Sorting defaults to createTime descending when the request gives no sort, and the headers
     * overwrite the query's tenant and user.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<RiverLineDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") RiverLineQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.page(query, pageable));
    }
}
