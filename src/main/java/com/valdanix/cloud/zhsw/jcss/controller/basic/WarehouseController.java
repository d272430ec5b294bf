/*
 * Exposes warehouse records over HTTP under /api/warehouse. Most handlers take the tenant id from
 * a request header, either writing it into the query or save DTO or passing it straight on. They
 * then delegate to WarehouseService and wrap the result in a RestResultDTO. Export has two paths:
 * the synchronous one lists rows itself and hands them, with the service's column JSON, to
 * ExportService to build the file bytes. The asynchronous one passes the query, sort and export
 * key to WarehouseService and returns only a string result. Excel import is handed entirely to
 * ImportExcelService, which builds its own response.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WarehouseQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WarehouseSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseCascadeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseResDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WarehouseService;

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
 * 仓库(Warehouse)表控制层
 *
 */
@RestController
@RequestMapping("/api/warehouse")
@CrossOrigin
@Tag(name = "仓库")
public class WarehouseController {

    /**
     * Backs every endpoint except importExcel, including the column JSON and the asynchronous
     * export.
     */
    @Resource
    private WarehouseService warehouseService;

    /**
     * Used only by the synchronous exportExcel endpoint to turn listed rows into a downloadable
     * file.
     */
    @Resource
    private ExportService exportService;

    /**
     * Used only by importExcel.
     */
    @Resource
    private ImportExcelService importExcelService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = {RequestMethod.POST})
    public RestResultDTO<String> save(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                      @Parameter(description = "入参") @RequestBody WarehouseSaveUpdateDTO dto) {
        // The header value replaces whatever tenantId the JSON body carried, so the saved record
        // is scoped to the header's tenant.
        dto.setTenantId(tenantId);
        // The String returned by save is sent back as the response data, alongside the fixed
        // success message.
        return RestResultDTO.newSuccess(warehouseService.save(dto), "保存成功");
    }

    @Operation(summary = "更新")
    @RequestMapping(value = "update", method = {RequestMethod.POST})
    public RestResultDTO<String> update(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                        @Parameter(description = "入参") @RequestBody WarehouseSaveUpdateDTO dto) {
        // As in save, the header tenant overrides any tenantId sent in the body before the update
        // is delegated.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(warehouseService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = {RequestMethod.POST})
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The whole id collection goes to the service in one call, and the response carries null
        // data with a success message. No tenant header is read here.
        warehouseService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "分页")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<WarehouseResDTO>> page(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                                             @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                             @ParameterObject WarehouseQueryDTO dto) {
        // When the client sends no sort, @PageableDefault orders by createTime descending.
        // Spring's defaults for that annotation are page 0 with size 10.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(warehouseService.page(dto, pageable));
    }

    @Operation(summary = "列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<WarehouseResDTO>> list(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                                     @ParameterObject Sort sort,
                                                     @ParameterObject WarehouseQueryDTO dto) {
        // Unlike page, there is no default here: without sort parameters Spring supplies an
        // unsorted Sort, and ordering is left to the service.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(warehouseService.list(dto, sort));
    }

    @Operation(summary = "根据id查询")
    @RequestMapping(value = "getById", method = {RequestMethod.GET})
    public RestResultDTO<WarehouseResDTO> getById(@Parameter(description = "租户id") @RequestHeader String tenantId, String id) {
        // The id argument has no annotation, so it binds from a request parameter named id and is
        // null when that parameter is absent.
        return RestResultDTO.newSuccess(warehouseService.getById(tenantId, id));
    }

    @Operation(summary = "根据基础设施id查询")
    @RequestMapping(value = "getByFacilityId", method = {RequestMethod.GET})
    public RestResultDTO<WarehouseResDTO> getByFacilityId(@Parameter(description = "租户id") @RequestHeader String tenantId, String facilityId) {
        // facilityId binds from a request parameter of the same name and is null when that
        // parameter is omitted.
        return RestResultDTO.newSuccess(warehouseService.getByFacilityId(tenantId, facilityId));
    }

    @Operation(summary = "导出Excel")
    @RequestMapping(value = "export", method = {RequestMethod.POST})
    public ResponseEntity<byte[]> exportExcel(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                              @Parameter(description = "查询") @RequestBody WarehouseQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // The query comes from the JSON body, and its tenant is overwritten by the header before
        // listing.
        query.setTenantId(tenantId);
        final String fileName = "仓库";
        // A null sort is passed, so row order in the exported file is whatever the service's list
        // returns for an unsorted request.
        List<WarehouseResDTO> results = warehouseService.list(query, null);
        String columnJson = warehouseService.getColumnJson();
        // The file is built from the tenant-filtered rows and the column layout from
        // getColumnJson, with the base name "仓库". The extension defaults to "xls" when the request
        // omits it.
        return exportService.exportExcel(fileName, extension, columnJson, results, new HashMap<>(), 2);
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = {RequestMethod.POST})
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           WarehouseQueryDTO query,
                                           @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Here the query binds from request parameters rather than a body. Because the tenant
        // header is optional, setTenantId may receive null.
        query.setTenantId(tenantId);
        // Field and title both come from the WAREHOUSE export key, and the sort defaults to
        // createTime descending. Only the service's string result is returned, not file bytes.
        String result = warehouseService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.WAREHOUSE.getField(), ExportUniqueKeyEnum.WAREHOUSE.getTitle(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = {RequestMethod.POST})
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // Row and column start indexes default to 1 when not given. The service's result is
        // returned as-is, without being wrapped again.
        return importExcelService.importWarehouseExcel(tenantId, file, startRowNum, startCellNum);
    }

    @Operation(summary = "仓库级联")
    @RequestMapping(value = "cascade", method = {RequestMethod.GET})
    public RestResultDTO<List<WarehouseCascadeDTO>> cascade(@Parameter(description = "租户id") @RequestHeader String tenantId) {
        // The header tenant is the only input to the cascade lookup.
        return RestResultDTO.newSuccess(warehouseService.cascade(tenantId));
    }
}
