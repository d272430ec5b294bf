/*
 * Manages drainage valve records through two groups of routes that share DrainageValveService. The
 * header-based routes copy the tenant and user headers onto the DTO or query before calling the
 * service. The sdk routes take everything, including paging, from the JSON body. Excel output is
 * offered two ways: synchronously, where DrainageValveService supplies rows, column definitions
 * and dropdown data and ExportService builds the file bytes, and asynchronously through the
 * service's own export. ImportExcelService handles uploads and returns its own result object.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.lang.Assert;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DrainageValveQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DrainageValveSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DrainageValveDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DrainageValveService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description: 排水阀
 */
@SuppressWarnings("ALL")
@RestController
@RequestMapping("/api/drainageValve")
@CrossOrigin
@Tag(name = "排水阀")
public class DrainageValveController {

    /**
     * Supplies data access, export column and dropdown definitions, and the asynchronous export.
     */
    @Resource
    private DrainageValveService drainageValveService;
    /**
     * Used only by the Excel import endpoint.
     */
    @Resource
    private ImportExcelService importExcelService;
    /**
     * Turns rows, column JSON and dropdown data into a downloadable file for the synchronous
     * export.
     */
    @Resource
    private ExportService exportService;

    @Operation(summary = "新增")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "入参") @RequestBody DrainageValveSaveUpdateDTO dto) {
        // Both headers are optional, so either may be null. They replace any tenant or user values
        // sent in the body.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(drainageValveService.save(dto), "保存成功");
    }

    /**
     * /update and /sdk/update map to this one handler, so SDK callers also have their tenant and
     * user taken from the headers.
     */
    @Operation(summary = "修改")
    @PostMapping(value = {"/update", "/sdk/update"})
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                        @Parameter(description = "入参") @RequestBody DrainageValveSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(drainageValveService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping(value = "/deleteByIds")
    public RestResultDTO<Void> deleteByIds(@Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @Parameter(description = "主键集合") @RequestBody List<String> ids) {
        // Unlike a plain delete by key, the caller's user id travels with the ids to the service.
        drainageValveService.deleteByIds(ids, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DrainageValveDTO> getById(@Parameter(description = "泵站id") String id) {
        return RestResultDTO.newSuccess(drainageValveService.getById(id));
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "sdk/getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DrainageValveDTO> getByIdSdk(@Parameter(description = "泵站id") String id) {
        // Same lookup as getById, exposed under the sdk prefix so SDK clients have their own
        // route.
        return RestResultDTO.newSuccess(drainageValveService.getById(id));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<DrainageValveDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                      @ParameterObject Sort sort,
                                                      DrainageValveQueryDTO dto) {
        dto.setTenantId(tenantId);
        // Tenant and user come from the headers. An unsorted request passes an empty Sort, not
        // null, so the service receives no ordering.
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(drainageValveService.list(dto, sort));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "sdk/list", method = {RequestMethod.POST})
    public RestResultDTO<List<DrainageValveDTO>> sdkList(@RequestBody DrainageValveQueryDTO dto) {
        // Nothing is stamped here, so any tenant or user filter must be in the body. Passing a
        // null sort leaves ordering to the service.
        return RestResultDTO.newSuccess(drainageValveService.list(dto, null));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<DrainageValveDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                              DrainageValveQueryDTO dto) {
        // Defaults to createTime descending when the request carries no sort parameter.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(drainageValveService.page(dto, pageable));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "sdk/getPage", method = {RequestMethod.POST})
    public RestResultDTO<DataStoreDTO<DrainageValveDTO>> getPage(@RequestBody DrainageValveQueryDTO dto) {
        // Converts the body's one-based current page to PageRequest's zero-based index: current=3
        // with size=20 becomes page 2, rows 40–59. current must therefore be at least 1 and size
        // at least 1, because PageRequest.of rejects a negative page or a size below 1.
        DataStoreDTO<DrainageValveDTO> page = drainageValveService.page(dto, PageRequest.of(dto.getCurrent().intValue() - 1, dto.getSize()));
        return RestResultDTO.newSuccess(page);
    }

    @Operation(summary = "导出Excel")
    @PostMapping("exportExcel")
    public ResponseEntity<byte[]> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                              @Parameter(description = "查询") @RequestBody DrainageValveQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Hutool's Assert throws IllegalArgumentException with this message when exportType is
        // missing, before any query runs.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        query.setTenantId(tenantId);
        // For any export type other than 2, this empty list reaches the exporter. The file then
        // carries only what the column JSON and dropdown map define.
        List<DrainageValveDTO> results = new ArrayList<>();
        // 导出类型为2时按条件查询数据
        if (query.getExportType().intValue() == 2) {
            // No Pageable or Sort is given, so every matching row is fetched into memory for the
            // file.
            results = drainageValveService.list(query, null);

        }

        // Both export type and tenant type come from the request body and select which columns the
        // file gets.
        String columnJson = drainageValveService.getColumnJson(query.getExportType(), query.getTenantType());
        // Map from an Integer key to String arrays, built for this tenant and tenant type. It is
        // handed to the exporter alongside the columns.
        HashMap<Integer, String[]> downMap = drainageValveService.getDownMap(tenantId, query.getTenantType());
        // Returns the file bytes as the HTTP response itself, not wrapped in RestResultDTO. The
        // title and the default xls extension shape the downloaded file.
        return exportService.exportExcel("排水阀", extension, columnJson, results, downMap, query.getExportType());
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           DrainageValveQueryDTO query,
                                           @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Passes the DRAINAGE_VALVE key field and the query's file name. The service's return
        // string is relayed unchanged.
        String result = drainageValveService.exportExcelNew(tenantId, userId, extension,
                ExportUniqueKeyEnum.DRAINAGE_VALVE.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

    @Operation(summary = "导入Excel")
    @PostMapping("/importExcel")
    public RestResultDTO<?> importExcel(@Parameter(description = "租户id") @RequestHeader String tenantId
            , @Parameter(description = "用户id") @RequestHeader String userId
            , @Parameter(description = "文件") @RequestPart MultipartFile file
            , @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum
            , @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum
            , @Parameter(description = "部门id") @RequestParam(required = false) String departmentId
            , @Parameter(description = "类型", required = true) Integer category
    ) throws Exception {
        // The service's result is returned as is, and any exception it throws, declared here as
        // Exception, propagates out of the controller.
        return importExcelService.importDrainageValveExcel(tenantId, userId, file, startRowNum, startCellNum, departmentId, category);
    }
}
