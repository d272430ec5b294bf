/*
 * Serves HTTP endpoints under /api/pumpStation for saving, updating, deleting, fetching, listing,
 * paging and exporting pump station records. Each is delegated to PumpStationService, and the
 * export also goes through ExportService. Save and update set the caller's tenant on the DTO.
 * List, page and export set both tenant and user id, taken from the request through BaseController
 * helpers. Every endpoint except the export file wraps its result in a success RestResultDTO.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.huzhou.jcss.service.ExportService;
import com.valdanix.huzhou.jcss.service.basic.PumpStationService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/pumpStation")
@CrossOrigin
@Tag(name = "泵站")
public class PumpStationController extends BaseController {

    @Resource
    private PumpStationService pumpStationService;

    /**
     * Used only by exportExcel to turn the listed rows into a downloadable file response.
     */
    @Resource
    private ExportService exportService;

    @PostMapping("/save")
    @Operation(summary = "新增")
    public RestResultDTO<String> save(HttpServletRequest request,
                                      @Parameter(description = "入参") @RequestBody PumpStationSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        // The String returned by the service is sent back as the payload alongside the success
        // message.
        return RestResultDTO.newSuccess(pumpStationService.save(dto), "保存成功");
    }

    @PostMapping("/update")
    @Operation(summary = "修改")
    public RestResultDTO<String> update(HttpServletRequest request,
                                        @Parameter(description = "入参") @RequestBody PumpStationSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(pumpStationService.update(dto), "更新成功");
    }

    @PostMapping("/deleteByIds")
    @Operation(summary = "删除")
    public RestResultDTO<Void> deleteByIds(HttpServletRequest request, @Parameter(description = "主键集合") @RequestBody List<String> ids) {
        // The request argument is not read here, and the ids are handed to the service as given.
        pumpStationService.deleteByIds(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @GetMapping("/getById")
    @Operation(summary = "根据id获取信息")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<PumpStationDTO> getById(String id) {
        return RestResultDTO.newSuccess(pumpStationService.getById(id));
    }

    @GetMapping("/list")
    @Operation(summary = "查询列表")
    public RestResultDTO<List<PumpStationDTO>> list(HttpServletRequest request,
                                                    PumpStationQueryDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        // Unlike create and update, list and page also carry the caller's user id into the
        // service, replacing any value sent by the client.
        dto.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(pumpStationService.list(dto));
    }

    @GetMapping("/page")
    @Operation(summary = "分页查询")
    public RestResultDTO<IPage<PumpStationDTO>> page(HttpServletRequest request,
                                                     PumpStationQueryDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        dto.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(pumpStationService.page(dto));
    }

    @PostMapping("exportExcel")
    @Operation(summary = "导出Excel")
    public ResponseEntity<byte[]> exportExcel(HttpServletRequest request,
                                              @Parameter(description = "查询") @RequestBody PumpStationQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Tenant and user are set the same way as in list and page, so the query reaching the
        // service matches what those endpoints would build for the same input.
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        // Calls the same list method the list endpoint uses, not page.
        List<PumpStationDTO> results = pumpStationService.list(query);
        String columnJson = pumpStationService.getColumnJson();
        // The sheet title is fixed, extension falls back to xls when the request omits it, the
        // service supplies the column definition string, and the last argument is passed as null.
        return exportService.exportExcel("泵站", extension, columnJson, results, null);
    }

}
