/*
 * Serves the pipeline (管线) REST API under /api/line. It covers save, update, delete, lookups by id
 * or code, list and page queries, Excel export and import, and a pipe segment portrait by facility
 * id. Most handlers read the tenant from the request through BaseController, adding the user id
 * for queries, and set them on the DTO before calling LineService. Delete and the id and code
 * lookups pass only what the client sent. Results are wrapped by RestResultDTO.newSuccess, except
 * export, which returns spreadsheet bytes from ExportService.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LineDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.LinePortrayalDTO;
import com.valdanix.huzhou.jcss.dto.response.page.LinePageDTO;
import com.valdanix.huzhou.jcss.service.ExportService;
import com.valdanix.huzhou.jcss.service.basic.LineService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 管线表
 */
@RestController
@RequestMapping("/api/line")
@CrossOrigin
@Tag(name = "管线")
public class LineController extends BaseController {

    /**
     * Owns line persistence, queries and import parsing, plus the column and drop-down definitions
     * that export needs.
     */
    @Resource
    private LineService lineService;

    @Resource
    private ExportService exportService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<String> save(HttpServletRequest request,
                                      @Parameter(description = "入参") @RequestBody LineSaveUpdateDTO dto) {
        // save and update return a String from the service rather than a detail object. The tenant
        // set here replaces any value in the body.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(lineService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<String> update(HttpServletRequest request,
                                        @Parameter(description = "入参") @RequestBody LineSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(lineService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // Deletion receives only the ids from the JSON array body; no tenant or login info is
        // passed along.
        lineService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<LineDTO> getById(String id) {
        // id is bound from the query parameter of that name and arrives as null when absent.
        return RestResultDTO.newSuccess(lineService.getById(id));
    }

    @Operation(summary = "根据id获取信息包括起终点信息")
    @GetMapping("/getDetailById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<LineDTO> getDetailById(String id) {
        // Differs from getById only in calling getDetailById, which per its summary also fills in
        // start and end point information.
        return RestResultDTO.newSuccess(lineService.getDetailById(id));
    }

    @Operation(summary = "根据code获取信息")
    @GetMapping("/getByCode")
    @Parameter(name = "code", description = "code")
    public RestResultDTO<LineDTO> getByName(String code) {
        // Routed at /getByCode despite the Java method name; the code query parameter goes
        // straight to getByCode.
        return RestResultDTO.newSuccess(lineService.getByCode(code));
    }

    @Operation(summary = "查询列表")
    @PostMapping("/list")
    public RestResultDTO<List<LineDTO>> list(HttpServletRequest request,
                                             @Parameter(description = "查询") @RequestBody LineQueryDTO query) {
        // Tenant and user are applied before listing so the service sees the caller's scope; page
        // does the same.
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(lineService.list(query));
    }

    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public RestResultDTO<LinePageDTO<LineDTO>> page(HttpServletRequest request,
                                                    @Parameter(description = "查询") @RequestBody LineQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(lineService.page(query));
    }


    @Operation(summary = "导出Excel")
    @PostMapping("exportExcel")
    public ResponseEntity<byte[]> exportExcel(HttpServletRequest request,
                                              @Parameter(description = "查询") @RequestBody LineQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // This check must come before the comparison below. That comparison unboxes
        // getExportType(), so a null would throw NullPointerException; here a null fails with the
        // 导出类型为空 message instead.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        List<LineDTO> results = Lists.newArrayList();

        // Only export type 2 loads rows through exportList. Any other value, for example 1, leaves
        // results as the empty list. The exporter then receives just the column JSON and the
        // drop-down map, with no data rows.
        if (query.getExportType() == 2) {
            results = lineService.exportList(query);
        }
        String columnJson = lineService.getColumnJson();
        // The drop-down map is built per tenant, mapping Integer keys to arrays of option strings,
        // and goes to the exporter along with the columns.
        HashMap<Integer, String[]> downMap = lineService.getDownMap(super.getTenantId(request));
        return exportService.exportExcel("管线", extension, columnJson, results, downMap);
    }


    @Operation(summary = "导入Excel")
    @PostMapping("/importExcel")
    public RestResultDTO<String> importExcel(HttpServletRequest request,
                                             @Parameter(description = "文件") @RequestParam("file") MultipartFile file,
                                             @Parameter(description = "文件名") String fileName) throws Exception {
        // The tenant comes from the request and the file from the multipart part named file.
        // fileName comes from an optional request parameter and may be null. Any exception thrown
        // by the service propagates out of the handler.
        return RestResultDTO.newSuccess(lineService.importExcel(super.getTenantId(request), file, fileName));
    }

    @GetMapping("/linePortrayal")
    @Operation(summary = "管段画像")
    @Parameter(name = "facilityId", description = "设施id")
    public RestResultDTO<LinePortrayalDTO> linePortrayal(HttpServletRequest request, String facilityId) {
        // Argument order here is login info first, then facility id, the reverse of the point
        // portrait call.
        return RestResultDTO.newSuccess(lineService.linePortrayal(super.getLoginInfo(request),facilityId));
    }
}
