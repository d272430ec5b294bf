/*
 * Exposes the river records over HTTP under /api/river and delegates every operation to
 * RiverService. Most endpoints copy the optional tenantId and userId headers onto the incoming DTO
 * or query before the service call. The sdk/list and idNameMapByParams endpoints pass the query
 * through without touching it. The export endpoint builds an Excel download through ExportService
 * from the full unpaged list plus the service's column JSON. exportNew instead hands the query,
 * sort and file name to riverService.exportExcelNew and returns the string it produces. Every
 * endpoint except export wraps its result in RestResultDTO.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.RiverSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverListDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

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
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 河道 前端控制器
 * </>
 */
@RestController
@RequestMapping("/api/river")
@Tag(name = "河道")
public class RiverController {

    /**
     * Every endpoint in this controller calls this service, including export for its data and
     * column definition.
     */
    @Resource
    private RiverService riverService;
    /**
     * Only the export endpoint uses this; exportNew goes through the river service instead.
     */
    @Resource
    private ExportService exportService;

    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<RiverDetailDTO> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody @Valid RiverSaveUpdateDTO dto) {
        // Overwrites any tenantId sent in the body with the header value, which is null when the
        // header is absent.
        dto.setTenantId(tenantId);
        // Answers with the RiverDetailDTO the service returns for the saved record.
        return RestResultDTO.newSuccess(riverService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<RiverDetailDTO> update(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody RiverSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(riverService.update(dto), "更新成功");
    }

    /**
     * Takes the ids as a JSON array body and the tenant and user only from headers, not from any
     * DTO.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // This service takes tenant, user, then ids, which is the reverse of the deleteById order
        // in the line and point controllers.
        riverService.delete(tenantId, userId, ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * With no binding annotation, id comes from a query or form parameter of that name and is null
     * when it is missing.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<RiverDetailDTO> getById(@Parameter(description = "河道id") String id) {
        return RestResultDTO.newSuccess(riverService.getById(id));
    }

    /**
     * The query is bound from request parameters rather than a body, and sort comes from
     * parameters such as sort=name,asc.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<RiverListDTO>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort,
            @Parameter(description = "查询") RiverQueryDTO query) {
        // The header values replace any tenantId or userId given as parameters, even when the
        // headers are absent and the values are null.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(riverService.list(query, sort));
    }

    /**
     * Reads the query from the JSON body and takes no headers, so tenant and user filtering rely
     * on what the caller puts in the body.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "/sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<RiverListDTO>> sdkList(
            @ParameterObject Sort sort,
            @Parameter(description = "查询") @RequestBody RiverQueryDTO query) {
        return RestResultDTO.newSuccess(riverService.list(query, sort));
    }

    /**
     * When the request gives no sort, results are ordered by createTime descending, and the page
     * size defaults to 10 unless size is given.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<RiverListDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") RiverQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(riverService.page(query, pageable));
    }

    /**
     * The query comes from the JSON body, and extension falls back to xls when the parameter is
     * omitted.
     */
    @Operation(summary = "河道导出")
    @RequestMapping(value = "export", method = RequestMethod.POST)
    public ResponseEntity<byte[]> export(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody RiverQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // The null sort and the list call mean every matching row is exported unpaged, in whatever
        // order the service yields without a sort.
        List<RiverListDTO> list = riverService.list(query, null);
        // The service supplies the column JSON that the exporter uses to lay out the sheet for
        // these rows.
        final String columnJson = riverService.getColumnJson();
        return exportService.exportExcel(
                "河道数据",
                extension,
                columnJson,
                list,
                null,
                null,
                tenantId,
                FacilityTypeCodeEnum.RIVER.getValue());
    }

    /**
     * Unlike export, the query is bound from request parameters, and the sort defaults to
     * createTime descending.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            RiverQueryDTO query,
            @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // The file name comes from the query itself, and the RIVER unique-key field is passed
        // along with tenant, user, extension and sort.
        String result = riverService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.RIVER.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

    /**
     * The query is passed as bound from parameters, without copying header tenant or user ids onto
     * it.
     */
    @Operation(summary = "根据查询参数返回idName集合")
    @RequestMapping(value = "idNameMapByParams", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Map<String, String>> idNameMapByParams(
            @Parameter(description = "参数对象") RiverQueryDTO query) {
        return RestResultDTO.newSuccess(riverService.idNameMapByParams(query));
    }
}
