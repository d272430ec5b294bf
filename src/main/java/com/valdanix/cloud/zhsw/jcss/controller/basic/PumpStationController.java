/*
 * Serves pump station records over HTTP, mostly by passing each request to PumpStationService and
 * wrapping the result in a RestResultDTO with a success or failure message. Many handlers first
 * copy the tenant and user IDs from request headers into the incoming DTO, so the service sees the
 * caller's identity rather than what the body claims. Several operations are mapped on both a
 * plain path and an "sdk/" path, and both reach the same service call. Excel export and template
 * download build files through ExportService, while import hands the uploaded file to
 * ImportExcelService. The permission check first resolves the user to a staff record through
 * IUmsService. The class holds no state of its own beyond the injected services.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.ums.CloudStaffDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.PageRequest;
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
 * @Description 泵站
 */
@RestController
@RequestMapping("/api/pumpStation")
@CrossOrigin
@Tag(name = "泵站")
public class PumpStationController {

    /**
     * Core service: every handler except importExcel calls into it.
     */
    @Resource
    private PumpStationService pumpStationService;

    /**
     * Used only by exportExcel and template, which return its ResponseEntity of file bytes to the
     * client unchanged.
     */
    @Resource
    private ExportService exportService;

    /**
     * Used only by importExcel.
     */
    @Resource
    private ImportExcelService importExcelService;
    /**
     * Used only by template, to fetch the column layout for the pump station facility type.
     */
    @Resource
    private FacilityService facilityService;

    /**
     * Used only by getPermission, to map a user ID to a staff record.
     */
    @Resource
    private IUmsService umsService;

    @Operation(summary = "新增")
    @RequestMapping(value = {"save","/sdk/save"}, method = RequestMethod.POST)
    public RestResultDTO<String> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody PumpStationSaveUpdateDTO dto) {
        // Header values always replace whatever the body carried, so an absent header sets the
        // field to null. The same handling applies under both "save" and "/sdk/save".
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(pumpStationService.save(dto), "保存成功");
    }

    @Operation(summary = "新增-不传管点的情况")
    @RequestMapping(value = {"/saveNew","/sdk/saveNew"}, method = RequestMethod.POST)
    public RestResultDTO<String> saveNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody PumpStationSaveUpdateDTO dto) {
        // Header handling is the same as in save; only the service entry point differs.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(pumpStationService.saveNew(dto), "保存成功");
    }

    @Operation(summary = "修改")
    @PostMapping(value = {"/update","/sdk/update"})
    public RestResultDTO<String> update(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody PumpStationSaveUpdateDTO dto) {
        // The DTO gets the caller's tenant and user from the headers before the service applies
        // the update.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(pumpStationService.update(dto), "更新成功");
    }

    @Operation(summary = "修改厂站调度相关泵附属泵字段")
    @PostMapping(value = "/updateOther")
    public RestResultDTO<String> updateOther(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody PumpStationSaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        // The service reports success as a boolean. A false result becomes a failure response
        // rather than an exception.
        return pumpStationService.updateOther(dto)?RestResultDTO.newSuccess("更新成功"):RestResultDTO.newFail("更新失败");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = {"getPermission"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Boolean> getPermission(
            @Schema(description = "用户Id") @RequestHeader(required = false) String userId,
            @Parameter(description = "设施id") String facilityId) {
        // The lookup is keyed by the same user ID that is sent, so the map entry, if present, is
        // read back with that key.
        Map<String, CloudStaffDTO> map = umsService.getStaffsByUserIds(Collections.singletonList(userId));
        CloudStaffDTO staff = map.get(userId);
        // When the map has no entry for this user, the answer is a successful response carrying
        // false, not an error.
        if (staff == null) {
            return RestResultDTO.newSuccess(false);
        }
        // The staff record's own ID, not the user ID from the header, is what the permission check
        // receives.
        return RestResultDTO.newSuccess(pumpStationService.getPermission(facilityId, staff.getId()));
    }

    @Operation(summary = "关联设施")
    @PostMapping(value = {"/bindFacility"})
    public RestResultDTO<Void> bindFacility(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody PumpStationSaveUpdateDTO dto) {
        // Only the tenant is copied here. The user header is not read by this endpoint.
        dto.setTenantId(tenantId);
        pumpStationService.bindFacility(dto);
        return RestResultDTO.newSuccess(null, "更新成功");
    }

    @Operation(summary = "删除")
    @PostMapping(value = "/deleteByIds")
    public RestResultDTO<Void> deleteByIds(@Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @Parameter(description = "主键集合") @RequestBody List<String> ids) {
        // The header user ID is passed along with the IDs to delete. The response carries no data.
        pumpStationService.deleteByIds(ids, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "删除")
    @PostMapping(value = "/deleteByFacilityIds")
    public RestResultDTO<Void> deleteByFacilityIds(@Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                           @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Parameter(description = "主键集合") @RequestBody List<String> facilityIds) {
        // Unlike deleteByIds, this variant also passes the tenant, and its IDs are facility IDs
        // rather than pump station IDs.
        pumpStationService.deleteByFacilityIds(facilityIds,tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PumpStationDTO> getById(@Parameter(description = "泵站id") String id) {
        // The id is bound from a query or form parameter, so the same lookup works for GET and
        // POST.
        return RestResultDTO.newSuccess(pumpStationService.getById(id));
    }

    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "sdk/getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PumpStationDTO> getByIdSdk(@Parameter(description = "泵站id") String id) {
        // This is the same service call as getById, exposed under the sdk path.
        return RestResultDTO.newSuccess(pumpStationService.getById(id));
    }

    @Operation(summary = "根据基础设施id获取信息")
    @RequestMapping(value = "getByFacilityId", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PumpStationDTO> getByFacilityId(@Parameter(description = "基础设施id") String facilityId) {
        // The lookup is keyed by the facility ID rather than the pump station's own ID.
        return RestResultDTO.newSuccess(pumpStationService.getByFacilityId(facilityId));
    }

    @Operation(summary = "根据基础设施id获取信息")
    @RequestMapping(value = "sdk/getByFacilityIdSdk", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PumpStationDTO> getByFacilityIdSdk(@Parameter(description = "基础设施id") String facilityId) {
        // This is the same call as getByFacilityId, under an sdk path.
        return RestResultDTO.newSuccess(pumpStationService.getByFacilityId(facilityId));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<PumpStationDTO>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort, PumpStationQueryDTO dto) {
        // The sort is built from request parameters. With no sort parameter, Spring supplies an
        // unsorted Sort.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(pumpStationService.list(dto, sort));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = "sdk/list", method = RequestMethod.POST)
    public RestResultDTO<List<PumpStationDTO>> sdkList(@RequestBody PumpStationQueryDTO dto) {
        // The body is used exactly as sent and no headers are read, so the tenant must already be
        // inside the query. The sort passed is null.
        return RestResultDTO.newSuccess(pumpStationService.list(dto, null));
    }

    @Operation(summary = "获取基础信息列表")
    @RequestMapping(value = "sdk/getSimpleList", method = RequestMethod.POST)
    public RestResultDTO<List<PumpStationDTO>> getSimpleList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody PumpStationQueryDTO query) {
        // Header values win unless the header tenant is empty and the body already names a tenant.
        // For example, if the header tenant is "" and the body has "t1", the body is kept; if the
        // header has "t2", both the tenant and the user are replaced by the header values.
        if(StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            query.setTenantId(tenantId);
            query.setUserId(userId);
        }
        return RestResultDTO.newSuccess(pumpStationService.getSimpleList(query));
    }

    @Operation(summary = "根据code获取基础信息")
    @RequestMapping(value = "sdk/getSimpleInfoByCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PumpStationDTO> getSimpleInfoByCodeSdk(
            @Schema(description = "租户ID") @RequestHeader String tenantId,
            @Parameter(description = "泵站code") String code) {
        // The tenant header has no required=false here, so a request without it is rejected by
        // Spring before this method runs.
        return RestResultDTO.newSuccess(pumpStationService.getSimpleInfoByCode(tenantId,code));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<PumpStationDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = {"orderIndex"}, direction = Sort.Direction.ASC) Pageable pageable,
            PumpStationQueryDTO dto) {
        // With no paging parameters, Spring's defaults apply: page 0, size 10, sorted by
        // orderIndex ascending.
        dto.setTenantId(tenantId);
        dto.setUserId(userId);
        return RestResultDTO.newSuccess(pumpStationService.page(dto, pageable));
    }

    @Operation(summary = "分页查询")
    @RequestMapping(value = "sdk/getPage", method = RequestMethod.POST)
    public RestResultDTO<DataStoreDTO<PumpStationDTO>> getPage(@RequestBody PumpStationQueryDTO dto) {
        // The query carries a 1-based page number, which PageRequest expects 0-based. For example,
        // current 1 with size 20 becomes page 0 of size 20. A current of 0 gives -1, and
        // PageRequest.of rejects that with an IllegalArgumentException.
        DataStoreDTO<PumpStationDTO> page = pumpStationService.page(dto, PageRequest.of(dto.getCurrent() - 1, dto.getSize()));
        return RestResultDTO.newSuccess(page);
    }


    @Operation(summary = "idName列表查询")
    @RequestMapping(value = "sdk/idNameList", method = RequestMethod.POST)
    RestResultDTO<List<PumpStationDTO>> idNameList(@RequestBody PumpStationQueryDTO queryDTO) {
        // This method is package-private, but Spring still maps it. The body goes to the service
        // untouched.
        return RestResultDTO.newSuccess(pumpStationService.idNameList(queryDTO));
    }


    @Operation(summary = "导出Excel")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody PumpStationQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // The headers overwrite the body's tenant and user before the query runs.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        // Every matching record is loaded in one call with no sort, then written into the file in
        // the same request.
        List<PumpStationDTO> results = pumpStationService.list(query,null);
        String columnJson = pumpStationService.getColumnJson();

        // A blank file name falls back to "泵站". The two null arguments fill the slots that
        // template uses for the getDownMap map and the export type.
        return exportService.exportExcel(StrUtil.isNotBlank(query.getFileName()) ? query.getFileName() : "泵站", extension,
                columnJson, results, null,null,  tenantId, FacilityTypeCodeEnum.PUMP_STATION.getValue() );
    }

    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportExcelNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            PumpStationQueryDTO query,
            @ParameterObject   @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Unlike exportExcel, the query is bound from request parameters, not the body. The sort
        // defaults to createTime descending.
        query.setTenantId(tenantId);
        query.setUserId(userId);

        // The export key field and the raw file name, which may be blank, go to the service. Its
        // string result is returned as the response data.
        String p = pumpStationService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.PUMP_STATION.getField(), query.getFileName(), query, sort);

        return RestResultDTO.newSuccess(p);

    }


    @Operation(summary = "导入模板")
    @PostMapping("template")
    public ResponseEntity<byte[]> template(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject PumpStationQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Only the tenant is copied from the headers. A blank file name is set to "泵站" before use.
        query.setTenantId(tenantId);
        if (StrUtil.isBlank(query.getFileName())) {
            query.setFileName("泵站");
        }
        // Export type 1 goes to exportExcel in the slot that the data export leaves null.
        query.setExportType(1);


        // The columns come from facilityService, keyed by tenant and pump station type code. The
        // data export instead uses pumpStationService.getColumnJson.
        String columnJson = facilityService.getColumnJson(query.getTenantId(), FacilityTypeCodeEnum.PUMP_STATION.getValue());

        // An empty row list is passed, so only the column layout and the map from getDownMap go
        // into the file.
        return exportService.exportExcel(query.getFileName(), extension, columnJson, Lists.newArrayList(), pumpStationService.getDownMap(tenantId), query.getExportType(), tenantId,FacilityTypeCodeEnum.PUMP_STATION.getValue());
    }

    @Operation(summary = "导入Excel")
    @PostMapping("/importExcel")
    public RestResultDTO<?> importExcel(@Parameter(description = "租户id") @RequestHeader String tenantId,
                                          @Parameter(description = "用户id") @RequestHeader String userId,
                                          @Parameter(description = "文件") @RequestPart MultipartFile file,
                                          @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                          @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum,
                                          @Parameter(description = "部门id") @RequestParam(required = false) String departmentId,
                                          @Parameter(description = "泵站大类", required = true) Integer bigType,
                                          @Parameter(description = "泵站小类", required = true) Integer smallType) throws Exception {
        // Both headers are mandatory here. The start row and column default to 1 when omitted.
        // bigType and smallType have no @RequestParam, so a missing value arrives as null. Any
        // exception from the import propagates to the caller.
        return importExcelService.importPumpStationExcel(tenantId, userId, file, startRowNum, startCellNum, departmentId, bigType, smallType);
    }

    @Operation(summary = "获取泵站二维码地址")
    @RequestMapping(value = "getQc", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<String> getQc(@Parameter(description = "设备id") @RequestParam String deviceId) {
        // The device ID is a required request parameter. The service's string result is returned
        // with a success message.
        return RestResultDTO.newSuccess(pumpStationService.getQc(deviceId), "二维码地址获取成功");
    }


    @Operation(summary = "获取泵站二维码地址")
    @RequestMapping(value = "getQcInfoPatrol", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<String> getQcInfoPatrol(@Parameter(description = "泵站设施id") @RequestParam String facilityId) {
        // Same response shape as getQc, but the lookup is keyed by the facility ID.
        return RestResultDTO.newSuccess(pumpStationService.getQcInfoPatrol(facilityId), "二维码地址获取成功");
    }

    @Operation(summary = "批量获取泵站二维码地址")
    @RequestMapping(value = "getQcInfoPatrols", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<String> getQcInfoPatrols(@Parameter(description = "租户id") @RequestHeader(required = false)String tenantId,
                                                 @Parameter(description = "泵站设施id") @RequestParam String facilityIds) {
        // All facility IDs arrive in one string parameter that is passed unchanged, along with the
        // optional tenant.
        return RestResultDTO.newSuccess(pumpStationService.getQcInfoPatrols(tenantId,facilityIds), "二维码地址获取成功");
    }

    @Operation(summary = "获取原水泵站数量")
    @RequestMapping(value = "/sdk/getOriginalPumpCount", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Integer> getOriginalPumpCount(
            @Parameter(description = "租户id") @RequestHeader(required = false) String tenantId) {
        // The tenant header is optional and is forwarded as-is, even when null.
        return RestResultDTO.newSuccess(pumpStationService.getOriginalPumpCount(tenantId));
    }

    @Operation(summary = "获取区域占比")
    @RequestMapping(value = "/sdk/getDivisionCountList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(
            @Parameter(description = "租户id") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "小类") Integer smallType) {
        // smallType is an optional request parameter; it is null when absent and is forwarded with
        // the tenant.
        return RestResultDTO.newSuccess(pumpStationService.getDivisionCountList(tenantId,smallType));
    }

    @Operation(summary = "流量占比分析")
    @RequestMapping(value = "/sdk/getAloneCountList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> getAloneCountList(
            @Parameter(description = "租户id") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "小类") Integer smallType) {
        // Same parameters as getDivisionCountList, but this calls a different aggregate query.
        return RestResultDTO.newSuccess(pumpStationService.getAloneCountList(tenantId,smallType));
    }

    @Operation(summary = "获取所有泵站的额定流量之和")
    @RequestMapping(value = "/sdk/getAloneCenterInfo", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Double> getAloneCenterInfo(
            @Parameter(description = "租户id") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "小类") Integer smallType) {
        // The service's sum is returned as a Double in the response data.
        return RestResultDTO.newSuccess(pumpStationService.getAloneCenterInfo(tenantId,smallType));
    }


    @Operation(summary = "gis查询使用")
    @RequestMapping(value = "/sdk/analysisList", method = RequestMethod.POST)
    public RestResultDTO<List<PumpStationDTO>> analysisList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @RequestBody PumpStationQueryDTO query) {
        // The same tenant-precedence rule as getSimpleList applies, except that the user ID is
        // never touched.
        if(StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            query.setTenantId(tenantId);
        }
        return RestResultDTO.newSuccess(pumpStationService.analysisList(query));
    }

    @Operation(summary = "根据泵站基础设施id查询附属设备")
    @RequestMapping(value = {"/getByPumpStationFacilityId"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<PumpAttachmentDTO>> getByPumpFacilityId(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "泵站基础设施id") String facilityId,
            @Parameter(description = "闸泵类型 1附属泵 2附属闸") @RequestParam(required = false, defaultValue = "1") Integer type) {
        // type falls back to 1 when omitted. Only the facility ID and type reach the service.
        return RestResultDTO.newSuccess(pumpStationService.getByPumpFacilityId(facilityId, type));
    }

    @Operation(summary = "通过二维码查数据")
    @RequestMapping(value = {"/v101/scanCode"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PumpStationDTO> scanCode(@Parameter(description = "泵站基础设施id") String facilityId) {
        // The facility ID is bound from a query or form parameter and passed directly to the
        // service.
        return RestResultDTO.newSuccess(pumpStationService.scanCode(facilityId));
    }
}
