/*
 * Exposes water-user supply records over HTTP under /api/waterUserSupply, mapping each request to
 * one call on WaterUserSupplyService, or on ExportService for the blank import template. Tenant
 * scoping works the same way throughout: the optional tenantId header is copied into the body DTO
 * or query object before the service is called. A missing header therefore reaches the service as
 * null. The template endpoint first gathers a header JSON and a per-tenant map of string arrays
 * from the supply service, then hands both to ExportService. A dashboard endpoint is also
 * reachable under an extra sdk path.
 */
package com.valdanix.cloud.zhsw.jcss.controller.water;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserSupplyQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserSupplyDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserSupplyInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.water.WaterUserSupplyService;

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
 * 用水户供水量 控制器
 *
 */
@RestController
@RequestMapping("/api/waterUserSupply")
@CrossOrigin
@Tag(name = "用水户供水量")
public class WaterUserSupplyController {

    @Resource
    private WaterUserSupplyService waterUserSupplyService;
    /**
     * Used only by exportTemplate to turn the header JSON and the per-tenant map into file bytes.
     */
    @Resource
    private ExportService exportService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Parameter(description = "入参") @RequestBody WaterUserSupplyDTO dto) {
        // The header value replaces any tenantId in the JSON body, and becomes null when the
        // header is missing.
        dto.setTenantId(tenantId);
        // The service's String result becomes the response data with a fixed success message;
        // exceptions propagate instead.
        return RestResultDTO.newSuccess(waterUserSupplyService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "入参") @RequestBody WaterUserSupplyDTO dto) {
        // Applies the same header-over-body tenant rule as save before updating.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterUserSupplyService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // Receives all ids in one JSON array from the body; the response carries null data
        // whatever the service does with an empty collection.
        waterUserSupplyService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterUserSupplyDTO> getById(@Parameter(description = "用水户供水量id") String id) {
        // Without a binding annotation, id is read as an optional request parameter and is null
        // when absent.
        return RestResultDTO.newSuccess(waterUserSupplyService.getById(id));
    }

    @Operation(summary = "大屏api接口")
    @RequestMapping(value = {"getWaterUserInfo",
            "/sdk/getWaterUserInfo"
    }, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterUserSupplyInfoDTO> getWaterUserInfo(@Parameter(description = "片区id") String districtId,
                                                                  @Parameter(description = "租户") @RequestHeader(required = false) String tenantId) {
        // Both mapped paths sit under the class prefix, so this handler answers at
        // /api/waterUserSupply/getWaterUserInfo and /api/waterUserSupply/sdk/getWaterUserInfo. The
        // service takes tenantId first and districtId second, the reverse of the parameter order,
        // and either may be null.
        return RestResultDTO.newSuccess(waterUserSupplyService.getInfo(tenantId, districtId));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<WaterUserSupplyDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                        @ParameterObject @SortDefault(sort = "create_time", direction = Sort.Direction.DESC) Sort sort,
                                                        @Parameter(description = "查询") WaterUserSupplyQueryDTO query) {
        // The query object is bound from request parameters and never null; the Sort falls back to
        // create_time descending when none is given.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterUserSupplyService.list(query, sort));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<WaterUserSupplyDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @PageableDefault(sort = "create_time", direction = Sort.Direction.DESC) Pageable pageable,
                                                                @Parameter(description = "查询") WaterUserSupplyQueryDTO query) {
        // Missing paging parameters give page 0, Spring's default size of 10, and create_time
        // descending order.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterUserSupplyService.page(query, pageable));
    }

    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description="文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception{
        // Row and column indexes default to 1 and are forwarded unchanged; the service's
        // RestResultDTO or exception goes directly to the client.
        return waterUserSupplyService.importExcel(tenantId, file, startRowNum, startCellNum);
    }

    @Operation(summary = "导出Excel(模版)")
    @RequestMapping(value = "exportTemplate", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportTemplate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                                      WaterUserSupplyQueryDTO query,
                                                                                                      @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // 获取导入表头
        String columnJson = waterUserSupplyService.getImportColumnJson();
        // Fetched per tenant and placed in the fifth argument of exportExcel, a slot the
        // water-user template leaves null.
        HashMap<String, String[]> downMap = waterUserSupplyService.getDownMap(tenantId);

        // Apart from the name, extension (xls by default), header JSON, map and tenantId, every
        // argument is null; the response is the byte body ExportService builds.
        return exportService.exportExcel("用水户供水量", extension, columnJson, null, downMap, null, tenantId, null);
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                             WaterUserSupplyQueryDTO query,
                                             @ParameterObject @SortDefault(sort = "create_time", direction = Sort.Direction.DESC) Sort sort,
                                             @Parameter(description = "导出列JSON") @RequestParam(required = false) String columnJson,
                                             @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Tenant and column JSON are set on the query so that filters, columns and the file name
        // reach the service together.
        query.setTenantId(tenantId);
        query.setColumnJson(columnJson);
        // Uses the field of ExportUniqueKeyEnum.WATER_USER_SUPPLY as the export key, alongside
        // tenant, user, extension and sort; the service's string result is returned as data.
        String result = waterUserSupplyService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.WATER_USER_SUPPLY.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

}
