/*
 * Exposes water-user records over HTTP under /api/waterUser, turning each request into one call on
 * WaterUserService, or on ExportService for the blank import template. Handlers that read the
 * optional tenantId header copy it into the body DTO or query object before delegating. The
 * service therefore sees the header value rather than anything sent in the payload, and sees null
 * when the header is absent. Most results are wrapped in RestResultDTO success envelopes;
 * importExcel returns the service's own envelope and exportTemplate returns raw file bytes.
 */
package com.valdanix.cloud.zhsw.jcss.controller.water;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.water.WaterUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.water.WaterUserDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.water.WaterUserService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.ArrayList;
import java.util.Collection;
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
 * 用水户 控制器
 *
 */
@RestController
@RequestMapping("/api/waterUser")
@CrossOrigin
@Tag(name = "用水户")
public class WaterUserController {

    @Resource
    private WaterUserService waterUserService;
    /**
     * Used in this controller only by exportTemplate.
     */
    @Resource
    private ExportService exportService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Parameter(description = "入参") @RequestBody WaterUserDTO dto) {
        // Overwrites any tenantId sent in the JSON body, so the header value always wins; a
        // request without the header leaves it null.
        dto.setTenantId(tenantId);
        // The String returned by the service becomes the response data, paired with a fixed
        // success message; any exception from the service propagates instead of producing this
        // envelope.
        return RestResultDTO.newSuccess(waterUserService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "入参") @RequestBody WaterUserDTO dto) {
        // Applies the same header-over-body tenant rule as save before the update call.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterUserService.update(dto), "更新成功");
    }

    @Operation(summary = "判断点位在几个片区内")
    @RequestMapping(value = "judgeDistrict", method = RequestMethod.POST)
    public RestResultDTO<List<DistrictDTO>> judgeDistrict(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Parameter(description = "入参") @RequestBody WaterUserDTO dto) {
        dto.setTenantId(tenantId);
        // The service receives a fresh empty list as its first argument alongside the DTO, and the
        // list of DistrictDTO it returns is sent back as the data; the message text is the same
        // one save uses.
        return RestResultDTO.newSuccess(waterUserService.judgeDistrict(new ArrayList<>(), dto), "保存成功");
    }

    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The ids arrive as a JSON array in the request body and are handed over as one
        // collection; the response data is always null.
        waterUserService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterUserDTO> getById(@Parameter(description = "用水户id") String id) {
        // id has no binding annotation, so Spring reads it as an optional request parameter; a
        // request without it reaches the service with null.
        return RestResultDTO.newSuccess(waterUserService.getById(id));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<WaterUserDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                  @ParameterObject @SortDefault(sort = "create_time", direction = Sort.Direction.DESC) Sort sort,
                                                  @Parameter(description = "查询") WaterUserQueryDTO query) {
        // Spring builds the query object from request parameters, so it is never null here; when
        // no sort parameter is given, the Sort defaults to create_time descending.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterUserService.list(query, sort));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<WaterUserDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @PageableDefault(sort = "create_time", direction = Sort.Direction.DESC) Pageable pageable,
                                                          @Parameter(description = "查询") WaterUserQueryDTO query) {
        // With no paging parameters, Pageable starts at page 0 with Spring's default size of 10,
        // sorted by create_time descending.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterUserService.page(query, pageable));
    }

    @Operation(summary = "导入Excel(新)")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description="文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception{
        // Both indexes default to 1 when omitted and are passed on untouched; the service's own
        // RestResultDTO, or any exception it throws, goes straight back to the client.
        return waterUserService.importExcel(tenantId, file, startRowNum, startCellNum);
    }

    @Operation(summary = "导出Excel(模版)")
    @RequestMapping(value = "exportTemplate", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportTemplate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                                      WaterUserQueryDTO query,
                                                                                                      @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // 获取导入表头
        String columnJson = waterUserService.getImportColumnJson();
        // Only the template name, the extension (xls by default), the header JSON and the tenantId
        // are supplied; every other argument is null.
        return exportService.exportExcel("用水户", extension, columnJson, null, null, null,  tenantId, null);
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                             WaterUserQueryDTO query,
                                             @ParameterObject @SortDefault(sort = "create_time", direction = Sort.Direction.DESC) Sort sort,
                                             @Parameter(description = "导出列JSON") @RequestParam(required = false) String columnJson,
                                             @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Tenant and column JSON are copied into the query so that filters, chosen columns and the
        // file name reach the service in one object.
        query.setTenantId(tenantId);
        query.setColumnJson(columnJson);
        // Passes the field of ExportUniqueKeyEnum.WATER_USER as the export key, together with
        // tenant, user, extension and sort; the string the service returns is wrapped as the
        // response data.
        String result = waterUserService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.WATER_USER.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

}
