/*
 * Exposes HTTP endpoints under /api/sparePartSupplier to create, edit, delete, fetch, page, list,
 * export and import spare part supplier records, and to download an import template. Each handler
 * only binds request data and hands it to SparePartSupplierService, ImportExcelService or
 * ExportService. The controller keeps no state beyond these three injected services. Most handlers
 * copy the optional tenantId and userId headers onto the incoming DTO before the service call, so
 * the service reads the caller's identity from the DTO rather than from separate arguments.
 * Results are wrapped in RestResultDTO, except the template download, which returns raw bytes.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SparePartSupplierQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SparePartSupplierSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SparePartSupplierDetailDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.SparePartSupplierService;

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
 * <p>
 * Controller
 * </p>
 */
@RestController
@RequestMapping("/api/sparePartSupplier")
@Tag(name = "备件供应商")
public class SparePartSupplierController {

    /**
     * Backs every create, edit, delete, fetch, paging, listing and async export call here, and
     * supplies the template's column definitions.
     */
    @Resource
    private SparePartSupplierService sparePartSupplierService;

    /**
     * Used only by importExcel to process an uploaded spreadsheet.
     */
    @Resource
    private ImportExcelService importExcelService;

    /**
     * Used only by downTemplateExcel to render the template bytes.
     */
    @Resource
    private ExportService exportService;

    /**
     * Creates a supplier and replies with the detail DTO the service returns, together with a
     * success message.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<SparePartSupplierDetailDTO> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户id") @RequestHeader(required = false) String userId,
                                                          @Parameter(description = "入参") @RequestBody SparePartSupplierSaveUpdateDTO dto) {
        // The headers are optional, so these values may be null. They are set on the DTO because
        // the service receives no other identity argument.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(sparePartSupplierService.save(dto), "保存成功");
    }

    /**
     * Edits a supplier using the same body type as save. The DTO is the only input, so it must
     * identify the record to change.
     */
    @Operation(summary = "编辑")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<SparePartSupplierDetailDTO> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Schema(description = "用户id") @RequestHeader(required = false) String userId,
                                                            @Parameter(description = "入参") @RequestBody SparePartSupplierSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(sparePartSupplierService.update(dto), "更新成功");
    }

    /**
     * Deletes by a JSON array of ids sent in the body. The reply carries a null payload and only
     * the success message.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        sparePartSupplierService.delete(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Reachable at both getById and /sdk/getById under the class prefix. id is bound from the
     * request parameter named id, and no tenant header is read.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = {"getById","/sdk/getById"}, method = RequestMethod.GET)
    public RestResultDTO<SparePartSupplierDetailDTO> getById(@Parameter(description = "备件供应商id") String id) {
        return RestResultDTO.newSuccess(sparePartSupplierService.getById(id));
    }

    @Operation(summary = "分页")
    @RequestMapping(value = "page", method = RequestMethod.GET)
    public RestResultDTO<DataStoreDTO<SparePartSupplierDetailDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                  @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                  @Parameter(description = "查询") SparePartSupplierQueryDTO query) {
        // Spring builds query from request parameters, so it is never null and the header values
        // can be set on it directly.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(sparePartSupplierService.page(query, pageable));
    }

    /**
     * Applies the same filters as page but without paging, and is also mapped at /sdk/list. The
     * sort comes from sort parameters such as sort=createTime,desc and is unsorted when none are
     * sent.
     */
    @Operation(summary = "列表")
    @RequestMapping(value = {"list","/sdk/list"}, method = RequestMethod.GET)
    public RestResultDTO<List<SparePartSupplierDetailDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                          @ParameterObject Sort sort,
                                                          @Parameter(description = "查询") SparePartSupplierQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(sparePartSupplierService.list(query, sort));
    }

    /**
     * Filter fields arrive as request parameters, not a JSON body. sort defaults to createTime
     * descending and extension defaults to "xls". The reply carries the service's string result
     * rather than file bytes.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           SparePartSupplierQueryDTO query,
                                           @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {

        // The identity is set on query and is also passed to exportExcelNew as separate arguments,
        // so both the filter and the export call carry it.
        query.setTenantId(tenantId);
        query.setUserId(userId);

        // query.getFileName() is null when the client omits fileName; the service receives it as
        // given.
        String p = sparePartSupplierService.exportExcelNew(tenantId, userId, extension,
                ExportUniqueKeyEnum.SPARE_PART_SUPPLIER.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(p);
    }

    /**
     * Imports suppliers from the multipart part named file. startRowNum and startCellNum both
     * default to 1 and are passed on for the import service to interpret.
     */
    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // The service builds the whole response, including its payload type, so this handler adds
        // no wrapping. Any exception from the import propagates out of the handler.
        return importExcelService.importSparePartSupplierExcel(tenantId, file, startRowNum, startCellNum);
    }

    /**
     * Returns the supplier import template as file bytes: the column definitions come from the
     * service and no data rows are supplied.
     */
    @Operation(summary = "导出Excel")
    @RequestMapping(value = "downTemplateExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> downTemplateExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                          @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {

        // Fixed file name for the template. The extension parameter, "xls" by default, is passed
        // to the exporter alongside it.
        String fileName = "备件供应商导入模板";

        // Left empty, so no data rows reach the exporter; its element type has no effect while it
        // holds nothing.
        List<PointDTO> results = Lists.newArrayList();
        // The column layout is requested without a tenant argument, so every tenant gets the same
        // request.
        String columnJson = sparePartSupplierService.getColumnJson();
        // An empty HashMap with initial capacity 16 and the literal 2 complete the exporter's
        // arguments. The ResponseEntity it returns is sent back as is.
        return exportService.exportExcel(fileName, extension, columnJson,results, new HashMap<>(16), 2);
    }
}
