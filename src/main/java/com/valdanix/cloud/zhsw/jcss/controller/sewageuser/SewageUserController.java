/*
 * Exposes the sewage-user ("排水户") REST endpoints under /api/sewageUser and hands every call to the
 * injected services. Nearly every handler copies the optional tenantId header onto the incoming
 * DTO or passes it as an argument, so the service layer gets the tenant from the header and not
 * from the request body. SewageUserService does the work for almost every endpoint,
 * SewageUserRemindService serves the two remind-config endpoints, and ExportService only builds
 * the byte response of the synchronous Excel export. Logic of its own lives only in the update
 * chain, the export branch and the in-memory sorting of sewageUserList.
 */
package com.valdanix.cloud.zhsw.jcss.controller.sewageuser;

import cn.hutool.core.lang.Assert;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserTreeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.LicenseExpireNumDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageFeatureDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInspectDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserRemindDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserSampleListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTotalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageWaterDrainageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.excel.ExportUniqueKeyEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.OrderTypeEnum;
import com.valdanix.cloud.zhsw.tiexin.service.ExportService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserRemindService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.Parameters;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.beans.BeanUtils;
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
 * <p>
 * 排水户表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/api/sewageUser")
@Tag(name = "排水户")
public class SewageUserController {

    @Resource
    private SewageUserRemindService userRemindService;

    /**
     * Used by every other endpoint; each handler is a thin pass-through to it, apart from update,
     * exportExcel and sewageUserList.
     */
    @Resource
    private SewageUserService sewageUserService;

    /**
     * Used only by the synchronous exportExcel to turn rows, column JSON and the drop-down map
     * into the downloadable byte array.
     */
    @Resource
    private ExportService exportService;

    @Operation(summary = "新增")
    @PostMapping("/save")
    @ActionTicketVerify
    public RestResultDTO<Boolean> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                         @Parameter(description = "入参") @RequestBody @Validated SewageUserSaveUpdateDTO dto) {
        // The header overwrites any tenantId in the body; tenantId is optional, so a missing
        // header sets null.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewageUserService.save(dto));
    }

    @Operation(summary = "新增-不传管点的情况")
    @PostMapping("/sdk/saveNew")
    public RestResultDTO<Boolean> saveNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                       @Parameter(description = "入参") @RequestBody SewageUserSaveUpdateDTO dto) {
        // Header tenant replaces any body value before the service sees it.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewageUserService.saveNew(dto));
    }

    /**
     * Update path used by the UI; it differs from updateSdk only by the ticket annotation and the
     * remind-expiry step that follows the update.
     */
    @Operation(summary = "修改")
    @PostMapping("/update")
    @ActionTicketVerify
    public RestResultDTO<Boolean> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                           @Parameter(description = "入参") @RequestBody SewageUserSaveUpdateDTO dto) {
        // Set before update so both service calls below see the header tenant.
        dto.setTenantId(tenantId);
        // Kept in a local so the remind adjustment can run before the result is returned.
        boolean flag = sewageUserService.update(dto);
        // Runs after the update whatever flag holds, and reads the tenant and id back from the
        // DTO; a failure here propagates although the update call has already finished.
        sewageUserService.adjustRemindDealExpire(dto.getTenantId(), dto.getId());
        // The response reports only the update result, not the adjustment.
        return RestResultDTO.newSuccess(flag);
    }

    @Operation(summary = "修改")
    @PostMapping("/sdk/update")
    public RestResultDTO<Boolean> updateSdk(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                              @Parameter(description = "入参") @RequestBody SewageUserSaveUpdateDTO dto) {
        // Header tenant replaces any body value.
        dto.setTenantId(tenantId);
        boolean flag = sewageUserService.update(dto);
        return RestResultDTO.newSuccess(flag);
    }

    /**
     * Takes a JSON array of ids in the body; tenantId goes to the service as a separate argument
     * instead of onto a DTO.
     */
    @Operation(summary = "删除")
    @PostMapping("/delete")
    public RestResultDTO<Boolean> delete(@Parameter(description = "主键集合") @RequestBody List<String> ids,
                           @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // An empty list is passed through unchanged; the service decides the outcome.
        return RestResultDTO.newSuccess(sewageUserService.deleteByIds(ids, tenantId));
    }

    @Operation(summary = "查询列表")
    @RequestMapping(value = {"page", "sdk/page"}, method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<SewageUserInfoDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                 @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
                                                 @Parameter(description = "查询") @Validated SewageUserPageQueryDTO query) {
        // Query fields bind from request parameters; only the tenant comes from the header.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewageUserService.page(pageable, query));
    }

    /**
     * Reuses the page query DTO but takes no Pageable, so the service returns the whole list.
     */
    @Operation(summary = "排水户巡检统计")
    @GetMapping("/listInspect")
    public RestResultDTO<List<SewageUserInspectDTO>> listInspect(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                   @Parameter(description = "查询") @Validated SewageUserPageQueryDTO query) {
        // Header tenant scopes the statistics.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewageUserService.listInspect(query));
    }

    /**
     * Both request parameters are optional, so a caller may send id, facilityId, both or neither.
     */
    @Operation(summary = "根据id获取信息")
    @GetMapping("/detail")
    @Parameters({
            // The described id belongs to the business table, while facilityId refers to the
            // infrastructure record of the linked pipe point.
            @Parameter(name = "id", description = "id：排水户对应zhsw_psfw中业务表id"),
            @Parameter(name = "facilityId", description = "排水户对应管点的基础设施ID")
    })
    public RestResultDTO<SewageUserDetailDTO> detail(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                      @RequestParam(value = "id", required = false) String id,
                                      @RequestParam(value = "facilityId", required = false) String facilityId) {

        // Tenant is passed positionally with the two ids; this handler makes no check on which of
        // them is present.
        return RestResultDTO.newSuccess(sewageUserService.detail(tenantId, id, facilityId));
    }

    /**
     * Synchronous export: returns the file bytes directly in a ResponseEntity; extension defaults
     * to "xls" when omitted.
     */
    @Operation(summary = "导出Excel")
    @PostMapping("exportExcel")
    public ResponseEntity<byte[]> exportExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @Parameter(description = "查询") @RequestBody SewageUserPageQueryDTO query,
                                              @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // Hutool's Assert throws IllegalArgumentException with this message when exportType is
        // missing, which also keeps the unboxing comparison below from hitting null.
        Assert.isTrue(null != query.getExportType(), "导出类型为空");
        // Set before queryList so the query is tenant-scoped.
        query.setTenantId(tenantId);
        // Starts empty so that export types other than 2 still send a non-null, row-less list to
        // the exporter.
        List<SewageUserInfoDTO> results = new ArrayList<>();
        // Only exportType 2 loads data; for example exportType 1 skips the query and produces a
        // file with the columns but no rows.
        if (query.getExportType() == 2) {
            // A null Sort is passed, so any ordering comes from the service.
            results = sewageUserService.queryList(null, query);
        }
        // Column layout depends on both the export type and the tenant type from the query.
        String columnJson = sewageUserService.getColumnJson(query.getExportType(), query.getTenantType());
        // Integer-keyed map of string arrays built per tenant and tenant type, handed to the
        // exporter with the columns.
        HashMap<Integer, String[]> downMap = sewageUserService.getDownMap(tenantId, query.getTenantType());
        // The literal sheet or file title is fixed here; exportType is forwarded so the exporter
        // can vary its output by type.
        return exportService.exportExcel("排水户", extension, columnJson, results, downMap, query.getExportType());
    }

    /**
     * Accepts GET and POST; the query and Sort bind from request parameters, with createTime
     * descending when no sort is given.
     */
    @Operation(summary = "导出Excel(异步)")
    @RequestMapping(value = "exportExcelNew", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> exportExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                @Parameter(description = "查询") @ParameterObject SewageUserPageQueryDTO query,
                                                @ParameterObject @SortDefault(sort = "createTime", direction = Sort.Direction.DESC) Sort sort,
                                                @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        // The tenant is set on the query and also passed separately to the service.
        query.setTenantId(tenantId);
        // The SEWAGE_USER enum supplies both the unique-key field and the title, so other exports
        // can reuse the same service method with different keys.
        String result = sewageUserService.exportExcelNew(tenantId, userId, extension, ExportUniqueKeyEnum.SEWAGE_USER.getField(), ExportUniqueKeyEnum.SEWAGE_USER.getTitle(), query, sort);
        // Returns the service's string result instead of file bytes.
        return RestResultDTO.newSuccess(result);
    }

    /**
     * fileName has no binding annotation, so Spring binds it as an optional request parameter.
     */
    @Operation(summary = "导入Excel")
    @PostMapping("/importExcel")
    public RestResultDTO<String> importExcel(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                             @Parameter(description = "文件") @RequestParam("file") MultipartFile file,
                                             @Parameter(description = "文件名") String fileName) {

        // Any exception from the import propagates; on success the reply carries no data.
        sewageUserService.importExcel(tenantId, file, fileName);
        // Empty success result; callers learn nothing about imported row counts here.
        return RestResultDTO.newSuccess();
    }

    /**
     * Row and column start indexes default to 1 when absent; checked exceptions are declared and
     * left to the framework.
     */
    @Operation(summary = "导入Excel(新)")
    @PostMapping("/importExcelNew")
    public RestResultDTO<?> importExcelNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Parameter(description = "文件") @RequestPart MultipartFile file,
                                           @Parameter(description = "开始读取数据的行索引") @RequestParam(defaultValue = "1") Integer startRowNum,
                                           @Parameter(description = "开始读取数据的列索引") @RequestParam(defaultValue = "1") Integer startCellNum) throws Exception {
        // Returns the service's RestResultDTO as is instead of wrapping it, so the service
        // controls the whole response body.
        return sewageUserService.importExcelNew(tenantId, file, startRowNum, startCellNum);
    }

    /**
     * Replaces the remind configuration with the posted list for the header tenant.
     */
    @PostMapping("updateRemind")
    @Operation(summary = "更新排水户提醒配置")
    public RestResultDTO<Boolean> updateRemind(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody List<SewageUserRemindDTO> list) {
        // The list and tenant go to the remind service in that order.
        return RestResultDTO.newSuccess(userRemindService.updateRemind(list, tenantId));
    }

    /**
     * Sort binds from request parameters with no default, so an unsorted request passes an
     * unsorted Sort to the service.
     */
    @Operation(summary = "获取排水户提醒配置列表")
    @RequestMapping(value = "getRemindList", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<SewageUserRemindDTO>> getRemindList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @ParameterObject Sort sort,
                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Sort comes before tenantId in the service call's argument order.
        return RestResultDTO.newSuccess(userRemindService.getRemindList(sort, tenantId));
    }

    /**
     * Accepts GET and POST; paging and filter fields live on the query DTO rather than a Pageable.
     */
    @Operation(summary = "排水户污染排放特征分页")
    @RequestMapping(value = "featurePage", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<SewageFeatureDTO>> featurePage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                       @ParameterObject SewageUserQueryDTO queryDTO) {
        // Both header values are copied onto the query, unlike most handlers here, which copy only
        // the tenant.
        queryDTO.setTenantId(tenantId);
        // The service receives the caller's userId through the DTO.
        queryDTO.setUserId(userId);

        // The service builds the DataStoreDTO page from the query alone.
        return RestResultDTO.newSuccess(sewageUserService.featurePage(queryDTO));

    }

    /**
     * GET only; same tenant and user propagation as featurePage.
     */
    @GetMapping("drainagePage")
    @Operation(summary = "排水户水量管理分页")
    public RestResultDTO<DataStoreDTO<SewageWaterDrainageDTO>> drainagePage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @ParameterObject SewageUserQueryDTO queryDTO) {
        // Header tenant scopes the drainage page.
        queryDTO.setTenantId(tenantId);
        // userId travels on the DTO to the service.
        queryDTO.setUserId(userId);

        // Page content and totals come entirely from the service.
        return RestResultDTO.newSuccess(sewageUserService.drainagePage(queryDTO));

    }

    /**
     * Tree filter arrives as a JSON body, so this endpoint is POST only.
     */
    @PostMapping("tree")
    @Operation(summary = "排水户树")
    public RestResultDTO<List<SewageUserTreeDTO>> tree(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                         @RequestBody SewageUserTreeQueryDTO queryDTO) {
        // Only the tenant is set; userId is not forwarded.
        queryDTO.setTenantId(tenantId);

        // Returns the list of tree nodes built by the service.
        return RestResultDTO.newSuccess(sewageUserService.tree(queryDTO));

    }

    /**
     * Non-SDK list endpoint: takes a Sort for the service query and then may re-sort the result in
     * memory by orderType.
     */
    @Operation(summary = "查询排水户列表")
    @RequestMapping(value = "sewageUserList", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<SewageUserInfoDTO>> sewageUserList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                   @ParameterObject Sort sort,
                                                   @ParameterObject SewageUserListQueryDTO query) {
        // Set before the copy so the tenant moves to the page query with the other properties both
        // types share.
        query.setTenantId(tenantId);
        // queryList only accepts the page query type, so the list query is converted first.
        SewageUserPageQueryDTO queryDTO = new SewageUserPageQueryDTO();
        // Spring copies properties present under the same name on both types; fields found only on
        // the list DTO, such as those read later from query, stay behind and are read from query
        // directly.
        BeanUtils.copyProperties(query, queryDTO);
        // The Sort is applied by the service; a matching orderType below then overrides that
        // order.
        List<SewageUserInfoDTO> dataList = sewageUserService.queryList(sort, queryDTO);
        // orderType is dereferenced with equals, so the request must carry it; a value matching
        // none of the four keys keeps the service order.
        if (query.getOrderType().equals(OrderTypeEnum.CREATETIMEASC.getKey())) {
            //创建时间正序
            dataList.sort(Comparator.comparing(SewageUserInfoDTO::getCreateTime));
        } else if (query.getOrderType().equals(OrderTypeEnum.CREATETIMEDESC.getKey())) {
            //创建时间倒序
            dataList.sort(Comparator.comparing(SewageUserInfoDTO::getCreateTime).reversed());
        } else if (query.getOrderType().equals(OrderTypeEnum.NAMEASC.getKey())) {
            //名称正序，按中文排序
            dataList.sort((o1, o2) -> {
                // Collator for Locale.CHINA orders names by the locale's collation rules rather
                // than by raw char codes.
                Comparator<Object> com1 = Collator.getInstance(Locale.CHINA);
                // Compares the two names through the Collator, which receives them as plain
                // Objects.
                return com1.compare(o1.getName(), o2.getName());
            });
        } else if (query.getOrderType().equals(OrderTypeEnum.NAMEDESC.getKey())) {
            //名称倒序，按中文排序
            dataList.sort((o1, o2) -> {
                // reversed() flips the same Chinese collation to give descending names.
                Comparator<Object> com1 = Collator.getInstance(Locale.CHINA).reversed();
                // Same call as the ascending case, so only the reversed collator changes the
                // order.
                return com1.compare(o1.getName(), o2.getName());
            });
        }
        // Returns the list sorted in place, or in service order when no branch matched.
        return RestResultDTO.newSuccess(dataList);

    }

    /**
     * SDK list takes the filter as a JSON body and does no in-memory re-sorting, unlike
     * sewageUserList.
     */
    @Operation(summary = "查询排水户列表")
    @RequestMapping(value = "/sdk/sewageUserList", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<SewageUserInfoDTO>> sewageUserListSdk(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                     @RequestBody SewageUserListQueryDTO query) {
        // Set before the copy so the tenant reaches the page query.
        query.setTenantId(tenantId);
        // Same conversion as sewageUserList, since the service expects the page query type.
        SewageUserPageQueryDTO queryDTO = new SewageUserPageQueryDTO();
        // Only properties present on both DTO types are copied.
        BeanUtils.copyProperties(query, queryDTO);
        // A null Sort leaves the ordering to the service.
        List<SewageUserInfoDTO> dataList = sewageUserService.queryList(null, queryDTO);
        // Returned exactly as the service produced it.
        return RestResultDTO.newSuccess(dataList);

    }

    /**
     * Map-view totals scoped only by the header tenant.
     */
    @GetMapping("sewageTotal")
    @Operation(summary = "排水户GIS一张图-排水户统计")
    public RestResultDTO<SewageUserTotalDTO> sewageTotal(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {

        // The service gets the tenant alone; no filters are read.
        return RestResultDTO.newSuccess(sewageUserService.sewageTotal(tenantId));
    }

    /**
     * Method name differs from the mapped path sewageUserTotal; it calls the service's
     * sewageUserTotal.
     */
    @GetMapping("sewageUserTotal")
    @Operation(summary = "排水户GIS一张图-排水户统计-重点排水户")
    public RestResultDTO<List<SewageUserChartDTO>> importSewageUserTotal(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {

        // Returns chart rows for the tenant.
        return RestResultDTO.newSuccess(sewageUserService.sewageUserTotal(tenantId));
    }

    /**
     * Takes only the tenant header, with no userId parameter.
     */
    @GetMapping("sewageUserDrainageType")
    @Operation(summary = "排水户GIS一张图-排水户统计-运城排水类型统计")
    public RestResultDTO<List<SewageUserChartDTO>> sewageUserDrainageType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {

        // Result rows come straight from the service.
        return RestResultDTO.newSuccess(sewageUserService.sewageUserDrainageType(tenantId));
    }

    /**
     * License-expiry counts for the tenant, returned as one DTO rather than a list.
     */
    @GetMapping("licenseExpireRemind")
    @Operation(summary = "排水户GIS一张图-许可证到期统计")
    public RestResultDTO<LicenseExpireNumDTO> licenseExpireRemind(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // The tenant is the only input.
        return RestResultDTO.newSuccess(sewageUserService.licenseExpireRemind(tenantId));
    }

    /**
     * Returns ChartDTO, a type from the jcyj pump response package, not a sewage-user DTO.
     */
    @Operation(summary = "指标分析-许可证状态分析")
    @GetMapping("/queryLicenseStatusAnalysis")
    public RestResultDTO<List<ChartDTO>> queryLicenseStatusAnalysis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Chart rows for license status, scoped by tenant.
        return RestResultDTO.newSuccess(sewageUserService.queryLicenseStatusAnalysis(tenantId));
    }

    /**
     * Query arrives as a JSON body; the Boolean result reports the binding state computed by the
     * service.
     */
    @Operation(summary = "判断排水户管点是否已经被绑定")
    @PostMapping("/checkBinding")
    public RestResultDTO<Boolean> checkBinding(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                               @Parameter(description = "查询") @RequestBody SewageUserPageQueryDTO query) {
        // Header tenant scopes the binding check.
        query.setTenantId(tenantId);
        // The whole query DTO is passed, so the service chooses which fields identify the pipe
        // point.
        return RestResultDTO.newSuccess(sewageUserService.checkBinding(query));
    }


    @RequestMapping(value = "sewageType", method = {RequestMethod.GET, RequestMethod.POST})
    @Operation(summary = "排水户分析-排水户类别统计")
    public RestResultDTO<List<NameValueDTO>> sewageType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                          @ParameterObject SewageUserPageQueryDTO queryDTO) {
        // Header tenant replaces any bound value.
        queryDTO.setTenantId(tenantId);
        // Name/value pairs for the category breakdown.
        return RestResultDTO.newSuccess(sewageUserService.sewageType(queryDTO));
    }

    /**
     * Same binding as sewageType but grouped by drainage type.
     */
    @RequestMapping(value = "sewageDrainageType", method = {RequestMethod.GET, RequestMethod.POST})
    @Operation(summary = "排水户分析-排水户类型统计")
    public RestResultDTO<List<NameValueDTO>> sewageDrainageType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                  @ParameterObject SewageUserPageQueryDTO queryDTO) {
        // Header tenant replaces any bound value.
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewageUserService.sewageDrainageType(queryDTO));

    }

    /**
     * Same binding pattern, grouped by status.
     */
    @RequestMapping(value = "sewageStatus", method = {RequestMethod.GET, RequestMethod.POST})
    @Operation(summary = "排水户分析-排水户状态")
    public RestResultDTO<List<NameValueDTO>> sewageStatus(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                            @ParameterObject SewageUserPageQueryDTO queryDTO) {
        // Header tenant replaces any bound value.
        queryDTO.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewageUserService.sewageStatus(queryDTO));

    }

    /**
     * Mapped to both /sampleList and /sdk/sampleList; POST with a JSON body in both cases.
     */
    @Operation(summary = "排水户简单列表")
    @PostMapping({"/sampleList", "/sdk/sampleList"})
    public RestResultDTO<List<SewageUserSampleListDTO>> sampleList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Parameter(description = "查询") @RequestBody SewageUserQueryDTO query) {
        // The tenant is the only value set here; userId is not read at all.
        query.setTenantId(tenantId);
        // Returns the reduced list DTOs from the service.
        return RestResultDTO.newSuccess(sewageUserService.sampleList(query));
    }

}
