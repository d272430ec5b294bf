/*
 * Serves the REST endpoints under /api/line for pipe line records: saving and updating, deleting,
 * lookups, lists and pages, statistics, and Excel import and export. Most handlers copy the
 * optional tenantId and userId request headers into the incoming query or save DTO. They then hand
 * the request to LineService, ImportExcelService, FacilityService or ExportService and wrap the
 * result in RestResultDTO. The controller keeps no state of its own beyond the four injected
 * services. Synchronous exports return the file bytes, while the asynchronous exports return the
 * String from lineService.exportExcelNew, chosen by a mode argument of 1, 2 or 3.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.AnalysisQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDistrictLengthDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LinePortrayalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.domain.Sort.Direction;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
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
 * 管线-接口层
 *
 */
@RestController
@RequestMapping("/api/line")
@CrossOrigin
@Tag(name = "管线")
public class LineController {

    /**
     * Target of nearly every handler, including the asynchronous exports, which pass it the export
     * mode rather than building the file here.
     */
    @Resource
    private LineService lineService;
    /**
     * Used only by exportAll, exportExcel and exportExcelPt, which build the column JSON and row
     * list first and then pass them here to produce the response bytes.
     */
    @Resource
    private ExportService exportService;
    /**
     * Used only by the four import endpoints; the older pair returns a String that is wrapped
     * here, while the newer pair returns the RestResultDTO unchanged.
     */
    @Resource
    private ImportExcelService importExcelService;
    /**
     * Only supplies the column JSON for exportExcel and exportExcelPt, keyed by tenant and the
     * LINE facility type code.
     */
    @Resource
    private FacilityService facilityService;

    /**
     * Carries ActionTicketVerify, which the otherwise identical saveSdk handler does not, so the
     * two save paths differ only in that check.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    @ActionTicketVerify
    public RestResultDTO<String> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody LineSaveUpdateDTO dto) {
        // Header values replace whatever tenantId or userId the body carried; because both headers
        // are optional, a missing header writes null over a value sent in the body.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // The String produced by lineService.save becomes the data field, with a fixed success
        // message.
        return RestResultDTO.newSuccess(lineService.save(dto), "保存成功");
    }

    /**
     * The leading slash in "/sdk/save" still resolves under /api/line, giving /api/line/sdk/save;
     * the body and the header handling are the same as in save.
     */
    @Operation(summary = "保存-sdk")
    @RequestMapping(value = "/sdk/save", method = RequestMethod.POST)
    public RestResultDTO<String> saveSdk(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody LineSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.save(dto), "保存成功");
    }

    /**
     * Same header injection as save, but delegates to lineService.saveNew, which the summary
     * describes as the path for saving when no pipe points are supplied.
     */
    @Operation(summary = "保存-不传管点的情况")
    @RequestMapping(value = "saveNew", method = RequestMethod.POST)
    @ActionTicketVerify
    public RestResultDTO<String> saveNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody LineSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.saveNew(dto), "保存成功");
    }

    /**
     * Has the same ActionTicketVerify check and header overwrite as save, but routes to
     * lineService.update and returns its String with an update message.
     */
    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    @ActionTicketVerify
    public RestResultDTO<String> update(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody LineSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.update(dto), "更新成功");
    }

    /**
     * Unchecked counterpart of update at /api/line/sdk/update; it reaches the same
     * lineService.update call.
     */
    @Operation(summary = "修改-sdk")
    @RequestMapping(value = "/sdk/update", method = RequestMethod.POST)
    public RestResultDTO<String> updateSdk(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody LineSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.update(dto), "更新成功");
    }

    /**
     * The body is a JSON array of ids. Only userId is forwarded, and the last two service
     * arguments are passed as null. The response data is always null, whatever the service
     * removed.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        lineService.deleteById(ids, userId, null, null);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Mirrors delete but keys the removal on facility ids, passing the same null trailing
     * arguments to lineService.deleteByFacilityIds.
     */
    @Operation(summary = "删除-根据基础设施id")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByFacilityIds(
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "主键集合") @RequestBody Collection<String> facilityIds) {
        lineService.deleteByFacilityIds(facilityIds, userId, null, null);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * The id has no binding annotation, so it is read as an optional request parameter for both
     * GET and POST. A missing id reaches the service as null. includeDeleted defaults to false
     * when absent.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<LineDTO> getById(
            @Parameter(description = "id") String id,
            @Parameter(description = "是否包含删除的") @RequestParam(defaultValue = "false") Boolean includeDeleted) {
        return RestResultDTO.newSuccess(lineService.getById(id, includeDeleted));
    }

    /**
     * Unlike getById, this variant also forwards the tenant header, and it passes the arguments in
     * the order id, tenantId, includeDeleted.
     */
    @Operation(summary = "根据id获取信息包括起终点信息")
    @RequestMapping(value = "getDetailById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<LineDTO> getDetailById(
            @Parameter(description = "id") String id,
            @Parameter(description = "是否包含删除的") @RequestParam(defaultValue = "false") Boolean includeDeleted,
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(lineService.getDetailById(id, tenantId, includeDeleted));
    }

    /**
     * The handler method is named getByName, but it serves the getByCode path. The code parameter
     * is optional here, so an absent code reaches lineService.getByCode as null.
     */
    @Operation(summary = "根据code获取信息")
    @RequestMapping(value = "getByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<LineDTO> getByName(@Parameter(description = "code") String code,
                                            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(lineService.getByCode(code, tenantId));
    }

    @Operation(summary = "根据code获取信息")
    @RequestMapping(value = "/sdk/getByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<LineDTO> getByCodeSdk(@RequestParam String code,
                                               @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(lineService.getByCode(code, tenantId));
    }

    /**
     * The query comes from the JSON body, and the header tenant and user are written into it
     * before lineService.pageComprehensiveSewageControl runs. The result is wrapped as a
     * DataStoreDTO page.
     */
    @Operation(summary = "污水大屏列表")
    @PostMapping("/pageComprehensiveSewageControl")
    public RestResultDTO<DataStoreDTO<LineDTO>> pageComprehensiveSewageControl(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody LineQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.pageComprehensiveSewageControl(query));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<LineDTO>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort,
            @Parameter(description = "查询") LineQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.list(query, sort));
    }

    /**
     * Binds its query the same way as list, but delegates to listAll, which exportAll also uses to
     * gather its rows.
     */
    @Operation(summary = "查询列表(全部)")
    @RequestMapping(value = "listAll", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<LineDTO>> listAll(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort,
            @Parameter(description = "查询") LineQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.listAll(query, sort));
    }

    /**
     * No headers are read, so tenant and user scoping depend entirely on what the body carries.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<LineDTO>> sdkList(
            @Parameter(description = "查询") @RequestBody LineQueryDTO query) {
        return RestResultDTO.newSuccess(lineService.sdkList(query));
    }

    /**
     * Body-only like sdkList; the filter in the body is passed unchanged to
     * lineService.lineAnalyzeList.
     */
    @Operation(summary = "查询统计列表")
    @RequestMapping(value = "sdk/lineAnalyzeList", method = RequestMethod.POST)
    public RestResultDTO<List<LineDTO>> lineAnalyzeList(
            @Parameter(description = "查询") @RequestBody LineQueryDTO query) {
        return RestResultDTO.newSuccess(lineService.lineAnalyzeList(query));
    }

    /**
     * Returns a single Double computed by the service from the body filter; no header values are
     * applied.
     */
    @Operation(summary = "获取管线长度")
    @RequestMapping(value = "sdk/getLineLength", method = RequestMethod.POST)
    public RestResultDTO<Double> getLineLength(
            @Parameter(description = "查询") @RequestBody LineQueryDTO query) {
        return RestResultDTO.newSuccess(lineService.getLineLength(query));
    }

    /**
     * Returns one LineDistrictLengthDTO per entry the service yields for the body filter. An empty
     * result is still wrapped as success.
     */
    @Operation(summary = "获取各片区管线长度")
    @RequestMapping(value = "sdk/listDistrictLineLength", method = RequestMethod.POST)
    public RestResultDTO<List<LineDistrictLengthDTO>> listDistrictLineLength(
            @Parameter(description = "查询") @RequestBody LineQueryDTO query) {
        List<LineDistrictLengthDTO> dataList = lineService.listDistrictLineLength(query);
        return RestResultDTO.newSuccess(dataList);
    }

    /**
     * Takes no tenant header, so the service receives only what the body specifies.
     */
    @Operation(summary = "查询列表(全部租户)")
    @RequestMapping(value = "sdk/listAllTenant", method = RequestMethod.POST)
    public RestResultDTO<List<LineDTO>> listAllTenant(
            @Parameter(description = "查询") @RequestBody LineQueryDTO query) {
        return RestResultDTO.newSuccess(lineService.listAllTenant(query));
    }

    /**
     * When the client sends no sort, the page is ordered by createTime descending. PageableDefault
     * also supplies Spring's default page size of 10 when no size is given.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<LinePageDTO<LineDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") LineQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.page(query, pageable));
    }

    /**
     * Same binding and default ordering as page, but delegates to pageAll, which the summary says
     * also returns deleted records.
     */
    @Operation(summary = "分页查询(全部,含删除的)")
    @RequestMapping(value = "pageAll", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<LinePageDTO<LineDTO>> pageAll(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") LineQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.pageAll(query, pageable));
    }

    /**
     * Builds a synchronous download from the history column layout and every row that listAll
     * returns for the filter with no sort. The drop-down map and export type are passed as null.
     * The extension defaults to xls.
     */
    @Operation(summary = "导出全部")
    @RequestMapping(value = "exportAll", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportAll(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody LineQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);

        String columnJson = lineService.getHistoryColumnJson();
        List<LineDTO> results = lineService.listAll(query, null);
        return exportService.exportExcel("管网历史版本", extension, columnJson, results, null, null);
    }

    /**
     * The query is bound from parameters, not the body. Mode 1 tells lineService.exportExcelNew
     * which export this is, and the returned String is sent back instead of file bytes.
     */
    @Operation(summary = "导出全部Excel(异步)")
    @RequestMapping(value = "exportAllNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportAllNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            LineQueryDTO query,
            @ParameterObject @SortDefault(sort = "createTime", direction = Direction.DESC) Sort sort,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        String p = lineService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.LINE.getField(), query.getFileName(), query, 1, sort);
        return RestResultDTO.newSuccess(p);
    }

    /**
     * Rejects a missing exportType up front; Spring's Assert throws IllegalArgumentException with
     * the given message before any header is copied.
     */
    @Operation(summary = "导出Excel")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody LineQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        query.setTenantId(tenantId);
        query.setUserId(userId);
        List<LineDTO> results = Lists.newArrayList();
        // The column layout is looked up with query.getTenantId(), which at this point already
        // holds the header value set just above.
        String columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.LINE.getValue());

        // The drop-down map for the sheet is built from the header tenant, independent of the
        // query filter.
        HashMap<String, String[]> downMap = lineService.getDownMap(tenantId);
        // Only exportType 2 loads data rows; for example, exportType 1 leaves results as the empty
        // list created above, and that empty list is what goes to exportService.
        if (query.getExportType() == 2) {
            results = lineService.exportList(query, null);
        }
        // Passes exportType, tenant and the LINE type code through to exportService along with the
        // columns, rows and drop-down map.
        return exportService.exportExcel("管线", extension, columnJson, results, downMap, query.getExportType(), tenantId, FacilityTypeCodeEnum.LINE.getValue());
    }

    /**
     * Accepts GET as well as POST and binds both query and sort as parameter objects. It is the
     * mode 2 counterpart of exportAllNew, with the same default createTime descending sort.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> exportExcelNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject LineQueryDTO query,
            @ParameterObject @SortDefault(sort = "createTime", direction = Direction.DESC) Sort sort,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);

        String p = lineService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.LINE.getField(), query.getFileName(), query, 2, sort);
        return RestResultDTO.newSuccess(p);
    }

    /**
     * Follows the same steps as exportExcel, but supplies a default file name and takes its
     * drop-down data from lineService.getPtDownMap.
     */
    @Operation(summary = "导出Excel(莆田)")
    @RequestMapping(value = "exportExcelPt", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcelPt(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody LineQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // The null check runs before anything else, so the later comparison with 2 never unboxes a
        // null exportType.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // The default name is set on the query before exportList runs, so the service sees the
        // same name that later becomes the export title.
        if (StrUtil.isBlank(query.getFileName())) {
            query.setFileName("污水管线");
        }
        List<LineDTO> results = Lists.newArrayList();
        // As in exportExcel, any exportType other than 2 sends an empty row list.
        if (query.getExportType() == 2) {
            results = lineService.exportList(query, null);
        }
        // 列表头
        String columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.LINE.getValue());
        // 下拉框数据 设施相关
        HashMap<String, String[]> downMap = lineService.getPtDownMap(tenantId);
        // Unlike exportExcel, which uses a fixed title, this uses query.getFileName() as the
        // export title, so it is never blank here.
        return exportService.exportExcel(query.getFileName(), extension, columnJson, results, downMap, query.getExportType(), tenantId, FacilityTypeCodeEnum.LINE.getValue());
    }

    /**
     * Mode 3 is the asynchronous form of exportExcelPt. No default file name is applied, so a
     * blank or absent fileName reaches exportExcelNew as sent.
     */
    @Operation(summary = "导出Excel(莆田异步)")
    @RequestMapping(value = "exportExcelPtNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcelPtNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            LineQueryDTO query,
            @ParameterObject @SortDefault(sort = "createTime", direction = Direction.DESC) Sort sort,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        String p = lineService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.LINE.getField(), query.getFileName(), query, 3, sort);
        return RestResultDTO.newSuccess(p);
    }

    /**
     * The file comes from the multipart "file" field and fileName from an optional request
     * parameter. Both are handed to importLineExcel together with the header tenant and user.
     */
    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> importExcelNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "文件") @RequestParam("file") MultipartFile file,
            @Parameter(description = "文件名") String fileName) {
        return RestResultDTO.newSuccess(importExcelService.importLineExcel(tenantId, userId, file, fileName));
    }

    /**
     * Note that the names are crossed: method importExcelPt serves the path importExcelPtNew,
     * while the later method importExcelPtNew serves importExcelPt. It calls importLineExcelPt.
     */
    @Operation(summary = "导入Excel(莆田)")
    @RequestMapping(value = "importExcelPtNew", method = RequestMethod.POST)
    public RestResultDTO<String> importExcelPt(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "文件") @RequestParam("file") MultipartFile file,
            @Parameter(description = "文件名") String fileName) {
        return RestResultDTO.newSuccess(importExcelService.importLineExcelPt(tenantId, userId, file, fileName));
    }

    /**
     * All three inputs are optional, so a request without facilityId reaches
     * lineService.linePortrayal with null.
     */
    @Operation(summary = "管段画像")
    @RequestMapping(value = "linePortrayal", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<LinePortrayalDTO> linePortrayal(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "设施id") String facilityId) {
        return RestResultDTO.newSuccess(lineService.linePortrayal(tenantId, userId, facilityId));
    }

    /**
     * The types string is passed unparsed; any splitting or filtering on it happens inside
     * lineService.tubAnalyze.
     */
    @Operation(summary = "管材分析")
    @RequestMapping(value = "tubAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> tubAnalyze(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            String types) {
        return RestResultDTO.newSuccess(lineService.tubAnalyze(tenantId, types));
    }

    /**
     * The path pipeDAnalyze maps to the method pipeDsAnalyze. Inputs are handled exactly as in
     * tubAnalyze.
     */
    @Operation(summary = "管径分析")
    @RequestMapping(value = "pipeDAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> pipeDsAnalyze(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            String types) {
        return RestResultDTO.newSuccess(lineService.pipeDsAnalyze(tenantId, types));
    }

    /**
     * Same tenant-and-types input shape as the other analysis endpoints, routed to lineAgeAnalyze.
     */
    @Operation(summary = "管龄分析")
    @RequestMapping(value = "lineAgeAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> lineAgeAnalyze(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            String types) {
        return RestResultDTO.newSuccess(lineService.lineAgeAnalyze(tenantId, types));
    }

    /**
     * Returns CommonCountValueDTO items rather than the CommonEnumValueItemDTO used by the other
     * analysis endpoints.
     */
    @Operation(summary = "管线类型分析")
    @RequestMapping(value = "lineTypeAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> lineTypeAnalyze(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            String types) {
        return RestResultDTO.newSuccess(lineService.lineTypeAnalyze(tenantId, types));
    }

    /**
     * Takes the same inputs as lineTypeAnalyze and returns the same type, but goes through
     * lineService.lineTypeAnalyzeRedis.
     */
    @Operation(summary = "管线类型分析")
    @RequestMapping(value = "lineTypeAnalyzeRedis", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> lineTypeAnalyzeRedis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            String types) {
        return RestResultDTO.newSuccess(lineService.lineTypeAnalyzeRedis(tenantId, types));
    }

    /**
     * Takes only the tenant header, with no filter.
     */
    @Operation(summary = "管网数据分析")
    @RequestMapping(value = "getNetworkInfo", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> getNetworkInfo(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(lineService.getNetworkInfo(tenantId));
    }

    /**
     * Mapped to GET only, unlike most lookups here. lineCode is an optional parameter.
     */
    @Operation(summary = "管线健康度参数")
    @RequestMapping(value = "/sdk/getHealthNewParam", method = RequestMethod.GET)
    public RestResultDTO<List<LineHealthNewDTO>> getHealthNewParam(@Parameter(description = "租户") @RequestHeader(required = false) String tenantId,
                                                                   @Parameter(description = "管线编码") String lineCode) {
        return RestResultDTO.newSuccess(lineService.getHealthNewParam(tenantId, lineCode));
    }

    /**
     * Has no inputs at all and returns the tenant id list straight from the service.
     */
    @Operation(summary = "管网租户信息")
    @GetMapping("/sdk/getTenantIdList")
    public RestResultDTO<List<String>> getTenantIdList() {
        return RestResultDTO.newSuccess(lineService.getTenantIdList());
    }


    /**
     * The header takes over when the body has no tenant or when a header is present. For example,
     * with no header and body tenant t1, the body keeps t1 and its own userId. With header t2 and
     * body t1, the tenant becomes t2.
     */
    @Operation(summary = "分页获取管线(智能管线使用)")
    @RequestMapping(value = "/sdk/pageLine", method = RequestMethod.POST)
    public RestResultDTO<LinePageDTO<LineDTO>> pageLine(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody LineQueryDTO query) {
        // userId is replaced only under the same condition as tenantId, so the body's userId
        // survives exactly when the body's tenant does.
        if(StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            query.setTenantId(tenantId);
            query.setUserId(userId);
        }
        return RestResultDTO.newSuccess(lineService.pageLine(query));
    }

    /**
     * Uses the same tenant rule as pageLine before asking lineService.getBasicList.
     */
    @Operation(summary = "获取表基础信息")
    @RequestMapping(value = "/sdk/getBasicList", method = RequestMethod.POST)
    public RestResultDTO<List<LineDTO>> getBasicList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                 @RequestBody LineQueryDTO query) {
        if(StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            query.setTenantId(tenantId);
            query.setUserId(userId);
        }
        return RestResultDTO.newSuccess(lineService.getBasicList(query));
    }

    /**
     * Only tenantId is resolved, since AnalysisQueryDTO has no user field used here. When the body
     * has a tenant and the header is empty, the body's tenant is kept.
     */
    @Operation(summary = "根据编码集合获取分析数据")
    @RequestMapping(value = "/sdk/getAnalysisByCodes", method = RequestMethod.POST)
    public RestResultDTO<List<LineAnalysisDTO>> getAnalysisByCodes(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @RequestBody AnalysisQueryDTO queryDTO) {
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        // The tenant is read back from the DTO after the override, so the service gets the
        // resolved value rather than the raw header.
        return RestResultDTO.newSuccess(lineService.getAnalysisByCodes(queryDTO.getCodes(), queryDTO.getTenantId()));
    }


    /**
     * code is an optional parameter; the header tenant is passed second to getAnalysisByCode.
     */
    @Operation(summary = "根据编码获取分析数据")
    @RequestMapping(value = "/sdk/getAnalysisByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<LineAnalysisDTO> getAnalysisByCode(@Parameter(description = "租户") @RequestHeader(required = false) String tenantId,
                                                            @Parameter(description = "编码") String code) {
        return RestResultDTO.newSuccess(lineService.getAnalysisByCode(code, tenantId));
    }

    /**
     * Looks up lines whose start point matches the given point code within the header tenant; GET
     * and POST are both accepted.
     */
    @Operation(summary = "根据起点编号查询管线")
    @RequestMapping(value = "/sdk/getByStartPoint", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<LineDTO>> getByStartPoint(@Parameter(description = "租户") @RequestHeader(required = false) String tenantId,
                                                      @Parameter(description = "管点编码") String pointCode) {
        return RestResultDTO.newSuccess(lineService.getByStartPoint(tenantId,pointCode));
    }

    /**
     * Counterpart of getByStartPoint that matches on the end point.
     */
    @Operation(summary = "根据终点编号查询管线")
    @RequestMapping(value = "/sdk/getByEndPoint", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<LineDTO>> getByEndPoint(@Parameter(description = "租户") @RequestHeader(required = false) String tenantId,
                                                      @Parameter(description = "管点编码") String pointCode) {
        return RestResultDTO.newSuccess(lineService.getByEndPoint(tenantId,pointCode));
    }

    /**
     * GET only. Only facilityId reaches lineService.getFacilityId, and the result is a single
     * LineDTO.
     */
    @Operation(summary = "根据编码查询基础设施id")
    @RequestMapping(value = "/sdk/getByFacilityId", method = RequestMethod.GET)
    public RestResultDTO<LineDTO> getFacilityId(@Parameter(description = "租户") @RequestHeader(required = false) String tenantId,
                                                              @Parameter(description = "管点编码") String facilityId) {
        return RestResultDTO.newSuccess(lineService.getFacilityId(facilityId));
    }

    /**
     * The tenant is resolved with the same empty-or-header rule as getAnalysisByCodes, then passed
     * with the code list.
     */
    @Operation(summary = "根据编码查询基础设施id")
    @RequestMapping(value = "/sdk/getFacilityIdByCode", method = RequestMethod.POST)
    public RestResultDTO<List<String>> getFacilityIdByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                           @RequestBody AnalysisQueryDTO queryDTO) {
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        return RestResultDTO.newSuccess(lineService.getFacilityIdByCode(queryDTO.getTenantId(),queryDTO.getCodes()));
    }

    /**
     * The whole LineStatisticQueryDTO is passed on once its tenant has been resolved.
     */
    @Operation(summary = "根据类型获取管线统计数据")
    @RequestMapping(value = "/sdk/getStatisticByType", method = RequestMethod.POST)
    public RestResultDTO<List<LineDTO>> getStatisticByType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                           @RequestBody LineStatisticQueryDTO queryDTO) {
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        return RestResultDTO.newSuccess(lineService.getStatisticByType(queryDTO));
    }

    @Operation(summary = "根据单位id查询管线编码")
    @RequestMapping(value = "/sdk/getCodesByOrgId", method = {RequestMethod.GET, RequestMethod.POST})
    RestResultDTO<Set<String>> getCodesByOrgId(@RequestHeader(required = false) String tenantId, @RequestParam("orgId") String orgId) {
        return RestResultDTO.newSuccess(lineService.getCodesByOrgId(tenantId, orgId));
    }

    /**
     * Row and column start indexes both default to 1. The service's RestResultDTO is returned as
     * is, and any exception it throws propagates out of the handler.
     */
    @Operation(summary = "导入Excel(新)")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "文件") @RequestPart MultipartFile file,
            @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
            @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1")Integer startCellNum) throws Exception
    {
        return importExcelService.importLineExcelNew(tenantId, file, startRowNum, startCellNum);
    }

    /**
     * Same as importExcel plus the user header, which goes as the last argument to
     * importLineExcelPtNew.
     */
    @Operation(summary = "导入Excel(新莆田)")
    @RequestMapping(value = "importExcelPt", method = RequestMethod.POST)
    public RestResultDTO<?> importExcelPtNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "文件") @RequestPart MultipartFile file,
            @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
            @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum
    ) throws Exception {
        return importExcelService.importLineExcelPtNew(tenantId, file, startRowNum, startCellNum, userId);
    }

    /**
     * The reply text is fixed and sent after lineService.sync returns; an exception from the
     * service propagates instead of producing this reply.
     */
    @Operation(summary = "同步基础设施设施类型")
    @RequestMapping(value = "/sync", method = RequestMethod.GET)
    public RestResultDTO<String> sync (
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        lineService.sync(tenantId);
        return RestResultDTO.newSuccess("正在同步");
    }

    /**
     * Returns the same fixed text as sync once updateLength returns, so the reply does not report
     * how many lengths changed.
     */
    @Operation(summary = "更新管长")
    @RequestMapping(value = "/updateLength", method = RequestMethod.GET)
    public RestResultDTO<String> updateLength (
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        lineService.updateLength(tenantId);
        return RestResultDTO.newSuccess("正在同步");
    }

    /**
     * This is the only tenant header here without required=false, so a request without it is
     * refused before lineAnalyze is called.
     */
    @Operation(summary = "管线分析")
    @RequestMapping(value = "lineAnalyze", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> lineAnalyze(@Schema(description = "租户ID") @RequestHeader String tenantId) {
        return RestResultDTO.newSuccess(lineService.lineAnalyze(tenantId));
    }

    /**
     * The body query is overwritten with the header tenant and user, like page, but paging comes
     * from the query itself rather than a Pageable.
     */
    @Operation(summary = "按距离查询范围管线")
    @RequestMapping(value = "getLinesByDistance", method = RequestMethod.POST)
    public RestResultDTO<LinePageDTO<LineDTO>> getLinesByDistance(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                  @RequestBody LineQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineService.getLinesByDistance(query));
    }

}
