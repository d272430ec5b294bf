/*
 * Serves HTTP endpoints under /api/river for river records: save, update, delete, fetch by id,
 * list, page, spreadsheet export and an id-to-name lookup. All are delegated to RiverService, and
 * ExportService builds the export file. Unlike the pump controllers, list, page and export take
 * the query as a JSON body over POST. Save and update set the tenant, and list, page and export
 * set both tenant and user id. Delete instead passes the whole login info to the service.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.RiverQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.RiverSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.RiverDetailDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.RiverListDTO;
import com.valdanix.huzhou.jcss.service.ExportService;
import com.valdanix.huzhou.jcss.service.basic.RiverService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;
import java.util.Map;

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
 * <p>
 * 河道 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/river")
@Tag(name = "河道")
public class RiverController extends BaseController {

    @Autowired
    private RiverService riverService;

    @Resource
    private ExportService exportService;

    @PostMapping("/save")
    @Operation(summary = "保存")
    public RestResultDTO<RiverDetailDTO> save(HttpServletRequest request, @Parameter(description = "入参")
    @RequestBody @Valid RiverSaveUpdateDTO dto) {
        // @Valid on the body makes Spring reject a DTO that fails its constraints before this line
        // runs. Update below has no @Valid, so those checks are not applied there.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(riverService.save(dto), "保存成功");
    }

    @PostMapping("/update")
    @Operation(summary = "修改")
    public RestResultDTO<RiverDetailDTO> update(HttpServletRequest request, @Parameter(description = "入参")
    @RequestBody RiverSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(riverService.update(dto), "更新成功");
    }

    @PostMapping("/delete")
    @Operation(summary = "删除")
    public RestResultDTO<Void> delete(HttpServletRequest request, @Parameter(description = "主键集合")
    @RequestBody Collection<String> ids) {
        // The service receives the caller's login info together with the ids, rather than a tenant
        // set on a DTO.
        riverService.delete(super.getLoginInfo(request), ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @GetMapping("/getById")
    @Operation(summary = "根据id获取信息")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<RiverDetailDTO> getById(String id) {
        return RestResultDTO.newSuccess(riverService.getById(id));
    }

    @PostMapping("/list")
    @Operation(summary = "查询列表")
    public RestResultDTO<List<RiverListDTO>> list(HttpServletRequest request, @Parameter(description = "查询")
    @RequestBody RiverQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        // Both values come from the request and replace any tenant or user sent in the JSON query.
        query.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(riverService.list(query));
    }

    @PostMapping("/page")
    @Operation(summary = "分页查询")
    public RestResultDTO<Page<RiverListDTO>> page(HttpServletRequest request, @Parameter(description = "查询")
    @RequestBody RiverQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(riverService.page(query));
    }

    @PostMapping("export")
    @Operation(summary = "河道导出")
    public ResponseEntity<byte[]> export(HttpServletRequest request,
                                         @Parameter(description = "查询") @RequestBody RiverQueryDTO query,
                                         @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        // Reuses the list query, so the export holds the same rows the list endpoint would return
        // for this body.
        List<RiverListDTO> list = riverService.list(query);
        String columnJson = riverService.getColumnJson();
        // extension defaults to xls when absent. The service's column definition string and the
        // rows are passed to the export, with the last argument null.
        return exportService.exportExcel("河道数据", extension, columnJson, list, null);
    }

    @GetMapping("/idNameMapByParams")
    @Operation(summary = "根据查询参数返回idName集合")
    @Parameter(name = "query", description = "查询参数")
    public RestResultDTO<Map<String, String>> idNameMapByParams(RiverQueryDTO query) {
        // The query is bound from URL parameters and passed on with no tenant or user set here, so
        // only client-supplied fields reach the service.
        return RestResultDTO.newSuccess(riverService.idNameMapByParams(query));
    }
}
