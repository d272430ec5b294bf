/*
 * Manages sewage-user assay records: create, update, batch delete, paged listing, single-record
 * detail and Excel export. Each handler copies the optional tenantId header, and for creation also
 * userId, into its request object and then delegates to SewageUserAssayService. The export
 * combines two service calls, an unpaged query plus a column definition as JSON, and hands both to
 * ExportService, which produces the file response. No state is held between calls.
 */
package com.valdanix.cloud.zhsw.jcss.controller.sewageuser;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserAssayPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserAssayAddRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserAssayUpdateRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserAssayDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserAssayService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.util.CollectionUtils;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 排水户化验 前端控制器
 */
@RestController
@RequestMapping("/api/sewageUserAssay")
@Tag(name = "排水户化验")
public class SewageUserAssayController {

    /**
     * Handles all record reads and writes, and also supplies the export column JSON.
     */
    @Resource
    private SewageUserAssayService sewageUserAssayService;

    /**
     * Turns the rows and column JSON into Excel bytes for the export endpoint.
     */
    @Resource
    private ExportService exportService;

    @Operation(summary = "新增")
    @PostMapping("/save")
    public RestResultDTO<Boolean> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody @Validated SewageUserAssayAddRequestDTO dto) {
        dto.setTenantId(tenantId);
        // Only creation records the caller's userId; update below sets just the tenant.
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(sewageUserAssayService.add(dto));
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<Boolean> update(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody @Validated SewageUserAssayUpdateRequestDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewageUserAssayService.update(dto));
    }

    /**
     * The ids arrive as a JSON array in the body, while the tenant comes from a header and is
     * passed separately to the service.
     */
    @Operation(summary = "删除（批量）")
    @PostMapping("/delete")
    public RestResultDTO<Boolean> delete(
            @Parameter(description = "主键集合") @RequestBody List<String> ids,
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // CollectionUtils.isEmpty is true for both null and an empty list. Either case returns a
        // failure result without calling the service.
        if (CollectionUtils.isEmpty(ids)) {
            return RestResultDTO.newFail("id不能为空，删除失败！");
        }
        return RestResultDTO.newSuccess(sewageUserAssayService.delete(ids, tenantId));
    }

    /**
     * Accepts GET and POST, with the query bound from request parameters and validated. The
     * default sort key is the literal "a.createTime", descending, which applies when the client
     * supplies none.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "page", method = { RequestMethod.POST, RequestMethod.GET })
    public RestResultDTO<DataStoreDTO<SewageUserAssayDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "a.createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") @Validated SewageUserAssayPageQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewageUserAssayService.page(pageable, query));
    }

    /**
     * The id parameter is required, so Spring rejects a request without it before the service is
     * called; the tenant is passed alongside.
     */
    @Operation(summary = "根据id获取信息")
    @GetMapping("/detail")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<SewageUserAssayDTO> detail (
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestParam("id") String id){
        return RestResultDTO.newSuccess(sewageUserAssayService.detail(tenantId, id));
    }

    /**
     * Unlike page, the query arrives as a JSON body. Extension defaults to "xls" and is passed to
     * ExportService unchanged. The method returns a ResponseEntity of bytes rather than a
     * RestResultDTO, so the client receives the file itself.
     */
    @Operation(summary = "导出Excel")
    @PostMapping("exportExcel")
    public ResponseEntity<byte[]> exportExcel (
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody SewageUserAssayPageQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension){
        query.setTenantId(tenantId);
        // No Pageable is given, so the export is not restricted to one page.
        List<SewageUserAssayDTO> results = sewageUserAssayService.queryList(query);
        // The key of ExportTypeEnum.DATA selects the column layout here. The same key, converted
        // with Integer.valueOf, is passed below as the export type, so the two always match.
        String columnJson = sewageUserAssayService.getColumnJson(ExportTypeEnum.DATA.getKey());
        // The first argument is the fixed label "排水户化验". An empty HashMap fills the map argument.
        return exportService.exportExcel("排水户化验", extension, columnJson, results, new HashMap<>(), Integer.valueOf(ExportTypeEnum.DATA.getKey()));
    }
}
