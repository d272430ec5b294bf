/*
 * Exposes the HTTP endpoints under /api/drainageEntity for creating, updating, deleting, querying,
 * exporting, importing and counting drainage entity (排水户) records. Most handlers copy the tenant
 * id, and sometimes the user id, from request headers into the incoming DTO or pass them as
 * arguments, delegate to DrainageEntityService and wrap the result with RestResultDTO.newSuccess.
 * The synchronous Excel export is the exception: it assembles rows, the column layout and a
 * dropdown map here, then returns raw bytes from ExportService. The only shared state is the three
 * injected services, and update must run the service update before adjusting reminder expiry.
 */
package com.valdanix.cloud.zhsw.jcss.controller.drainage;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcss.dto.CountTotalStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.EnterpriseCodeManagementQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTreeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityFeatureDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityLicenseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityTotalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityWaterQualityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityWaterStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEnterpriseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRegistrationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.LicenseExpireNumDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.TreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.LicenseExpireDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTotalDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.basic.ImportExcelService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.Parameters;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.data.web.SortDefault;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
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
 * 排水户(产品)
 *
 */
@RestController
@RequestMapping("/api/drainageEntity")
@Tag(name = "排水户(产品)")
public class DrainageEntityController {

    /**
     * Performs all persistence, query and statistics work; every handler except importExcel
     * delegates to it, and exportExcel uses it to gather rows and column definitions.
     */
    @Resource
    private DrainageEntityService drainageEntityService;

    /**
     * Used only by exportExcel to turn the prepared rows and column JSON into the byte-array
     * response.
     */
    @Resource
    private ExportService exportService;

    /**
     * Used only by importExcel, whose return value is passed straight back without a newSuccess
     * wrapper.
     */
    @Resource
    private ImportExcelService importExcelService;

    @Operation(summary = "新增")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    @ActionTicketVerify
    public RestResultDTO<Boolean> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody @Validated DrainageEntitySaveUpdateDTO dto) {
        // The optional tenantId header replaces any tenantId sent in the body, so a missing header
        // leaves it null rather than keeping the body's value.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(this.drainageEntityService.save(dto));
    }

    /**
     * Also mapped at /sdk/saveNew; unlike save it returns the String produced by the service
     * instead of a Boolean.
     */
    @Operation(summary = "新增-不传管点的情况")
    @RequestMapping(value = {"saveNew", "/sdk/saveNew"}, method = RequestMethod.POST)
    public RestResultDTO<String> saveNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody @Validated DrainageEntitySaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(this.drainageEntityService.saveNew(dto));
    }

    @Operation(summary = "修改")
    @RequestMapping(value = {"update", "/sdk/update"}, method = RequestMethod.POST)
    @ActionTicketVerify
    public RestResultDTO<Boolean> update(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody DrainageEntitySaveUpdateDTO dto) {
        dto.setTenantId(tenantId);
        // The update result is kept and returned only after the reminder adjustment, which runs
        // whatever flag is; dto.getTenantId() is the header value just set above.
        boolean flag = this.drainageEntityService.update(dto);
        //调整该排水户的待办到期时间
        this.drainageEntityService.adjustRemindDealExpire(dto.getTenantId(), dto.getId());
        return RestResultDTO.newSuccess(flag);
    }

    /**
     * Accepts a JSON array of primary keys; the optional userId header is passed through to the
     * service alongside the tenant id.
     */
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    @ActionTicketVerify
    public RestResultDTO<Boolean> delete(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "主键集合") @RequestBody List<String> ids) {
        return RestResultDTO.newSuccess(this.drainageEntityService.deleteByIds(ids, tenantId, userId));
    }

    /**
     * Same shape as delete, but the array holds facility ids and no user id is forwarded.
     */
    @Operation(summary = "删除-根据基础设施id")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    @ActionTicketVerify
    public RestResultDTO<Boolean> deleteByFacilityIds(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "主键集合") @RequestBody List<String> facilityIds) {
        return RestResultDTO.newSuccess(this.drainageEntityService.deleteByFacilityIds(facilityIds, tenantId));
    }

    /**
     * The query is bound from request parameters rather than a body, and when the client sends no
     * sort the pageable falls back to createTime descending.
     */
    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<DrainageEntityInfoDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = {"createTime"}, direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") @Validated DrainageEntityPageQueryDTO query) {
        // Header values overwrite any tenantId or userId supplied as parameters, so the service
        // always sees the caller's headers, possibly null.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(this.drainageEntityService.page(pageable, query));
    }

    /**
     * Both id and facilityId are optional and passed as-is, so the service decides which one to
     * look up by; desensitization may also arrive as null.
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "detail", method = RequestMethod.GET)
    @Parameters({
            @Parameter(name = "id", description = "id：排水户对应zhsw_jcss中业务表id"),
            @Parameter(name = "facilityId", description = "排水户对应管点的基础设施ID")})
    public RestResultDTO<DrainageEntityDetailDTO> detail(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @RequestParam(value = "id", required = false) String id,
            @RequestParam(value = "facilityId", required = false) String facilityId,
            @RequestParam(value = "desensitization", required = false) Boolean desensitization) {
        return RestResultDTO.newSuccess(this.drainageEntityService.detail(tenantId, id, facilityId, desensitization));
    }

    /**
     * Looks up the district linked to one drainage entity; id is optional and may reach the
     * service as null.
     */
    @Operation(summary = "根据id获取关联片区信息")
    @RequestMapping(value = "getDistrictById", method = RequestMethod.GET)
    @Parameter(name = "id", description = "id：排水户对应zhsw_jcss中业务表id")
    public RestResultDTO<DistrictDTO> getDistrictById(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @RequestParam(value = "id", required = false) String id) {
        return RestResultDTO.newSuccess(this.drainageEntityService.getDrainageDistrict(tenantId, id));
    }

    /**
     * Here the tenantId header is required and the query comes from a JSON body; the extension
     * defaults to "xls".
     */
    @Operation(summary = "导出Excel")
    @RequestMapping(value = "exportExcel", method = RequestMethod.POST)
    public ResponseEntity<byte[]> exportExcel(
            @Parameter(description = "租户id") @RequestHeader String tenantId,
            @Parameter(description = "查询") @RequestBody DrainageEntityPageQueryDTO query,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Hutool's Assert.isTrue throws IllegalArgumentException with the given message when
        // exportType is null, before any data is read.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        query.setTenantId(tenantId);
        // Rows start empty and are filled only when exportType is 2; any other type reaches
        // ExportService with an empty list.
        List<DrainageEntityInfoDTO> results = new ArrayList<>();
        if (query.getExportType() == 2) {
            // Sort is passed as null, so this export applies no caller sort; the list returned by
            // the service is then edited in place.
            results = this.drainageEntityService.queryList(null, query);
            results.forEach(item -> {
                // Copies one licence's expiry date, status and renewal names into the generic
                // export columns: with hasPsLicense true the PS fields win even if hasPwLicense is
                // also true; with neither flag true the export fields are left unchanged.
                if (Objects.nonNull(query.getHasPsLicense()) && query.getHasPsLicense()){
                    item.setExportExpirationDate(item.getPsLicenseExpireDate());
                    item.setExportStatusName(item.getPsLicenseStatusName());
                    item.setExportRenewalName(item.getIsRenewalPsName());
                }else if (Objects.nonNull(query.getHasPwLicense()) && query.getHasPwLicense()) {
                    item.setExportExpirationDate(item.getPwLicenseExpireDate());
                    item.setExportStatusName(item.getPwLicenseStatusName());
                    item.setExportRenewalName(item.getIsRenewalPwName());
                }

            });
        }
        // Stays null for renewal exports, because only the non-renewal branch asks the service for
        // a dropdown map.
        HashMap<Integer, String[]> downMap = null;
        String columnJson;
        // renewalExport true selects the fixed renewal column layout; otherwise the layout depends
        // on exportType and tenant, and a per-tenant dropdown map is loaded too.
        if (query.getRenewalExport() != null && query.getRenewalExport()) {
            columnJson = this.drainageEntityService.getColumnJsonRenewal();
        } else {
            columnJson = this.drainageEntityService.getColumnJson(query.getExportType(), tenantId);
            downMap = this.drainageEntityService.getDownMap(tenantId);
        }

        // StrUtil.isEmpty is true for null or "", so those names become "排水户", while a name of
        // only spaces is kept.
        if (StrUtil.isEmpty(query.getFileName())) {
            query.setFileName("排水户");
        }

        // exportType is forwarded again so ExportService can vary its output by type, alongside
        // the possibly null downMap.
        return this.exportService.exportExcel(query.getFileName(), extension, columnJson, results, downMap,query.getExportType());
    }

    /**
     * Asynchronous variant: the query binds from parameters, sort defaults to createTime
     * descending, and the service returns a String result instead of file bytes.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = RequestMethod.POST)
    public RestResultDTO<String> exportNew(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            DrainageEntityPageQueryDTO query,
            @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
            @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Only tenantId is set on the query; userId is passed to the service separately, and the
        // file name is forwarded without the "排水户" default used by exportExcel.
        query.setTenantId(tenantId);
        // ExportUniqueKeyEnum.DRAINAGE supplies the key field that identifies this export kind to
        // the service.
        String result = this.drainageEntityService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.DRAINAGE.getField(), query.getFileName(), query, sort);
        return RestResultDTO.newSuccess(result);
    }

    /**
     * Both headers are required here; reading starts at row index 1 and cell index 1 unless the
     * client sends other values, and any exception from the import propagates to the caller.
     */
    @Operation(summary = "导入Excel")
    @RequestMapping(value = "importExcel", method = RequestMethod.POST)
    public RestResultDTO<?> importExcel(
            @Parameter(description = "租户id") @RequestHeader String tenantId,
            @Parameter(description = "用户id") @RequestHeader String userId,
            @Parameter(description = "文件") @RequestPart MultipartFile file,
            @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
            @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum,
            @Parameter(description = "部门id") @RequestParam(required = false) String departmentId)
            throws Exception {


        return importExcelService.importDrainageEntity(tenantId, userId, file, startRowNum, startCellNum, departmentId);
    }

    /**
     * Mapped at /list and /sdk/list for GET or POST; the sort has no default here, so whatever the
     * client sends, possibly unsorted, goes to queryList.
     */
    @Operation(summary = "查询排水户列表")
    @RequestMapping(value = {"/list", "/sdk/list"}, method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<DrainageEntityInfoDTO>> drainageEntityList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject Sort sort,
            @ParameterObject DrainageEntityPageQueryDTO query) {
        // The same header overwrite as in page, so the list is scoped by the caller's tenant and
        // user headers.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        List<DrainageEntityInfoDTO> dataList = this.drainageEntityService.queryList(sort, query);
        return RestResultDTO.newSuccess(dataList);
    }

    /**
     * The tenantId header is mandatory for this endpoint, unlike most others in this controller.
     */
    @Operation(summary = "查询企业赋码列表")
    @RequestMapping(value = "queryDynamicSupervisionList", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<DrainageEnterpriseDTO>> queryDynamicSupervisionList(
            @Schema(description = "租户ID") @RequestHeader String tenantId,
            @ParameterObject Sort sort,
            @ParameterObject EnterpriseCodeManagementQueryDTO query) {
        // Only the tenant id is copied; EnterpriseCodeManagementQueryDTO receives no user id.
        query.setTenantId(tenantId);
        List<DrainageEnterpriseDTO> dataList = this.drainageEntityService.queryDynamicSupervisionList(sort, query);
        return RestResultDTO.newSuccess(dataList);
    }


    /**
     * Reads the query from a JSON body even though GET is also accepted, so callers must send a
     * body either way.
     */
    @Operation(summary = "判断排水户管点是否已经被绑定")
    @RequestMapping(value = "checkBinding", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<Boolean> checkBinding(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "查询") @RequestBody DrainageEntityPageQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(this.drainageEntityService.checkBinding(query));
    }

    /**
     * Takes no tenant header; both values bind from request parameters by name and may be null.
     */
    @Operation(summary = "获取历史许可证信息")
    @RequestMapping(value = "listLicense", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<DrainageEntityLicenseDTO>> listLicense(String drainageEntityId, Integer licenseType) {
        List<DrainageEntityLicenseDTO> licenseList = this.drainageEntityService.listLicense(drainageEntityId, licenseType);
        return RestResultDTO.newSuccess(licenseList);
    }

    /**
     * The mapped path is getCategoryBtType while the method is getCategoryByType, so clients must
     * call the mapped spelling; type may be null.
     */
    @Operation(summary = "根据类型获取类别")
    @RequestMapping(value = "getCategoryBtType", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<CommonEnumValueItemDTO>> getCategoryByType(Integer type) {
        List<CommonEnumValueItemDTO> categoryList = this.drainageEntityService.getCategoryByType(type);
        return RestResultDTO.newSuccess(categoryList);
    }

    /**
     * The query binds from request parameters and is validated; only the tenant id is injected.
     */
    @Operation(summary = "排水户水质取样检测统计")
    @RequestMapping(value = "listWaterQuality", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<DrainageEntityWaterQualityDTO>> listWaterQuality(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "查询") @Validated DrainageEntityPageQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(this.drainageEntityService.listWaterQuality(query));
    }

    /**
     * Paging details travel inside DrainageEntityQueryDTO instead of a Spring Pageable, and both
     * header ids are copied into it.
     */
    @Operation(summary = "排水户污染排放特征分页")
    @RequestMapping(value = "featurePage", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<DrainageEntityFeatureDTO>> featurePage(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject DrainageEntityQueryDTO queryDTO) {
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(this.drainageEntityService.featurePage(queryDTO));
    }

    /**
     * Same binding and header handling as featurePage, returning paged water-volume rows from the
     * service.
     */
    @Operation(summary = "排水户水量管理分页")
    @RequestMapping(value = "drainagePage", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<DrainageEntityWaterStatisticsDTO>> drainagePage(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @ParameterObject DrainageEntityQueryDTO queryDTO) {
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(this.drainageEntityService.drainagePage(queryDTO));
    }

    /**
     * Builds the tree from parameters in DrainageEntityTreeQueryDTO; only the tenant id is set
     * from the header.
     */
    @Operation(summary = "排水户树")
    @RequestMapping(value = "tree", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<TreeDTO>> tree(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
           @ParameterObject DrainageEntityTreeQueryDTO queryDTO) {
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(this.drainageEntityService.tree(queryDTO));
    }

    /**
     * This and the following statistics endpoints take only the optional tenant header and pass it
     * straight to the service.
     */
    @Operation(summary = "排水户GIS一张图-排水户统计(重点和一般)")
    @RequestMapping(value = "countByImportantAndOther", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DrainageEntityTotalDTO> countByImportantAndOther(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(this.drainageEntityService.countByImportantAndOther(tenantId));
    }

    /**
     * Returns chart entries grouped by type and category for the tenant.
     */
    @Operation(summary = "排水户GIS一张图-排水户统计(根据类型和类别)")
    @RequestMapping(value = "countByTypeAndCategory", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<DrainageEntityChartDTO>> countByTypeAndCategory(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(this.drainageEntityService.countByTypeAndCategory(tenantId));
    }

    /**
     * Returns counts grouped by type for the tenant.
     */
    @Operation(summary = "排水户GIS一张图-排水户统计(根据类型)")
    @RequestMapping(value = "countByType", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<DrainageEntityCountDTO>> countByType(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(this.drainageEntityService.countByType(tenantId));
    }

    /**
     * Returns licence-expiry counts for the tenant, grouped by licence type.
     */
    @Operation(summary = "排水户GIS一张图-许可证到期统计(根据类型)")
    @RequestMapping(value = "licenseExpireByType", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<LicenseExpireNumDTO> licenseExpireByType(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(this.drainageEntityService.licenseExpireByType(tenantId));
    }

    /**
     * GET only; per the parameter descriptions licenseType 1 is drainage and 2 is discharge, and
     * isExpire 1 means expired and 2 expiring this month, both passed unchecked and possibly null.
     */
    @GetMapping("licenseExpireRemindQt")
    @Operation(summary = "青田许可证到期统计")
    public RestResultDTO<List<LicenseExpireDTO>> licenseExpireRemindQt(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "许可证类型 1-排水2-排污") Integer licenseType,
            @Parameter(description = "是否过期 1-已到期 2-本月即将到期") Integer isExpire
    ) {
        return RestResultDTO.newSuccess(drainageEntityService.licenseExpireRemindQt(tenantId, licenseType, isExpire));
    }

    /**
     * Returns an overall licence-expiry count object, with the same result type as
     * licenseExpireByType.
     */
    @Operation(summary = "排水户GIS一张图-许可证到期统计")
    @RequestMapping(value = "licenseExpireRemind", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<LicenseExpireNumDTO> licenseExpireRemind(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(this.drainageEntityService.licenseExpireRemind(tenantId));
    }

    /**
     * Returns chart items describing licence status for the tenant.
     */
    @Operation(summary = "指标分析-许可证状态分析")
    @RequestMapping(value = "queryLicenseStatusAnalysis", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<ChartDTO>> queryLicenseStatusAnalysis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(this.drainageEntityService.queryLicenseStatusAnalysis(tenantId));
    }


    /**
     * The request parameter named "id" binds to jsonKey and defaults to "levelId" when absent.
     */
    @Operation(summary = "根据jsonKey查询数量")
    @RequestMapping(value = "getCountByJsonKey", method = RequestMethod.GET)
    public RestResultDTO<CountTotalStatisticDTO> getCountByJsonKey(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @RequestParam(value = "id", defaultValue = "levelId") String jsonKey) {

        return RestResultDTO.newSuccess(this.drainageEntityService.getCountByJsonKey(tenantId, jsonKey));
    }


    /**
     * Returns the registration summary for the tenant with no further processing.
     */
    @Operation(summary = "企业登记办理")
    @RequestMapping(value = "getDrainageEntityRegistration", method = RequestMethod.GET)
    public RestResultDTO<DrainageEntityRegistrationDTO> getDrainageEntityRegistration(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {

        DrainageEntityRegistrationDTO dto = this.drainageEntityService.getDrainageEntityRegistration(tenantId);

        return RestResultDTO.newSuccess(dto);
    }


    /**
     * GET only; returns the overall entity statistics for the tenant.
     */
    @GetMapping("sewageTotal")
    @Operation(summary = "湖州排水户GIS一张图-排水户统计")
    public RestResultDTO<SewageUserTotalDTO> sewageTotal(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId
    ) {
        return RestResultDTO.newSuccess(drainageEntityService.sewageTotal(tenantId));
    }

    /**
     * GET only; returns chart rows for the key-entity statistics.
     */
    @GetMapping("sewageUserTotal")
    @Operation(summary = "湖州排水户GIS一张图-排水户统计-重点排水户")
    public RestResultDTO<List<SewageUserChartDTO>> sewageUserTotal(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId
    ) {
        return RestResultDTO.newSuccess(drainageEntityService.sewageUserTotal(tenantId));
    }

    /**
     * POST only at /sampleList and /sdk/sampleList, with the query read from a required JSON body.
     */
    @Operation(summary = "排水户简单列表")
    @PostMapping({"/sampleList", "/sdk/sampleList"})
    public RestResultDTO<List<DrainageEntityInfoDTO>> sampleList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "查询") @RequestBody DrainageEntityPageQueryDTO query) {
        // Only the tenant id is injected, so no user id reaches sampleList even when the header is
        // present.
        query.setTenantId(tenantId);

        return RestResultDTO.newSuccess(this.drainageEntityService.sampleList(query));
    }
}
