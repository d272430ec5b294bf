/*
 * Serves the inspection well (窨井) REST API under /api/point. It covers save, update, delete,
 * lookups by id or code, list and page queries, Excel export and import, an id-keyed map query and
 * a well portrait by facility id. Most handlers pull the tenant, and for queries the user id, from
 * the request through BaseController and set them on the DTO before calling PointService. The map
 * query and the id, code and delete endpoints pass only what the client sent. Responses are
 * wrapped by RestResultDTO.newSuccess, except export, which returns spreadsheet bytes built by
 * ExportService.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PointPortrayalDTO;
import com.valdanix.huzhou.jcss.service.ExportService;
import com.valdanix.huzhou.jcss.service.basic.PointService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 窨井控制器
 */
@RestController
@RequestMapping("/api/point")
@CrossOrigin
@Tag(name = "窨井")
public class PointController extends BaseController {

    /**
     * Owns point persistence, queries and import parsing, plus the column JSON and per-tenant
     * drop-down map used by export.
     */
    @Resource
    private PointService pointService;

    @Resource
    private ExportService exportService;

    @Operation(summary = "保存")
    @PostMapping("/save")
    public RestResultDTO<String> save(HttpServletRequest request,
                                      @Parameter(description = "入参") @RequestBody PointSaveUpdateDTO dto) {
        // The tenant from the request replaces any tenantId in the body. The service's String
        // result is returned with the save message.
        dto.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(pointService.save(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping("/update")
    public RestResultDTO<String> update(HttpServletRequest request,
                                        @Parameter(description = "入参") @RequestBody PointSaveUpdateDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        // update follows the same tenant stamping as save and returns the service's String result.
        return RestResultDTO.newSuccess(pointService.update(dto), "更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // Only the ids from the JSON array body reach the service; the caller's tenant is not
        // passed.
        pointService.deleteById(ids);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @GetMapping("/getById")
    @Parameter(name = "id", description = "id")
    public RestResultDTO<PointDTO> getById(String id) {
        // id is bound from the query parameter of that name, so it is null when the parameter is
        // missing.
        return RestResultDTO.newSuccess(pointService.getById(id));
    }

    @Operation(summary = "根据code获取信息")
    @GetMapping("/getByCode")
    @Parameter(name = "code", description = "code")
    public RestResultDTO<PointDTO> getByCode(String code) {
        // code is bound the same way and passed through unchanged.
        return RestResultDTO.newSuccess(pointService.getByCode(code));
    }

    @Operation(summary = "查询列表")
    @PostMapping("/list")
    public RestResultDTO<List<PointDTO>> list(HttpServletRequest request,
                                              @Parameter(description = "查询") @RequestBody PointQueryDTO query) {
        // Tenant and user are set before the service call, overriding body values; page below
        // repeats this and returns an IPage.
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(pointService.list(query));
    }

    @Operation(summary = "分页查询")
    @PostMapping("/page")
    public RestResultDTO<IPage<PointDTO>> page(HttpServletRequest request,
                                               @Parameter(description = "查询") @RequestBody PointQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        return RestResultDTO.newSuccess(pointService.page(query));
    }


    @Operation(summary = "导出Excel")
    @PostMapping("exportExcel")
    public ResponseEntity<byte[]> exportExcel(HttpServletRequest request,
                                              @Parameter(description = "查询") @RequestBody PointQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Must run before the comparison below, which unboxes getExportType() and would throw
        // NullPointerException on null. A null here fails with the 导出类型为空 message instead.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        query.setTenantId(super.getTenantId(request));
        query.setUserId(super.getUserId(request));
        List<PointDTO> results = Lists.newArrayList();
        // Only export type 2 fetches rows through exportList. Any other value, such as 1, leaves
        // results empty, so the sheet gets the columns and drop-down options but no rows.
        if (query.getExportType() == 2) {
            results = pointService.exportList(query);
        }
        String columnJson = pointService.getColumnJson();
        // The drop-down map is built per tenant, mapping Integer keys to arrays of option strings,
        // and is passed to the exporter with the columns.
        HashMap<Integer, String[]> downMap = pointService.getDownMap(super.getTenantId(request));
        return exportService.exportExcel("窨井", extension, columnJson, results, downMap);
    }


    @Operation(summary = "导入Excel")
    @PostMapping("/importExcel")
    public RestResultDTO<String> importExcel(HttpServletRequest request,
                                             @Parameter(description = "文件") @RequestParam("file") MultipartFile file,
                                             @Parameter(description = "文件名") String fileName) throws Exception {
        // The file comes from the multipart part named file, and fileName from an optional request
        // parameter that can be null. Exceptions from the service propagate out.
        return RestResultDTO.newSuccess(pointService.importExcel(super.getTenantId(request), file, fileName));
    }


    @Operation(summary = "根据查询参数返回id详情集合")
    @RequestMapping(value = "/idNameMapByParams", method = {RequestMethod.GET, RequestMethod.POST})
    @Parameter(
            name = "query",
            description = "查询参数"
    )
    public RestResultDTO<Map<String, PointDTO>> pointMapByParams(@ParameterObject PointQueryDTO query) {
        // Accepts both GET and POST, but with @ParameterObject and no @RequestBody the query
        // fields bind from request parameters, not a JSON body. No tenant or user is added, so the
        // map reflects only the supplied parameters.
        return RestResultDTO.newSuccess(pointService.pointMapByParams(query));
    }

    @GetMapping("/pointPortrayal")
    @Operation(summary = "窨井画像")
    @Parameter(name = "facilityId", description = "设施id")
    public RestResultDTO<PointPortrayalDTO> pointPortrayal(HttpServletRequest request, String facilityId) {
        // Facility id comes first and login info second, the reverse of the line portrait call.
        return RestResultDTO.newSuccess(pointService.pointPortrayal(facilityId, super.getLoginInfo(request)));
    }
}
