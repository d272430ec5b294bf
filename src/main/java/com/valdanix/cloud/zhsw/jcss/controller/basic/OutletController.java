/*
 * Serves drainage outlets under /api/outlet with write-only endpoints: save, save without a pipe
 * point, update, delete by primary key or facility ID, and Excel import. Every handler delegates
 * to OutletService. Tenant and user come from optional headers: on saves and updates the tenant is
 * copied into the request DTO, while deletes and import pass them as separate arguments. No read
 * or export routes are exposed here, and unlike the manhole controller there are no /sdk/ aliases.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.OutletSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.OutletService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 排口
 *
 */
@RestController
@RequestMapping("/api/outlet")
@CrossOrigin
@Tag(name = "排口")
public class OutletController {

    /**
     * Handles every route here, including import, which for manholes goes to a separate import
     * service.
     */
    @Resource
    private OutletService outletService;

    /**
     * The tenant header, which may be absent, is copied onto the DTO before the service call. The
     * service's String result is returned as data.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "入参") @RequestBody OutletSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(outletService.save(dto), "保存成功");
    }

    /**
     * Same flow as save, but calls saveNew, which per its summary handles the case without a pipe
     * point.
     */
    @Operation(summary = "保存-不传管点的情况")
    @RequestMapping(value = "saveNew", method = RequestMethod.POST)
    public RestResultDTO<String> saveNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "入参") @RequestBody OutletSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(outletService.saveNew(dto), "保存成功");
    }

    /**
     * Tenant is set from the header before delegating to update; the success message differs from
     * save.
     */
    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "入参") @RequestBody OutletSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(outletService.update(dto), "更新成功");
    }

    /**
     * The body is a JSON array of outlet primary keys; tenant and user are passed alongside, not
     * inside a DTO.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        outletService.deleteById(ids, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Takes facility IDs instead of outlet IDs, with the same header handling as delete.
     */
    @Operation(summary = "删除-根据基础设施id")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByFacilityIds(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "主键集合") @RequestBody Collection<String> facilityIds) {
        outletService.deleteByFacilityIds(facilityIds, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Reading starts at row and column index 1 unless the client says otherwise. Exceptions from
     * the service propagate, and its result is returned directly, without a success wrapper added
     * here.
     */
    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        return outletService.importExcel(tenantId, file, startRowNum, startCellNum);
    }
}
