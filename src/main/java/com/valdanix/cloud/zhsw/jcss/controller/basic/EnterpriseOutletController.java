/*
 * Exposes enterprise outlet records over HTTP: save, delete, detail, paged and plain lists,
 * export, template download, Excel import and an outlet query. Most handlers copy the tenant, and
 * for some the user, from request headers onto the query or DTO before delegating to
 * EnterpriseOutletService, then wrap the result in a RestResultDTO. Import goes to
 * ImportExcelService instead, and the template download returns ExportService's raw byte response
 * rather than a RestResultDTO.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseOutletQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.EnterpriseOutletDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.EnterpriseOutletService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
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
@RequestMapping(value = "/api/enterpriseOutlet")
@Tag(name = "企业排口控制器")
public class EnterpriseOutletController {
    /**
     * Every handler except importExcel calls into this; the template download uses it only for
     * getDownMap and getColumnJson.
     */
    @Resource
    private EnterpriseOutletService enterpriseOutletService;
    /**
     * Used only by the template download; exportNew goes through enterpriseOutletService instead.
     */
    @Resource
    private ExportService exportService;
    @Resource
    private ImportExcelService importExcelService;

    @Operation(summary = "新增修改")
    @RequestMapping(value = "addOrUpdate", method = RequestMethod.POST)
    public RestResultDTO<String> enter(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                       @Parameter(description = "入参") @Valid @RequestBody EnterpriseOutletDTO dto) {
        dto.setTenantId(tenantId);
        // The service's boolean only picks between a success and a failure result with a fixed
        // message; exceptions are not caught here.
        return enterpriseOutletService.addOrUpdate(dto) ? RestResultDTO.newSuccess("保存成功") : RestResultDTO.newFail("保存失败");
    }
    /**
     * Both headers are required, but unlike addOrUpdate the body is not validated, so a DTO
     * reaches the service with only tenant and user guaranteed set.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "deleteById", method = RequestMethod.POST)
    public RestResultDTO<String> deleteById(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                            @Schema(description = "用户ID") @RequestHeader String userId,
                                            @Parameter(description = "入参") @RequestBody EnterpriseOutletQueryDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return enterpriseOutletService.deleteById(dto) ? RestResultDTO.newSuccess("删除成功") : RestResultDTO.newFail("删除失败");
    }

    @Operation(summary = "详情")
    @RequestMapping(value = "getById", method = RequestMethod.GET)
    public RestResultDTO<EnterpriseOutletDTO> getById(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                            @Parameter(description = "入参") EnterpriseOutletQueryDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(enterpriseOutletService.getById(dto));
    }

    /**
     * The descending zeo.createTime sort applies only when the request names no sort; with no size
     * given, Spring's default page size of 10 applies.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<EnterpriseOutletDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @PageableDefault(sort = "zeo.createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") EnterpriseOutletQueryDTO query) {
        // The tenant header is optional here, so a missing header sets tenantId to null, replacing
        // any value bound from parameters.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(enterpriseOutletService.page(query, pageable));
    }

    /**
     * With no sort parameters and no default declared, the service receives an unsorted Sort.
     */
    @Operation(summary = "列表查询")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<EnterpriseOutletDTO>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @ParameterObject Sort sort,
            @Parameter(description = "查询") EnterpriseOutletQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(enterpriseOutletService.list(query, sort));
    }

    /**
     * The query binds from request parameters, not JSON; sort defaults to descending
     * zeo.createTime and extension to xls.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            EnterpriseOutletQueryDTO query,
            @ParameterObject @SortDefault(sort = "zeo.createTime", direction = Sort.Direction.DESC) Sort sort,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
       // Tenant and user go both as arguments and on the query, together with the export key field
       // and the query's file name; the returned string becomes the success payload.
       String result= enterpriseOutletService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.ENTERPRISE_OUTLET.getField(),query.getFileName(), query,sort);
       return RestResultDTO.newSuccess(result);
    }

    @Operation(summary = "导出Excel模板")
    @PostMapping(value = "exportExcel")
    public ResponseEntity<byte[]> exportExcel(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody EnterpriseOutletQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        HashMap<Integer, String[]> downMap = enterpriseOutletService.getDownMap(tenantId);
        // An empty row list yields a blank template whose columns come from the TEMPLATE column
        // definition and whose per-tenant downMap comes from the service; ExportService's response
        // is returned unchanged.
        return exportService.exportExcel(ExportUniqueKeyEnum.ENTERPRISE_OUTLET.getTitle(), extension, enterpriseOutletService.getColumnJson(ExportTypeEnum.TEMPLATE.getKey()),
                Lists.newArrayList(), downMap, null);
    }


    /**
     * Row and column start indexes default to 1; any exception from the import propagates, and the
     * service's result is returned without rewrapping.
     */
    @Operation(summary = "导入Excel")
    @PostMapping("importExcel")
    public  RestResultDTO<?> importExcel(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "文件") @RequestPart MultipartFile file,
            @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
            @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception{
        return importExcelService.importEnterpriseOutletExcel(tenantId,file,startRowNum,startCellNum);
    }

    /**
     * Both paths reach this same handler; the body is required and the optional tenant header
     * overwrites its tenantId, possibly with null.
     */
    @Operation(summary = "查询企业排口")
    @RequestMapping(value ={"getOutlets","sdk/getOutlets"}, method = RequestMethod.POST)
    public RestResultDTO<List<EnterpriseOutletDTO>> getOutlets(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "查询") @RequestBody EnterpriseOutletQueryDTO query){
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(enterpriseOutletService.getOutlets(query));
    }


}
