/*
 * Exposes HTTP endpoints for line monitor points under /api/lineMonitorPoint and hands every
 * operation to the injected LineMonitorPointService. Each endpoint reads optional tenantId and
 * userId headers and either copies them onto the incoming DTO or passes them as separate
 * arguments. Save, update and delete turn the service's Boolean into a success or failure
 * RestResultDTO with a fixed message. Read endpoints wrap whatever the service returns in a
 * success result. Export and import endpoints pass the file extension, the field and title keys
 * from ExportUniqueKeyEnum and the query to the service, and service exceptions are not caught
 * here.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineMonitorPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineMonitorPointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineMonitorPointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineMonitorPointFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineMonitorPointService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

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
 * 管网监测点  前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/lineMonitorPoint")
@CrossOrigin
@Tag(name = "管网监测点")
public class LineMonitorPointController {

    @Resource
    private LineMonitorPointService lineMonitorPointService;

    /**
     * The tenantId header is optional, so when it is absent null is written onto the DTO. That
     * replaces any tenantId sent in the JSON body, so the tenant always comes from the header and
     * never from the payload.
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<?> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                 @Parameter(description = "入参") @RequestBody LineMonitorPointSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        // A true result gives the success message and false falls through to the failure message.
        Boolean flag = lineMonitorPointService.save(dto);
        if (flag) {
            return RestResultDTO.newSuccess("保存成功");
        }
        return RestResultDTO.newFail("保存失败");
    }


    /**
     * Copies the tenant from the header onto the DTO in the same way as save, so a tenantId
     * supplied in the body is replaced by the header value or by null.
     */
    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<?> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                   @Parameter(description = "入参") @RequestBody LineMonitorPointSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        Boolean flag = lineMonitorPointService.update(dto);
        if (flag) {
            return RestResultDTO.newSuccess("更新成功");
        }
        return RestResultDTO.newFail("更新失败");
    }

    /**
     * Unlike save and update, this reads no tenant header. The ids from the JSON array body go to
     * the service unchanged, and an empty array still reaches it.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<?> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids) {
        Boolean flag = lineMonitorPointService.deleteByIds(ids);
        if (flag) {
            return RestResultDTO.newSuccess("删除成功");
        }
        return RestResultDTO.newFail("删除失败");
    }

    /**
     * id is bound from a query parameter or form field rather than a body. The result is always
     * wrapped as success, so when the service returns null the caller gets success with empty
     * data.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<LineMonitorPointDTO> getById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                      @Parameter(description = "id") String id) {
        return RestResultDTO.newSuccess(lineMonitorPointService.getById(tenantId, userId, id));
    }


    /**
     * Looks the record up by the facility id of a pipe point instead of the monitor point's own
     * id. A null result is wrapped as success, the same as in getById.
     */
    @Operation(summary = "根据管点facilityId获取信息")
    @RequestMapping(value = "getByPointFacilityId", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<LineMonitorPointDTO> getByPointFacilityId(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                   @Parameter(description = "管点基础设施id") String facilityId) {
        return RestResultDTO.newSuccess(lineMonitorPointService.getByPointFacility(tenantId, userId, facilityId));
    }


    /**
     * The query object is bound from request parameters, and the header values then replace any
     * tenantId or userId parameters. Sort comes from the standard sort parameter, for example
     * sort=createTime,desc, and when none is given Spring supplies an unsorted Sort.
     */
    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<LineMonitorPointDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                         @ParameterObject Sort sort,
                                                         @Parameter(description = "查询") LineMonitorPointQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineMonitorPointService.list(query, sort));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<LineMonitorPointDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                 @Parameter(description = "查询") LineMonitorPointQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineMonitorPointService.page(query, pageable));
    }

    /**
     * Returns the template bytes and headers exactly as the service builds them. The extension
     * defaults to xls.
     */
    @Operation(summary = "导出模板")
    @RequestMapping(value = "exportTemplate", method = {RequestMethod.POST, RequestMethod.GET})
    public ResponseEntity<byte[]> exportTemplate(@Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        return lineMonitorPointService.exportTemplate(extension);
    }

    /**
     * The file title is the fixed title of ExportUniqueKeyEnum.LINE_MONITOR_POINT, so any file
     * name on the query is ignored here. Tenant and user are set on the query and also passed as
     * separate arguments, and the String the service returns becomes the success data.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> exportExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                            @ParameterObject LineMonitorPointQueryDTO query,
                                            @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        String p = lineMonitorPointService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.LINE_MONITOR_POINT.getField(), ExportUniqueKeyEnum.LINE_MONITOR_POINT.getTitle(), query, sort);
        return RestResultDTO.newSuccess(p);
    }

    /**
     * The start row and column indexes both default to 1 and are forwarded unchanged with the
     * multipart file. The service's RestResultDTO is returned as is, and exceptions it throws
     * propagate.
     */
    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                        @Parameter(description = "文件") @RequestPart MultipartFile file,
                                        @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                        @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum
    ) throws Exception {
        return lineMonitorPointService.importExcel(tenantId, file, startRowNum, startCellNum);
    }

    /**
     * Uses the same binding and the same createTime-descending default paging as page, but returns
     * LineMonitorPointFacilityDTO rows from the service's pointPage.
     */
    @Operation(summary = "监测管点分页查询")
    @RequestMapping(value = "/pointPage", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<LineMonitorPointFacilityDTO>> pointPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                              @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                                              @Parameter(description = "查询") LineMonitorPointQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(lineMonitorPointService.pointPage(query, pageable));
    }

    /**
     * Unlike list, this does not copy the headers onto the query. userId and tenantId are passed
     * as separate arguments with userId first, and only the default sort the service applies takes
     * effect.
     */
    @Operation(summary = "监测管点列表查询")
    @RequestMapping(value = "/pointList", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<LineMonitorPointFacilityDTO>> pointList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                      @Parameter(description = "查询") LineMonitorPointQueryDTO query) {
        return RestResultDTO.newSuccess(lineMonitorPointService.pointList(userId, tenantId, query));
    }

    /**
     * Makes the same service call as pointList, but the query is read from a JSON body and only
     * POST is mapped. Callers therefore send the filter as JSON instead of as request parameters.
     */
    @Operation(summary = "监测管点列表查询")
    @PostMapping("/sdk/pointList")
    public RestResultDTO<List<LineMonitorPointFacilityDTO>> pointSdkList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                      @Parameter(description = "查询") @RequestBody LineMonitorPointQueryDTO query) {
        return RestResultDTO.newSuccess(lineMonitorPointService.pointList(userId, tenantId, query));
    }

    /**
     * Only the tenant is copied onto the query. The response text is fixed once the service call
     * returns and does not report what changed.
     */
    @Operation(summary = "初始化监测点名称")
    @RequestMapping(value = "/initMonitorPointName", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> initMonitorPointName(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Parameter(description = "查询") LineMonitorPointQueryDTO query){
        query.setTenantId(tenantId);
        lineMonitorPointService.initMonitorPointName(query);
        return RestResultDTO.newSuccess("正在同步");
    }

    /**
     * Differs from exportExcelNew in the file title and the service method. It uses the
     * caller-supplied query.getFileName() instead of the enum title and calls the service's
     * exportExcel.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcel", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                             @ParameterObject LineMonitorPointQueryDTO query,
                                             @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                             @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension){
        query.setTenantId(tenantId);
        query.setUserId(userId);
        String p = lineMonitorPointService.exportExcel(tenantId, userId, extension, ExportUniqueKeyEnum.LINE_MONITOR_POINT.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(p);
    }


    /**
     * Follows the same pattern as initMonitorPointName: copy the tenant onto the query, call the
     * service, then return fixed text.
     */
    @Operation(summary = "初始化压力点到供水管点")
    @RequestMapping(value = "/initPressurePoint", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> initPressurePoint(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Parameter(description = "查询") LineMonitorPointQueryDTO query){
        query.setTenantId(tenantId);
        lineMonitorPointService.initPressurePoint(query);
        return RestResultDTO.newSuccess("正在同步");
    }

}
