/*
 * REST endpoints under /api/workshopEnter for recording enterprises moving into workshops,
 * updating and deleting those records, serving map and list views, and exporting or importing them
 * as Excel. Each handler writes the tenant ID from the header into the request DTO and delegates
 * to WorkshopEnterService, with ExportService used only for the template download. Save, update
 * and delete map a boolean service result to a success or fail message. The map-list endpoints
 * differ only in the flags they set on the query before calling the service.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSupplyPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopEnterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.OutletEnterprisesDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterListDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WorkshopEnterService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/api/workshopEnter")
public class WorkshopEnterController {

    /**
     * Handles every operation here except building the template bytes, including supplying the
     * template's column definitions.
     */
    @Resource
    private WorkshopEnterService workshopEnterService;
    /**
     * Turns the column definitions into the template workbook returned by exportExcel.
     */
    @Resource
    private ExportService exportService;

    @Operation(summary = "批量入驻")
    @RequestMapping(value = "enterBatch", method = RequestMethod.POST)
    public RestResultDTO<String> enterBatch(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                            @Parameter(description = "入参") @RequestBody WorkshopDTO dto) {
        // Batch entry takes a WorkshopDTO without @Valid, so no bean validation runs before the
        // service call, unlike the single enter endpoint.
        dto.setTenantId(tenantId);
        if (workshopEnterService.addBatch(dto)) {
            return RestResultDTO.newSuccess("保存成功");
        } else {
            return RestResultDTO.newFail("保存失败");
        }
    }

    @Operation(summary = "入驻")
    @RequestMapping(value = "enter", method = RequestMethod.POST)
    public RestResultDTO<String> enter(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                       @Parameter(description = "入参") @Valid @RequestBody WorkshopEnterDTO dto) {
        // Reached only after @Valid checks on WorkshopEnterDTO pass; a failing check stops the
        // request before the service is called.
        dto.setTenantId(tenantId);
        if (workshopEnterService.add(dto)) {
            return RestResultDTO.newSuccess("保存成功");
        } else {
            return RestResultDTO.newFail("保存失败");
        }
    }

    @Operation(summary = "更新退租日期")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                        @Parameter(description = "入参") @RequestBody WorkshopEnterDTO dto) {
        // Overwrites any body tenantId with the header value so the update is scoped to the
        // caller's tenant.
        dto.setTenantId(tenantId);
        if (workshopEnterService.update(dto)) {
            return RestResultDTO.newSuccess("更新成功");
        } else {
            return RestResultDTO.newFail("更新失败");
        }
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "deleteById", method = RequestMethod.POST)
    public RestResultDTO<String> deleteById(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                            @Parameter(description = "入参") @RequestBody WorkshopEnterQueryDTO dto) {
        dto.setTenantId(tenantId);
        // As in the other mutating endpoints, a false result becomes a fail message and not an
        // exception.
        if (workshopEnterService.deleteById(dto)) {
            return RestResultDTO.newSuccess("删除成功");
        } else {
            return RestResultDTO.newFail("删除失败");
        }
    }

    @Operation(summary = "企业地图列表")
    @PostMapping({"/enterList", "/sdk/enterList"})
    public RestResultDTO<List<WorkshopEnterListDTO>> enterList(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                               @Parameter(description = "入参") @RequestBody WorkshopEnterQueryDTO dto) {
        dto.setTenantId(tenantId);
        // Reachable at /enterList and /sdk/enterList; the needNewCode flag is always forced on,
        // whatever the body says.
        dto.setNeedNewCode(true);
        return RestResultDTO.newSuccess(workshopEnterService.enterList(dto));
    }

    @Operation(summary = "企业排口的企业关联")
    @PostMapping({"/getOutletEnterprises", "/sdk/getOutletEnterprises"})
    public RestResultDTO<OutletEnterprisesDTO> getOutletEnterprises(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                                    @Parameter(description = "入参") @RequestBody WorkshopEnterQueryDTO dto) {
        dto.setTenantId(tenantId);
        // Also exposed under /sdk; the result is wrapped as success even if the service returns
        // null.
        return RestResultDTO.newSuccess(workshopEnterService.getOutletEnterprises(dto));
    }

    @Operation(summary = "新企业地图列表")
    @PostMapping("basicList")
    public RestResultDTO<List<WorkshopEnterListDTO>> basicList(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                               @Parameter(description = "入参") @RequestBody WorkshopEnterQueryDTO dto) {
        dto.setTenantId(tenantId);
        // Same flags as enterList plus needWarnInfo, but a different service method, basicList,
        // produces the result.
        dto.setNeedNewCode(true);
        dto.setNeedWarnInfo(true);
        return RestResultDTO.newSuccess(workshopEnterService.basicList(dto));
    }

    @Operation(summary = "企业列表")
    @PostMapping("/list")
    public RestResultDTO<List<WorkshopEnterDTO>> list(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                      @Parameter(description = "入参") @RequestBody WorkshopEnterQueryDTO dto) {
        dto.setTenantId(tenantId);
        // Sets no extra flags, so the service sees the query as sent apart from the tenant.
        return RestResultDTO.newSuccess(workshopEnterService.list(dto));
    }

    @Operation(summary = "导出Excel模板")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                              @Parameter(description = "查询") @RequestBody WaterSupplyPointQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // The header values are stored on the query, but the export below builds its template from
        // the column definitions alone.
        query.setTenantId(tenantId);
        query.setUserId(userId);

        // Passes an empty data list, no dropdown map, and the template type as the last argument,
        // producing a header-only workbook under a fixed title with an extension that defaults to
        // xls.
        return exportService.exportExcel("企业入驻厂房", extension,
                workshopEnterService.getColumnJson(), Lists.newArrayList(), null, ExportTypeEnum.TEMPLATE.getKey());
    }

    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // Unlike the workshop import, the tenant header is required here; the row and column
        // indexes default to 1, and parsing errors propagate to the caller.
        return workshopEnterService.importExcel(tenantId, file, startRowNum, startCellNum);
    }

}
