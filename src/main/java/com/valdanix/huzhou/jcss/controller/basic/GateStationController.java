/*
 * Exposes REST endpoints under /api/gateStation to create, update, delete, fetch, list, page and
 * export gate station records. Each handler reads caller context from the request through
 * BaseController and stamps it onto the incoming DTO before handing it to GateStationService.
 * Save, update and getById use the tenant id; list, page and export add the user id; delete passes
 * the whole login info. Results are wrapped with RestResultDTO.newSuccess. Export instead returns
 * raw file bytes, built by ExportService from the same list query plus the service's column
 * definition.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.GateStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.GateStationDetailDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.GateStationListDTO;
import com.valdanix.huzhou.jcss.service.ExportService;
import com.valdanix.huzhou.jcss.service.basic.GateStationService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc: 闸站
 */
@RestController
@RequestMapping("/api/gateStation")
@Tag(name = "闸站")
public class GateStationController extends BaseController {

    /**
     * Handles every record read and write, and also supplies the column JSON that export needs.
     */
    @Autowired
    private GateStationService gateStationService;

    /**
     * Turns a row list and column JSON into a downloadable spreadsheet response.
     */
    @Resource
    private ExportService exportService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<GateStationDetailDTO> save(HttpServletRequest request,
                                                    @Parameter(description = "入参") @Valid @RequestBody GateStationSaveUpdateDTO dto) {
        // @Valid has already run bean validation on the body, so an invalid payload is rejected
        // before this line. The tenant set here replaces any tenantId the client put in the body.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(gateStationService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<GateStationDetailDTO> update(HttpServletRequest request,
                                                      @Parameter(description = "入参") @RequestBody GateStationSaveUpdateDTO dto) {
        // Same tenant stamping as save. The service returns the updated detail, which goes back
        // with the update message.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(gateStationService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids,
                                      HttpServletRequest request) {
        // Deletion is scoped by the full login info rather than only the tenant id. The ids arrive
        // as a JSON array body, and the response carries no data.
        gateStationService.delete(ids,super.getLoginInfo(request));
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<GateStationDetailDTO> getById(String id, HttpServletRequest request) {
        // id is bound from the query parameter of that name, so a request without it passes null
        // to the service. The lookup is scoped to the caller's tenant.
        return RestResultDTO.newSuccess(gateStationService.getById(id,super.getTenantId(request)));
    }

    @Operation(summary = "查询列表")
    @PostMapping("/list")
    public RestResultDTO<List<GateStationListDTO>> list(HttpServletRequest request,
                                                        @Parameter(description = "查询") @RequestBody GateStationQueryDTO query) {
        // Tenant and user are written onto the query before the service runs, replacing whatever
        // the body held; page below does the same.
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(gateStationService.list(query));
    }


    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public RestResultDTO<Page<GateStationListDTO>> page(HttpServletRequest request,
                                                        @Parameter(description = "查询") @RequestBody GateStationQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(gateStationService.page(query));
    }

    @Operation(summary = "闸站导出")
    @PostMapping("export")
    public ResponseEntity<byte[]> export(HttpServletRequest request,
                                         @Parameter(description = "查询") @RequestBody GateStationQueryDTO query,
                                         @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        // Export reuses the unpaged list query, so every matching row goes into the file. The
        // extension defaults to xls when the parameter is absent.
        List<GateStationListDTO> list =  gateStationService.list(query);
        String columnJson = gateStationService.getColumnJson();
        // The sheet is titled 闸站数据. No drop-down map is passed here, unlike the line and point
        // exports.
        return exportService.exportExcel("闸站数据", extension, columnJson, list, null);
    }


}
