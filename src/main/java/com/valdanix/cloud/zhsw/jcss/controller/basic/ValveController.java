/*
 * Serves /api/valve endpoints to create, update, fetch, delete, page and list valves, download an
 * import template, start an async export and import valves from Excel. Each handler binds request
 * data, copies the tenant header (and in most cases the user header) onto the DTO it uses, and
 * then delegates to ValveService, ExportService or ImportExcelService. The controller holds no
 * state of its own. @CrossOrigin on the class lets browsers call every endpoint from other
 * origins. Unlike the other handlers, importExcel declares both identity headers as required.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.ValveQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ValveSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ValveDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ValveService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springdoc.api.annotations.ParameterObject;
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
 * <p>
 * Controller
 * </p>
 */
@RestController
@RequestMapping("/api/valve")
@CrossOrigin
@Tag(name = "阀门")
public class ValveController {

    /**
     * Backs every valve read and write here and supplies the template's columns for each tenant.
     */
    @Resource
    private ValveService valveService;

    /**
     * Used only by template to render the file bytes.
     */
    @Resource
    private ExportService exportService;

    /**
     * Used only by importExcel.
     */
    @Resource
    private ImportExcelService importExcelService;

    /**
     * Creates a valve and replies with the String result from the service.
     */
    @Operation(summary = "新增")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                   @Parameter(description = "入参") @RequestBody ValveSaveUpdateDTO dto) {
        // The headers are optional, so these values may be null. They are set before the call
        // because the service gets no other identity argument.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(valveService.save(dto), "保存成功");
    }
    /**
     * A second creation path, reachable at /saveNew and /sdk/saveNew. It delegates to saveNew
     * instead of save, with the same DTO type and the same identity copy.
     */
    @Operation(summary = "新增-不传管点的情况")
    @RequestMapping(value = {"/saveNew","/sdk/saveNew"}, method = RequestMethod.POST)
    public RestResultDTO<String> saveNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "入参") @RequestBody ValveSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(valveService.saveNew(dto), "保存成功");
    }

    /**
     * Edits a valve. The DTO is the only input, so it must carry whatever the service needs to
     * find the record.
     */
    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                     @Parameter(description = "入参") @RequestBody ValveSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(valveService.update(dto), "更新成功");
    }

    /**
     * Accepts both GET and POST. In either case id is bound from a request parameter named id, not
     * from a JSON body.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<ValveDTO> getById(@Parameter(description = "阀门id") String id) {
        return RestResultDTO.newSuccess(valveService.getById(id));
    }

    /**
     * Deletes by a JSON array of ids. There is no DTO to carry the identity, so userId is passed
     * as a separate argument.
     */
    @Operation(summary = "删除")
    @PostMapping("/deleteByIds")
    public RestResultDTO<Void> deleteByIds(@Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @Parameter(description = "主键集合") @RequestBody List<String> ids) {
        valveService.deleteByIds(ids,userId);
        // The reply carries a null payload and only the success message.
        return RestResultDTO.newSuccess(null,"删除成功");
    }

    /**
     * When no page or sort parameters arrive, the defaults are createTime ascending and Spring's
     * default page size of 10. For both GET and POST, dto is bound from request parameters.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<ValveDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                   @PageableDefault(sort = "createTime", direction = Sort.Direction.ASC) Pageable pageable,
                                                   ValveQueryDTO dto) {
        // Spring creates dto during parameter binding, so it is never null here.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(valveService.page(dto, pageable));
    }

    /**
     * An unpaged variant of page. The sort stays unsorted unless sort parameters are sent.
     */
    @Operation(summary = "列表查询")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<ValveDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @ParameterObject Sort sort, ValveQueryDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(valveService.list(dto, sort));
    }

    /**
     * Builds the blank import template. Only tenantId is applied to the query, and the file name
     * falls back to a default when the client sends none.
     */
    @Operation(summary = "导入模板")
    @PostMapping("template")
    public ResponseEntity<byte[]> template(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                        @ParameterObject ValveQueryDTO query,
                                        HttpServletResponse response,
                                        @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        // StrUtil.isBlank treats null, "" and whitespace-only values alike, so fileName=" " also
        // gets the default name.
        if (StrUtil.isBlank(query.getFileName())) {
            query.setFileName("阀门导入模板");
        }
        // The column JSON is requested for the tenant. When the header is absent, a null tenantId
        // is passed as is.
        String columnJson = valveService.getColumnJson(query.getTenantId());
        // The empty row list means no data rows are supplied. null and 1 fill the exporter's
        // remaining arguments, and the resulting bytes are returned directly.
        return exportService.exportExcel(query.getFileName(), extension, columnJson, Lists.newArrayList(), null, 1);
    }

    /**
     * The filter arrives as a JSON body, while sort and extension come from query parameters. sort
     * defaults to createTime descending and extension defaults to "xls".
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @RequestBody ValveQueryDTO query,
                                           @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                           @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {

        // The identity goes onto the query and is also passed into the export call as separate
        // arguments.
        query.setTenantId(tenantId);
        query.setUserId(userId);

        // query.getFileName() is null when the body omits it and is passed through unchanged. The
        // returned string is the only payload.
        String p = valveService.exportExcelNew(tenantId, userId, extension,
                ExportUniqueKeyEnum.VALVE.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(p);
    }

    /**
     * Both headers are required here, so a request missing either one fails binding with a 400
     * before the service is called. The row and column start indexes default to 1.
     */
    @Operation(summary = "导入Excel")
    @PostMapping("/importExcel")
    public RestResultDTO<?> importExcel(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                        @Parameter(description = "用户id") @RequestHeader String userId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // The import service's result is returned as is, and any exception it throws propagates.
        return importExcelService.importValveExcel(tenantId, userId, file, startRowNum, startCellNum);
    }

}
