/*
 * Exposes HTTP endpoints under /api/drainageEntityWater for drainage-household water records. They
 * cover create, update and delete, lookup by id, a statistics panel, list and paged queries, an
 * Excel template download, Excel import and an export request. Every endpoint calls the injected
 * DrainageEntityWaterService, and the template download also uses the shared ExportService to
 * build the file bytes. Endpoints that take a tenant copy the optional tenantId header onto the
 * DTO or query before delegating. The list, page and export endpoints share the default ordering
 * on zdew.month descending.
 */
package com.valdanix.cloud.zhsw.jcss.controller.drainage;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityWaterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserSupplyQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityWaterCalculationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityWaterDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityWaterService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 排水户用水量
 *
 */
@RestController
@RequestMapping("/api/drainageEntityWater")
@Tag(name = "排水户用水量")
public class DrainageEntityWaterController {

    /**
     * Used by every endpoint in this controller.
     */
    @Resource
    private DrainageEntityWaterService drainageEntityWaterService;
    /**
     * Used only by exportTemplate; the exportExcel endpoint goes through the drainage water
     * service instead.
     */
    @Resource
    private ExportService exportService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                    @Parameter(description = "入参") @RequestBody DrainageEntityWaterDTO dto) {
        // The optional header may be null, and it replaces any tenantId sent in the JSON body
        // before the service sees it.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(drainageEntityWaterService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                    @Parameter(description = "入参") @RequestBody DrainageEntityWaterDTO dto) {
        dto.setTenantId(tenantId);
        // Unlike save, this returns the service's String result rather than a Boolean.
        return RestResultDTO.newSuccess(drainageEntityWaterService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // deleteById returns nothing, so the envelope carries null data with the message 删除成功 once
        // the call completes without throwing.
        drainageEntityWaterService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DrainageEntityWaterDTO> getById(@Parameter(description = "供水量id") String id) {
        // Accepts GET or POST, and the id is read from the request parameter named id; if it is
        // absent, null goes to the service.
        return RestResultDTO.newSuccess(drainageEntityWaterService.getById(id));
    }

    @Operation(summary = "统计面板数据")
    @RequestMapping(value = "calculation", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DrainageEntityWaterCalculationDTO> calculation(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "查询") DrainageEntityWaterQueryDTO query) {
        // The query is bound from request parameters without @ParameterObject, but Spring still
        // instantiates it, so setting the tenant here cannot hit a null query.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(drainageEntityWaterService.calculation(query));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<DrainageEntityWaterDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @ParameterObject @SortDefault(sort = "zdew.month",
                                                                    direction = Sort.Direction.DESC) Sort sort,
                                                            @Parameter(description = "查询") DrainageEntityWaterQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(drainageEntityWaterService.list(query, sort));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<DrainageEntityWaterDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @PageableDefault(sort = "zdew.month",
                                                                            direction = Sort.Direction.DESC) Pageable pageable,
                                                                    @Parameter(description = "查询") DrainageEntityWaterQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(drainageEntityWaterService.page(query, pageable));
    }

    @Operation(summary = "导出Excel(模版)")
    @RequestMapping(value = "exportTemplate", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportTemplate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                WaterUserSupplyQueryDTO query,
                                                @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // The fixed sheet name is also the title the exported template carries.
        String sheetName = "排水户用水量";
        // The template's columns come from the service's import column JSON, so the download
        // follows whatever layout the service defines for import.
        String columnJson = drainageEntityWaterService.getImportColumnJson();
        // This per-tenant map of String arrays is fetched from the service and passed as the fifth
        // argument of exportExcel.
        HashMap<String, String[]> downMap = drainageEntityWaterService.getDownMap(tenantId);
        // The 4th, 6th and 8th arguments are passed as null. The extension defaults to xls, and
        // the ResponseEntity with the file bytes is returned directly instead of in a
        // RestResultDTO.
        return exportService.exportExcel(sheetName, extension, columnJson, null, downMap, null, tenantId, null);
    }

    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // Both start indexes default to 1 when omitted and are passed through as given. The
        // service's result is returned as is, and any exception it throws propagates out of this
        // method.
        return drainageEntityWaterService.importExcel(tenantId, file, startRowNum, startCellNum);
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                             DrainageEntityWaterQueryDTO query,
                                             @ParameterObject @SortDefault(sort = "zdew.month",
                                                     direction = Sort.Direction.DESC) Sort sort,
                                             @Parameter(description = "导出列JSON") @RequestParam(required = false) String columnJson,
                                             @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // The tenant header and the optional columnJson, which is null when omitted, are stored on
        // the query so the service reads them from there as well as from its own tenantId
        // argument.
        query.setTenantId(tenantId);
        query.setColumnJson(columnJson);
        // The export is keyed by the field of ExportUniqueKeyEnum.DRAINAGE_WATER and named by the
        // query's fileName. The String the service returns becomes the envelope's data.
        String p = drainageEntityWaterService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.DRAINAGE_WATER.getField(),
                query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(p);
    }

}
