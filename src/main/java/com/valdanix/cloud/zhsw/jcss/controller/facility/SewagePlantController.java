/*
 * Exposes sewage plant operations over HTTP under /api/sewagePlant. Every handler delegates to the
 * injected SewagePlantService and wraps what it returns in a RestResultDTO. Tenant and user ids
 * mostly arrive as optional request headers. Many handlers copy them into the query or save DTO
 * before the service call; the rest pass them as separate arguments. Handlers differ when a header
 * is absent: some always overwrite the DTO field, and others keep a value the body already
 * carries. No state is held between requests apart from the service reference.
 */
package com.valdanix.cloud.zhsw.jcss.controller.facility;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.SewageTreatmentPlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.SewagePlantQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.SewagePlantSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.SewagePlantDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityDeviceListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.DealWaterRankDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.MonitoringStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.SewagePlantLinkage;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.SewagePlantStatusDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant.SewageStatiscsDTO;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/sewagePlant")
@CrossOrigin
@Tag(name = "污水厂控制器")
public class SewagePlantController {

    @Resource
    private SewagePlantService sewagePlantService;

    /**
     * 污水厂级联树
     *
     * @param queryDTO
     * @return
     */
    @Operation(summary = "污水厂级联树")
    @RequestMapping(value = "tree", method = RequestMethod.POST)
    public RestResultDTO<List<FacilityDeviceListDTO>> tree(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                           @RequestBody SewagePlantQueryDTO queryDTO) {
        // The header wins when present: the body tenant id is replaced if the body has none or the
        // header has one. Example: body "t1" with no header stays "t1"; body "t1" with header "t2"
        // becomes "t2"; if both are empty, the field is set to the header value, which may be
        // null.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        // The same rule is applied to the user id independently, so a body can keep its own userId
        // while the tenant comes from the header.
        if (StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        return RestResultDTO.newSuccess(sewagePlantService.tree(queryDTO));
    }

    /**
     * 污水厂监测统计
     *
     * @return
     */
    @Operation(summary = "污水厂监测统计")
    @RequestMapping(value = "monitoringStatistics", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<MonitoringStatisticsDTO> monitoringStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Both headers are optional and passed straight through, so the service receives null for
        // any header the caller leaves out.
        return RestResultDTO.newSuccess(sewagePlantService.monitoringStatistics(tenantId, userId));
    }

    /**
     * 污水厂统计
     *
     * @return
     */
    @Operation(summary = "污水厂统计")
    @RequestMapping(value = "sewageStatiscs", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<SewageStatiscsDTO> sewageStatiscs(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        // Only the tenant header is used here; unlike monitoringStatistics, no user id reaches the
        // service.
        return RestResultDTO.newSuccess(sewagePlantService.sewageStatiscs(tenantId));
    }

    /**
     * 处理水量排行
     *
     * @param orgId
     * @return
     */
    @Operation(summary = "处理水量排行")
    @RequestMapping(value = "dealWaterRank", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<DealWaterRankDTO>> dealWaterRank(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Parameter(description = "单位id") String orgId) {
        // orgId carries no binding annotation, so Spring binds it as an optional request parameter
        // and passes null when it is missing.
        return RestResultDTO.newSuccess(sewagePlantService.dealWaterRank(tenantId, orgId));
    }

    /**
     * 污水厂运行状态列表
     *
     * @return
     */
    @Operation(summary = "污水厂运行状态列表")
    @RequestMapping(value = "runStatusList", method = RequestMethod.POST)
    public RestResultDTO<List<SewagePlantStatusDTO>> runStatusList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                   @Parameter(description = "查询") @RequestBody SewagePlantQueryDTO queryDTO) {
        // Unlike tree, both ids are overwritten unconditionally. A request without these headers
        // therefore clears any tenantId or userId sent in the body to null.
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(sewagePlantService.runStatusList(queryDTO));
    }

    /**
     * 污水厂工艺单元因子列表
     *
     * @param queryDTO
     * @return
     */
    @Operation(summary = "污水厂工艺单元因子列表")
    @RequestMapping(value = "processUnitFactorList", method = RequestMethod.POST)
    public RestResultDTO<List<SewagePlantStatusDTO>> processUnitFactorList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                           @Parameter(description = "查询") @RequestBody SewagePlantQueryDTO queryDTO) {
        // Uses the same unconditional overwrite as runStatusList; the other body filters go to the
        // service unchanged.
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(sewagePlantService.processUnitFactorList(queryDTO));
    }

    /**
     * sewagePlantIds is a required request parameter, so Spring rejects a request without it
     * before this method runs. Repeated or comma-separated values become separate list entries.
     * typeCode is optional and is forwarded as given, null when absent.
     */
    @Operation(summary = "根据污水厂id获取污水生产线/工艺单元")
    @RequestMapping(value = "getWsProductLine", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<FacilityDTO>> getWsProductLine(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Parameter(description = "污水厂集合") @RequestParam List<String> sewagePlantIds,
                                                             @Parameter(description = "生产线/工艺单元基础设施类型编码") String typeCode) {
        return RestResultDTO.newSuccess(sewagePlantService.getWsProductLine(tenantId, sewagePlantIds, typeCode));
    }

    /**
     * Takes a single optional sewagePlantId request parameter, passing null when it is absent, and
     * returns the service result for that plant together with the header tenant id.
     */
    @Operation(summary = "厂站网联动")
    @RequestMapping(value = "facilityLinkage", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<SewagePlantLinkage> facilityLinkage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId, @Parameter(description = "污水厂id") String sewagePlantId) {
        return RestResultDTO.newSuccess(sewagePlantService.facilityLinkage(tenantId, sewagePlantId));
    }

    /**
     * 保存
     *
     * @param dto
     * @return
     */
    @Operation(summary = "保存")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<SewagePlantDetailDTO> save(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Parameter(description = "入参") @RequestBody @Valid SewagePlantSaveUpdateDTO dto) {
        // @Valid runs bean validation on the body before this line, so invalid input fails without
        // reaching the service. The header tenant id then replaces whatever tenantId the body
        // carried, even with null when the header is absent.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewagePlantService.save(dto), "保存成功");
    }

    /**
     * 保存
     *
     * @param dto
     * @return
     */
    @Operation(summary = "保存-不传管点的情况")
    @RequestMapping(value = "saveNew", method = RequestMethod.POST)
    public RestResultDTO<SewagePlantDetailDTO> saveNew(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Parameter(description = "入参") @RequestBody @Valid SewagePlantSaveUpdateDTO dto) {
        // Applies the same validation and tenant overwrite as save but delegates to saveNew; the
        // two endpoints differ only in which service method they call.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewagePlantService.saveNew(dto), "保存成功");
    }


    /**
     * 根据id获取信息
     *
     * @param id
     * @return
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getById", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<SewagePlantDetailDTO> getById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Parameter(description = "污水厂id") String id) {
        // The service takes the id first and the tenant second, the reverse of this method's
        // parameter order.
        return RestResultDTO.newSuccess(sewagePlantService.getById(id, tenantId));
    }

    /**
     * 根据基础设施id获取信息
     *
     * @param facilityId
     * @return
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getByFacilityId", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<SewagePlantDetailDTO> getByFacilityId(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Parameter(description = "基础设施id") String facilityId) {
        // Looks up by the infrastructure (facility) id rather than the plant's own id, again
        // passing the id before the tenant.
        return RestResultDTO.newSuccess(sewagePlantService.getByFacilityId(facilityId, tenantId));
    }


    /**
     * 根据基础设施id获取信息
     *
     * @param facilityId
     * @return
     */
    @Operation(summary = "根据id获取信息")
    @RequestMapping(value = "getByFacilityIdClean", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<SewagePlantDetailDTO> getByFacilityIdClean(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Parameter(description = "基础设施id") String facilityId) {
        // Uses the same lookup key as getByFacilityId but calls the separate service method
        // getByFacilityIdClean.
        return RestResultDTO.newSuccess(sewagePlantService.getByFacilityIdClean(facilityId, tenantId));
    }

    @Operation(summary = "根据id获取信息(sdk)")
    @RequestMapping(value = "sdk/getByFacilityIdClean", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<SewagePlantDetailDTO> sdkGetByFacilityIdClean(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Parameter(description = "基础设施id") String facilityId) {
        // Identical in behaviour to getByFacilityIdClean; the sdk path gives the same service call
        // a second route.
        return RestResultDTO.newSuccess(sewagePlantService.getByFacilityIdClean(facilityId, tenantId));
    }


    @Operation(summary = "根据id获取信息(sdk)")
    @RequestMapping(value = "sdk/getByFacilityId", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<SewagePlantDetailDTO> sdkGetByFacilityId(@Schema(description = "租户ID") String tenantId,
                                                               @Parameter(description = "基础设施id") String facilityId) {
        return RestResultDTO.newSuccess(sewagePlantService.getByFacilityId(facilityId, tenantId));
    }


    @Operation(summary = "分页查询")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<SewagePlantDetailDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                  @PageableDefault(sort = "orderIndex", direction = Sort.Direction.ASC) Pageable pageable,
                                                                  @Parameter(description = "查询") SewageTreatmentPlantQueryDTO query) {

        // The header ids always replace any tenantId or userId given as parameters, so those two
        // parameter values never reach the service.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(sewagePlantService.page(query, pageable));
    }

    /**
     * Sort is bound from sort request parameters and has no default, so a request without them
     * passes an unsorted Sort. As with page, the query comes from parameters, and the header ids
     * overwrite its tenantId and userId.
     */
    @Operation(summary = "列表查询")
    @RequestMapping(value = "list", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<List<SewagePlantDetailDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                          @ParameterObject Sort sort,
                                                          @Parameter(description = "查询") SewageTreatmentPlantQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(sewagePlantService.list(query, sort));
    }

    /**
     * 获取基础信息列表
     *
     * @param query
     * @return
     */
    @Operation(summary = "获取基础信息列表")
    @RequestMapping(value = "/sdk/getSimpleList", method = RequestMethod.POST)
    public RestResultDTO<List<SewagePlantDetailDTO>> getSimpleList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                   @RequestBody SewageTreatmentPlantQueryDTO query) {
        // Uses the same header-wins test as tree, but userId is replaced only together with
        // tenantId. When the body has a tenantId and no tenant header is sent, both body ids are
        // kept, even if a userId header was supplied.
        if(StrUtil.isEmpty(query.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            query.setTenantId(tenantId);
            query.setUserId(userId);
        }
        return RestResultDTO.newSuccess(sewagePlantService.getSimpleList(query));
    }

    /**
     * @param ids
     * @param tenantId
     * @return com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO<java.lang.Void>
     **/
    @Operation(summary = "删除")
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    public RestResultDTO<Void> delete(@Parameter(description = "主键集合") @RequestBody Collection<String> ids,
                                      @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // ids is read from a JSON array body, and the service receives the tenant and user ids
        // alongside it. The response carries no data, only the success message. Any exception from
        // the service propagates instead of producing this result.
        sewagePlantService.delete(ids, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }


    /**
     * @param facilityIds
     * @param tenantId
     * @param userId
     * @return com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO<java.lang.Void>
     * @description 根据基础设施id删除
     **/
    @Operation(summary = "删除-根据基础设施id")
    @RequestMapping(value = "deleteByFacilityIds", method = RequestMethod.POST)
    public RestResultDTO<Void> deleteByFacilityIds(@Parameter(description = "主键集合") @RequestBody Collection<String> facilityIds,
                                      @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Deletes by facility ids instead of plant ids; otherwise it follows the same flow and
        // response as delete.
        sewagePlantService.deleteByFacilityIds(facilityIds, tenantId, userId);
        return RestResultDTO.newSuccess(null, "删除成功");
    }


    /**
     * 更新
     *
     * @param dto
     * @return
     */
    @Operation(summary = "修改")
    @RequestMapping(value = "update", method = RequestMethod.POST)
    public RestResultDTO<SewagePlantDetailDTO> update(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Parameter(description = "入参") @RequestBody @Valid SewagePlantSaveUpdateDTO dto) {
        // The body is validated and its tenant id overwritten, as in save, before the service
        // update runs.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewagePlantService.update(dto), "更新成功");
    }

    @Operation(summary = "修改厂站调度相关字段")
    @RequestMapping(value = "updateOther", method = RequestMethod.POST)
    public RestResultDTO<String> updateOther(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                             @Parameter(description = "入参") @RequestBody SewagePlantSaveUpdateDTO dto) {
        // There is no @Valid here, so the body is not bean-validated. The service's boolean picks
        // the result: true gives a success result with the message, and false gives a fail result
        // instead of an exception.
        dto.setTenantId(tenantId);
        return sewagePlantService.updateOther(dto) ? RestResultDTO.newSuccess("更新成功") : RestResultDTO.newFail("更新失败");
    }

    @Operation(summary = "获取区域占比")
    @RequestMapping(value = "/sdk/getDivisionCountList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(@Parameter(description = "租户id") @RequestHeader(required = false) String tenantId,
                                                                         @Parameter(description = "片区id") @RequestParam(required = false) String divisionId) {
        // divisionId is an optional request parameter, so null reaches the service when it is
        // omitted.
        return RestResultDTO.newSuccess(sewagePlantService.getDivisionCountList(tenantId, divisionId));
    }

    @Operation(summary = "获取处理工艺占比分析")
    @RequestMapping(value = "/sdk/getAloneCountList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonCountValueDTO>> getAloneCountList(@Parameter(description = "租户id") @RequestHeader(required = false) String tenantId,
                                                                 @Parameter(description = "片区id") @RequestParam(required = false) String divisionId) {
        // Takes the same parameters as getDivisionCountList and delegates to getAloneCountList,
        // with null for a missing divisionId.
        return RestResultDTO.newSuccess(sewagePlantService.getAloneCountList(tenantId, divisionId));
    }

}
