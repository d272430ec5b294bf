/*
 * Exposes the water-source REST endpoints under /api/waterSource, and every handler hands its work
 * to the injected WaterSourceService. Most handlers read the optional tenantId and userId headers
 * and copy them onto the incoming DTO, so the service sees them as part of the query or save
 * object. Each result is wrapped in a RestResultDTO success. The exception is the synchronous
 * Excel export, which writes the file straight to the servlet response. Routes under sdk take
 * their input from the body or request parameters, and several of them read no user header.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.base.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSourceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSourceSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DeviceAlarmStatusDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSourceService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 水源地相关接口
 *
 */
@RestController
@RequestMapping(value = "/api/waterSource")
@CrossOrigin
@Tag(name = "水源地")
public class WaterSourceController {

    @Resource
    private WaterSourceService waterSourceService;


    /**
     * Creates a record from the JSON body and returns the service's String result as the data,
     * with a fixed success message.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<String> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Parameter(description = "入参") @RequestBody WaterSourceSaveUpdateDTO dto) {
        // The header is optional, so a request without it sets tenantId to null here. Any tenantId
        // sent in the body is overwritten either way.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterSourceService.save(dto), "保存成功");
    }

    /**
     * Same flow as save, but it routes to the service's saveNew method. The header stamping and
     * response shape are identical.
     */
    @Operation(summary = "保存-不传管点的情况")
    @RequestMapping(value = "saveNew", method = RequestMethod.POST)
    public RestResultDTO<String> saveNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Parameter(description = "入参") @RequestBody WaterSourceSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterSourceService.saveNew(dto), "保存成功");
    }

    /**
     * Updates use the same DTO type as saves, and the tenant header again replaces whatever
     * tenantId the body carried.
     */
    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<String> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Parameter(description = "入参") @RequestBody WaterSourceSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterSourceService.update(dto), "更新成功");
    }

    /**
     * The body is a bare JSON array of ids. Tenant and user come from headers and are passed
     * alongside the ids rather than placed on a DTO.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        // The service returns nothing, so the response carries null data and only the message
        // signals success.
        waterSourceService.deleteById(ids, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * Deletes by facility ids instead of record ids and follows the same header handling and
     * null-data response as delete.
     */
    @Operation(summary = "删除-根据基础设施id集合")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByFacilityIds(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                   @Parameter(description = "主键集合") @RequestBody Collection<String> facilityIds) {
        waterSourceService.deleteByFacilityIds(facilityIds, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    /**
     * The id has no binding annotation, so Spring reads it from the request parameter named id for
     * both GET and POST. Both paths sit under the class prefix, giving /api/waterSource/getById
     * and /api/waterSource/sdk/getById.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = {"getById", "/sdk/getById"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSourceDTO> getById(@Parameter(description = "水源地id") String id) {
        return RestResultDTO.newSuccess(waterSourceService.getById(id));
    }

    /**
     * Looks up a record by its facility id, which is bound from the facilityId request parameter
     * in the same way as getById.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = {"getByFacilityId", "/sdk/getByFacilityId"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterSourceDTO> getByFacilityId(@Parameter(description = "基础设施id") String facilityId) {
        return RestResultDTO.newSuccess(waterSourceService.getByFacilityId(facilityId));
    }

    /**
     * The query is bound from request parameters, not a JSON body. Sort comes from sort parameters
     * such as sort=field,desc and is unsorted when none are given.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<WaterSourceDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                    @ParameterObject Sort sort,
                                                    @Parameter(description = "查询") WaterSourceQueryDTO query) {
        // Tenant and user are set after binding, so they win over any tenantId or userId request
        // parameters.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(waterSourceService.list(query, sort));
    }

    /**
     * Takes the query as a JSON body and reads no headers, so any tenant or user filter must
     * already be in the body.
     */
    @Operation(summary = "查询列表(sdk)")
    @RequestMapping(value = "sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<WaterSourceDTO>> listSdk(@Parameter(description = "查询") @RequestBody WaterSourceQueryDTO query) {
        // Passes a null Sort, whereas list always passes a Sort object.
        return RestResultDTO.newSuccess(waterSourceService.list(query, null));
    }

    /**
     * Returns one page. With no paging parameters Spring's default applies, which is page 0 with
     * 10 rows sorted by so.create_time descending. For example, ?page=2&size=20 returns rows 41 to
     * 60.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<WaterSourceDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                            @PageableDefault(sort = "so.create_time", direction = Sort.Direction.DESC) Pageable pageable,
                                                            @Parameter(description = "查询") WaterSourceQueryDTO query) {
        // Stamped after binding, as in list, so the header values replace any request parameters
        // of the same name.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(waterSourceService.page(query, pageable));
    }


    /**
     * Groups records by project scale into name/value pairs. Only the tenant header is applied,
     * and the rest of the filter comes from the body.
     */
    @Operation(summary = "水源地规模统计")
    @RequestMapping(value = "projectScaleStatistic", method = RequestMethod.POST)
    public RestResultDTO<List<NameValueDTO>> projectScaleStatistic(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @RequestBody WaterSourceQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterSourceService.projectScaleStatistic(query));
    }

    /**
     * Returns a ranking of records by capacity as name/value pairs, scoped by the tenant header
     * plus the body filter.
     */
    @Operation(summary = "水源地库容排行榜")
    @RequestMapping(value = "capacityRank", method = RequestMethod.POST)
    public RestResultDTO<List<NameValueDTO>> capacityRank(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @RequestBody WaterSourceQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(waterSourceService.capacityRank(query));
    }


    /**
     * Per-site statistics. Unlike the two methods above, it also stamps the user header onto the
     * query.
     */
    @Operation(summary = "站点统计列表")
    @RequestMapping(value = "statisticsList", method = RequestMethod.POST)
    public RestResultDTO<List<WaterSourceStatisticsDTO>> statisticsList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                        @Parameter(description = "查询") @RequestBody WaterSourceQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(waterSourceService.statisticsList(query));
    }

    /**
     * The query is a device DTO from the SDK with no tenant field set here, so the tenant is
     * passed to the service as a separate argument.
     */
    @Operation(summary = "设备列表返回报警信息")
    @RequestMapping(value = "deviceStateList", method = RequestMethod.POST)
    public RestResultDTO<List<DeviceAlarmStatusDTO>> deviceStateList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                       @Parameter(description = "查询") @RequestBody DeviceEntityQueryDTO query) {
        return RestResultDTO.newSuccess(waterSourceService.deviceStateList(tenantId,query));
    }

    /**
     * Writes the whole matching list as a file into the response instead of returning a body. When
     * no sort is given it orders by so.sort ascending, and the extension defaults to xlsx.
     */
    @Operation(summary = "导出Excel")
    @PostMapping(value = {"exportExcel"})
    public void exportExcel(
            @ParameterObject @SortDefault(sort = "so.sort", direction = Sort.Direction.ASC) Sort sort,
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "查询") @RequestBody WaterSourceQueryDTO queryDTO,
            @Parameter(description = "导出列JSON") @RequestParam(required = false) String columnJson,
            @Parameter(description = "文件扩展名") @RequestParam(defaultValue = "xlsx") String extension,
            HttpServletResponse response) {
        // Only the tenant is stamped, because this endpoint reads no user header.
        queryDTO.setTenantId(tenantId);
        // A null, empty or whitespace-only columnJson falls back to the service's column
        // definition, so callers may omit the parameter.
        if (StringUtils.isBlank(columnJson)) {
            columnJson = waterSourceService.getColumnJson();
        }
        // Loads every matching row at once, with no paging, using the same list call as the list
        // endpoint.
        List<WaterSourceDTO> results = waterSourceService.list(queryDTO, sort);

        // The title string and column JSON shape the file, and ExcelUtils writes it to the
        // response in the requested extension.
        ExcelUtils.exportExcel("水源地数据", extension, null, columnJson, results, response);
    }


    /**
     * Starts an export through the service and returns its String result at once. The query is
     * bound from request parameters, the default sort is so.createTime descending, and the
     * extension defaults to xls, not xlsx.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = {"exportExcelNew"}, method = RequestMethod.POST)
    public RestResultDTO<String> exportExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      WaterSourceQueryDTO query,
                                      @ParameterObject @SortDefault(sort = "so.createTime", direction = Sort.Direction.DESC) Sort sort,
                                      @Parameter(description = "导出列JSON") @RequestParam(required = false) String columnJson,
                                      @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Unlike the synchronous export, a missing columnJson is not replaced here, so null is
        // stored on the query as received.
        query.setColumnJson(columnJson);
        // Passes the tenant, user and extension, the export key from
        // ExportUniqueKeyEnum.WATER_SOURCE, and the file name carried on the query. The filled
        // query and sort are passed too.
        String p  = waterSourceService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.WATER_SOURCE.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(p);
    }




    /**
     * Returns summary statistics as a free-form map for the tenant header, on both the plain path
     * and the sdk path.
     */
    @Operation(summary = "获取水源地统计数据")
    @RequestMapping(value = {"originalWaterStatistics", "/sdk/originalWaterStatistics"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Map<String, Object>> originalWaterStatistics(@Parameter(description = "租户id") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(waterSourceService.originalWaterStatistics(tenantId));
    }


    /**
     * Only the sdk path is mapped. It returns count/value entries grouped by division for the
     * given tenant.
     */
    @Operation(summary = "区域占比分析")
    @RequestMapping(value = {"/sdk/getDivisionCountList"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(@Parameter(description = "租户id") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(waterSourceService.getDivisionCountList(tenantId));
    }


    /**
     * Only the sdk path is mapped. It returns count/value entries grouped by project scale, which
     * differs from projectScaleStatistic in taking no query body and using a different result
     * type.
     */
    @Operation(summary = "工程规模占比分析")
    @RequestMapping(value = {"/sdk/getProjectScaleList"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> getProjectScaleList(@Parameter(description = "租户id") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(waterSourceService.getProjectScaleList(tenantId));
    }

}
