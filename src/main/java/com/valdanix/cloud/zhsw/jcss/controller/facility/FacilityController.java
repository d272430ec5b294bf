/*
 * Exposes facility endpoints under /api/facility that mostly forward to FacilityService: facility
 * lists, pages and trees, factor history, alarm statistics and records, device and drainage
 * lookups, synchronisation jobs and counts. Most query endpoints take optional tenantId and userId
 * headers and merge them into the query DTO before delegating. The header value wins whenever it
 * is non-empty; the DTO's own value survives only when the header is missing or empty. A few
 * endpoints instead pass the headers as separate arguments, overwrite the DTO unconditionally, or
 * ignore userId. Saving a facility goes straight to IJcssService rather than through
 * FacilityService.
 */
package com.valdanix.cloud.zhsw.jcss.controller.facility;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityBindQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityCountSearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FacilityTypeCodesSearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorDataQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.ConsistencyLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.facility.FacilityParamReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.FacilityDrainagePathDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ProductResourceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicApiFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.BasicStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.CompanyFacilityTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityIdNameDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilitySimpleInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityStatisticsDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityTreeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDataTimeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnRecordDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.MonitorFactorDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.PointByFacilityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.RealDataGroupDTO;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.tool.consistency.entity.ConsistencyLog;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 基础设施
 *
 */
@RestController
@RequestMapping("/api/facility")
@Tag(name = "基础设施")
public class FacilityController {

    /**
     * The service behind almost every endpoint. The controller keeps no state of its own beyond
     * these two injected references.
     */
    @Resource
    private FacilityService facilityService;

    /**
     * Used only by the /facilitySave endpoint, which writes through it directly.
     */
    @Resource
    private IJcssService jcssService;

    /**
     * GET only. The DTO fields come from the query string, and the optional headers then take
     * precedence per the merge below.
     */
    @Operation(summary = "根据监测类型查询设施列表")
    @RequestMapping(value = "/listByMonitorTypeCodes", method = RequestMethod.GET)
    public RestResultDTO<List<DeviceMonitorBindDTO>> listByMonitorTypeCodes(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                        @ParameterObject FacilityBindQueryDTO queryDTO) {
        // Merge rule used throughout: the header overwrites the DTO whenever the header is
        // non-empty or the DTO value is empty. Traced: header "t1" with DTO "t2" gives "t1"; a
        // missing header with DTO "t2" keeps "t2"; both missing sets the DTO to null.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        // userId follows the same rule independently, so one request may take tenantId from the
        // header and userId from the query parameters.
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        // queryDTO has no Spring binding annotation and is bound from request parameters as a
        // model attribute; @ParameterObject only shapes the API documentation.
        return RestResultDTO.newSuccess(facilityService.listByMonitorTypeCodes(queryDTO));
    }

    @Operation(summary = "根据监测类型查询设施列表(去重)")
    @RequestMapping(value = "/listFilterByMonitorTypeCodes", method = RequestMethod.GET)
    public RestResultDTO<List<BasicApiFacilityDTO>> listFilterByMonitorTypeCodes(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                 @ParameterObject FacilityBindQueryDTO queryDTO) {
        // Same merge and query type as listByMonitorTypeCodes. The two differ only in the service
        // method and in returning BasicApiFacilityDTO instead of DeviceMonitorBindDTO.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        return RestResultDTO.newSuccess(facilityService.listFilterByMonitorTypeCodes(queryDTO));
    }

    /**
     * Two handlers share the Java name detail, and Spring routes them by path: /detailFilter here
     * and /detail below.
     */
    @Operation(summary = "详情(风情雨情过滤)")
    @RequestMapping(value = "/detailFilter", method = RequestMethod.GET)
    public RestResultDTO<BasicFacilityDTO> detail(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                 @Schema(description = "基础设施id") String facilityId,
                                                                                 @Schema(description = "类型") Integer type) {
        // The headers pass through as they are, without a DTO merge. type is optional and is
        // forwarded even when null.
        return RestResultDTO.newSuccess(facilityService.detail(tenantId, userId, facilityId, type));
    }

    @Operation(summary = "详情")
    @RequestMapping(value = "/detail", method = RequestMethod.GET)
    public RestResultDTO<BasicFacilityDTO> detail(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                  @Schema(description = "类型") String facilityId) {
        // Calls the same service method with type fixed to null, so /detail behaves like
        // /detailFilter called without a type.
        return RestResultDTO.newSuccess(facilityService.detail(tenantId, userId, facilityId, null));
    }

    /**
     * Accepts GET and POST, and in both cases FactorDataQueryDTO is bound from request parameters.
     */
    @Operation(summary = "根据时间段查询因子数据集合")
    @RequestMapping(value = "/hisDataByTime", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<RealDataGroupDTO>> hisDataByTime(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @ParameterObject FactorDataQueryDTO queryDTO) throws Exception {
        // FactorDataQueryDTO is shared by hisDataByTime, hisDataByTimes, hisDataByFacilities,
        // pageHisData, /getFactors and getMonitorFactor. Which of its fields each call reads is
        // decided in FacilityService.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        // As with tenantId, an empty userId header leaves a non-empty DTO userId untouched.
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        // The declared throws Exception lets checked exceptions from the service reach Spring's
        // exception handling unchanged.
        return RestResultDTO.newSuccess(facilityService.hisDataByTime(queryDTO));
    }


    @Operation(summary = "根据多个时间段查询因子数据集合")
    @RequestMapping(value = "/hisDataByTimes", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<RealDataGroupDTO>> hisDataByTimes(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                @ParameterObject FactorDataQueryDTO queryDTO) throws Exception {
        // The header merge is identical; only the service call differs from hisDataByTime.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        return RestResultDTO.newSuccess(facilityService.hisDataByTimes(queryDTO));
    }


    @Operation(summary = "根据多个设施查询因子数据集合")
    @RequestMapping(value = "/hisDataByFacilities", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<RealDataGroupDTO>> hisDataByFacilities(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                     @ParameterObject FactorDataQueryDTO queryDTO) throws Exception {
        // The merge runs before delegation, so the service always sees the effective tenant and
        // user.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        return RestResultDTO.newSuccess(facilityService.hisDataByFacilities(queryDTO));
    }


    @Operation(summary = "历史数据分页")
    @RequestMapping(value = "/pageHisData", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<DataStore<FactorValueLiteSdkDTO>> pageHisData(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                       @ParameterObject FactorDataQueryDTO queryDTO) throws Exception {
        // No @RequestBody is present, so a POST also binds the DTO from request parameters rather
        // than a JSON body.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        // Returns the common-base DataStore imported at the top, not the vfs.data.dto DataStore
        // returned by piercingPage.
        return RestResultDTO.newSuccess(facilityService.pageHisData(queryDTO));
    }


    /**
     * The alarm endpoints below share one pattern: bind FactorWarnQueryDTO from parameters, merge
     * the headers, then delegate.
     */
    @Operation(summary = "设施报警情况")
    @RequestMapping(value = "/warnInfo", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<FacilityWarnInfoDTO>> warnInfo(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                             @ParameterObject FactorWarnQueryDTO queryDTO) throws Exception {

        // FactorWarnQueryDTO carries the queries of warnInfo, warnInfoByTime, warnRecord,
        // nowWarning and warnTrend, and each merges headers the same way.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }

        return RestResultDTO.newSuccess(facilityService.warnInfo(queryDTO));
    }

    @Operation(summary = "各因子超标统计(时间维度)")
    @RequestMapping(value = "/warnInfoByTime", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<FacilityWarnInfoDataTimeDTO>> warnInfoByTime(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                           @ParameterObject FactorWarnQueryDTO queryDTO) throws Exception {

        // The merge runs before delegation; grouping by time is done by the service.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }

        return RestResultDTO.newSuccess(facilityService.warnInfoByTime(queryDTO));
    }

    @Operation(summary = "设施报警记录")
    @RequestMapping(value = "/warnRecord", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<FacilityWarnRecordDTO>> warnRecord(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @ParameterObject FactorWarnQueryDTO queryDTO) throws Exception {
        // Standard header merge for the alarm-record query.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        return RestResultDTO.newSuccess(facilityService.warnRecord(queryDTO));
    }

    @Operation(summary = "当前报警")
    @RequestMapping(value = "/nowWarning", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<FacilityWarnTrendDTO> nowWarning(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                          @ParameterObject FactorWarnQueryDTO queryDTO) throws Exception {
        // Standard header merge before fetching current alarms.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        // Returns a single FacilityWarnTrendDTO, whereas warnTrend returns a list of the same
        // type.
        return RestResultDTO.newSuccess(facilityService.nowWarning(queryDTO));
    }



    @Operation(summary = "报警趋势")
    @RequestMapping(value = "/warnTrend", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<FacilityWarnTrendDTO>> warnTrend(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @ParameterObject FactorWarnQueryDTO queryDTO) throws Exception {
        // Standard header merge before the trend query.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        return RestResultDTO.newSuccess(facilityService.warnTrend(queryDTO));
    }


    /**
     * Overloads warnTrend by parameter type (FactorDataQueryDTO instead of FactorWarnQueryDTO).
     * Spring maps it by the /getFactors path, so callers never see the shared Java name.
     */
    @Operation(summary = "获取设备因子集合")
    @RequestMapping(value = "/getFactors", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Map<String, String>> warnTrend(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                   @ParameterObject FactorDataQueryDTO queryDTO) {
        // Same merge as the history endpoints, which use the same DTO type.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        // The payload is a String-to-String map built by the service.
        return RestResultDTO.newSuccess(facilityService.getFactors(queryDTO));
    }


    @Operation(summary = "获取设备因子集合")
    @RequestMapping(value = "/getMonitorFactor", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<MonitorFactorDTO>> getMonitorFactor(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                    @ParameterObject FactorDataQueryDTO queryDTO) {
        // Same factor query type as /getFactors, but the result is a list of MonitorFactorDTO
        // instead of a map.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        return RestResultDTO.newSuccess(facilityService.getMonitorFactor(queryDTO));
    }

    /**
     * The plain list counterpart of page; it returns a List rather than a DataStore page.
     */
    @Operation(summary = "设施列表查询")
    @RequestMapping(value = "/list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<BasicFacilityDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                  @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                  @ParameterObject FacilityListQueryDTO queryDTO) {
        // FacilityListQueryDTO serves list, listWithTypeCodes, /simple/list, page, manual/page,
        // piercingPage and /simpleInfoList, and all seven merge headers this way.
        if (StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }

        if (StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }

        return RestResultDTO.newSuccess(facilityService.list(queryDTO));
    }


    @Operation(summary = "设施列表查询(支持多设施)")
    @RequestMapping(value = "/listWithTypeCodes", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<BasicFacilityDTO>> listWithTypeCodes(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                      @ParameterObject FacilityListQueryDTO queryDTO) {
        if (StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }

        if (StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }

        // Differs from list only in the service method called.
        return RestResultDTO.newSuccess(facilityService.listWithTypeCodes(queryDTO));
    }


    @Operation(summary = "设施列表查询(简单查询使用基础设施simple接口)")
    @RequestMapping(value = "/simple/list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<BasicFacilityDTO>> simpleListContainStatu(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                      @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                      @ParameterObject FacilityListQueryDTO queryDTO) {
        if (StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }

        if (StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }

        // The handler name and the service name differ: this handler forwards to simpleList, while
        // the Java method named simpleList further down serves /simpleInfoList.
        return RestResultDTO.newSuccess(facilityService.simpleList(queryDTO));
    }

    @Operation(summary = "设施列表查询(按当前登录人配置的组织机构权限过滤)")
    @RequestMapping(value = "/facilityListByCurrentUser", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Collection<FacilityDTO>> listByCurrentUser(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                @ParameterObject String code) {
        // No DTO here: the headers go to the service directly. code is a plain String bound from
        // the optional code request parameter, so it may be null.
        return RestResultDTO.newSuccess(facilityService.listByCurrentUser(tenantId,userId,code));
    }

    /**
     * POST only, because the query arrives as a JSON body.
     */
    @Operation(summary = "设施列表分页")
    @RequestMapping(value = "/page", method = RequestMethod.POST)
    public RestResultDTO<DataStore<BasicFacilityDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                   @RequestBody FacilityListQueryDTO queryDTO) {

        // With @RequestBody the DTO comes from the JSON body. The body is required by default, so
        // queryDTO is non-null before the merge.
        if (StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }

        if (StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }

        return RestResultDTO.newSuccess(facilityService.getFacilityPage(queryDTO));
    }


    /**
     * The path lacks a leading slash, but Spring still resolves it under the class mapping as
     * /api/facility/manual/page.
     */
    @Operation(summary = "设施列表分页(手动分页)")
    @RequestMapping(value = "manual/page", method = RequestMethod.POST)
    public RestResultDTO<DataStore<BasicFacilityDTO>> manualPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                           @RequestBody FacilityListQueryDTO queryDTO) {

        if (StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }

        if (StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }

        // Input handling matches page; only the service method differs.
        return RestResultDTO.newSuccess(facilityService.manualPage(queryDTO));
    }

    /**
     * 根据设施类型集合获取设施树（只找有设备绑定的）
     * @param tenantId 租户id
     * @param userId 用户id
     * @param codes 设施代码
     * @param type 类型
     * @param name 名称
     * @param smallType 小类
     * @param orgId 组织id
     * @return FacilityTreeDTO
     */
    @Operation(summary = "根据设施类型集合获取设施树（只找有设备绑定的）")
    @RequestMapping(value = "/getFacilityTree", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<FacilityTreeDTO>> getFacilityInfo(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户id") @RequestHeader(required = false) String userId,
            @Parameter(description = "设施编码集合") @RequestParam(required = false) String codes,
            @Parameter(description = "类型") @RequestParam(required = false) Integer type,
            @Parameter(description = "名称") @RequestParam(required = false) String name,
            @Parameter(description = "小类") @RequestParam(required = false) Integer smallType,
            @Parameter(description = "组织id") @RequestParam(required = false) String orgId,
            @Parameter(description = "是否控制权限") @RequestParam(required = false)Boolean isControlPermission,
            @Parameter(description = "基础设施类型")@RequestParam(required = false) Integer facilityType
    ) {
        // The argument order differs from the parameter list: codes leads, and facilityType comes
        // before isControlPermission, so keep this positional order when editing.
        // isControlPermission is a Boolean and arrives as null when omitted.
        return RestResultDTO.newSuccess(facilityService.getFacilityTree(codes, tenantId, userId, type, name, smallType,orgId,facilityType,isControlPermission));
    }

    /**
     * 根据设施类型集合获取设施树（只找有设备绑定的）
     * @param tenantId 租户id
     * @param codes 设施代码
     * @param type 类型
     * @param name 名称
     * @param smallType 小类
     * @param orgId 组织id
     * @return FacilitySimpleDTO
     */
    @Operation(summary = "根据设施类型集合获取设施树（只找有设备绑定的）")
    @RequestMapping(value = "/getFacilityTreeParams", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<FacilitySimpleDTO>> getFacilityTreeParams(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "设施编码集合") @RequestParam(required = false) String codes,
            @Parameter(description = "类型") @RequestParam(required = false) Integer type,
            @Parameter(description = "名称") @RequestParam(required = false) String name,
            @Parameter(description = "小类") @RequestParam(required = false)Integer smallType,
            @Parameter(description = "组织id") @RequestParam(required = false) String orgId,
            @Parameter(description = "基础设施类型") @RequestParam(required = false) Integer facilityType
    ) {
        // Unlike getFacilityTree, no userId or permission flag reaches this call. codes is a
        // single raw String passed as it is.
        return RestResultDTO.newSuccess(facilityService.getFacilityTreeList(codes, tenantId, type, name, smallType,orgId,facilityType));
    }


    /**
     * 根据设施类型集合获取设施树（全部）
     * @param tenantId 租户id
     * @param userId 用户id
     * @param codes 设施代码
     * @param type 类型
     * @param name 名称
     * @param smallType 小类
     * @param orgId 组织id
     * @return FacilityTreeDTO
     */
    @Operation(summary = "根据设施类型集合获取设施树（全部）")
    @RequestMapping(value = "/getAllFacilityTree", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<FacilityTreeDTO>> getAllFacilityTree(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户id") @RequestHeader(required = false) String userId,
            @Parameter(description = "设施编码集合") @RequestParam(required = false) List<String> codes,
            @Parameter(description = "类型") @RequestParam(required = false) Integer type,
            @Parameter(description = "名称") @RequestParam(required = false) String name,
            @Parameter(description = "小类") @RequestParam(required = false)Integer smallType,
            @Parameter(description = "组织id") @RequestParam(required = false) String orgId,
            @Parameter(description = "是否控制权限") @RequestParam(required = false)Boolean isControlPermission,
            @Parameter(description = "基础设施类型")@RequestParam(required = false) Integer facilityType
    ) {
        // Here codes binds as List<String>, accepting repeated codes parameters or one
        // comma-separated value: codes=a,b becomes ["a", "b"]. The other arguments follow
        // getFacilityTree's order.
        return RestResultDTO.newSuccess(facilityService.getAllFacilityTree(codes, tenantId, userId, type, name, smallType,orgId,facilityType,isControlPermission));
    }



    /**
     * 站点基础统计（水源地）
     */
    @Operation(summary = "站点基础统计（水源地）")
    @RequestMapping(value = "/getBasicStatistics", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<BasicStatisticsDTO> getBasicStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @RequestParam(required = false)String facilityTypeCode) {
        // facilityTypeCode is optional, so null reaches the service when it is omitted.
        return RestResultDTO.newSuccess(facilityService.getBasicStatistics(tenantId, facilityTypeCode));
    }


    /**
     * 获取基础设施id和name下拉列表
     * @param tenantId tenantId
     * @param facilityTypeCode 基础设施code
     * @return CommonEnumValueItemDTO
     */
    @Operation(summary = "获取基础设施id和name下拉列表")
    @RequestMapping(value = {"/getFacilityIdNameMap","/sdk/getFacilityIdNameMap"}, method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> getFacilityIdNameMapByCode(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Parameter(description = "基础设施类型编码") @RequestParam String facilityTypeCode,
                                                             @Parameter(description = "基础设施id") @RequestParam(required = false) String belongFacilityId) {
        // Both /getFacilityIdNameMap and /sdk/getFacilityIdNameMap land here. facilityTypeCode is
        // required and belongFacilityId is optional.
        return RestResultDTO.newSuccess(facilityService.getFacilityIdNameMapByCode(tenantId, facilityTypeCode,belongFacilityId));
    }

    /**
     * 获取设备
     * @param tenantId tenantId
     * @param facilityTypeCode 基础设施code
     * @return DeviceEntityVO
     */
    @Operation(summary = "通过基础设施类型获取设备详情")
    @RequestMapping(value = "/getDeviceList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<DeviceEntityVO>> getDeviceList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Parameter(description = "基础设施类型编码") @RequestParam(required = false) String facilityTypeCode,
                                                             @Parameter(description = "基础设施id") @RequestParam(required = false) String facilityId) {
        // Both filters are optional; with neither given, null values for both reach the service.
        return RestResultDTO.newSuccess(facilityService.getDeviceList(tenantId, facilityTypeCode,facilityId));
    }




    @Operation(summary = "获取排水户关联窨井和管线")
    @RequestMapping(value = "/getDrainagePath", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<FacilityDrainagePathDTO> getDrainagePath(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,@Parameter(description = "管点编码") @RequestParam String pointCode) {
        // pointCode is required, so a request without it is rejected with a 400 before this line
        // runs.
        return RestResultDTO.newSuccess(facilityService.getDrainagePath(tenantId, pointCode));
    }



    /**
     * 生产资源统计
     */
    @Operation(summary = "生产资源统计")
    @RequestMapping(value = "/productResource", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<ProductResourceDTO> productResource(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        // Only the tenant header is read; there is no other input.
        return RestResultDTO.newSuccess(facilityService.productResource(tenantId));
    }

    @Operation(summary = "根据基础设施类型获取设施列表")
    @RequestMapping(value = "/getFacilityIdNameList", method = RequestMethod.POST)
    public RestResultDTO<List<FacilityIdNameDTO>> getFacilityIdNameList(@RequestBody List<String> typeCodeList) {
        // The body is a bare JSON array of type codes, and no tenant or user header is read.
        return RestResultDTO.newSuccess(facilityService.getFacilityIdNameList(typeCodeList));
    }

    /**
     * 根据基础设施参数查询
     */
    @Operation(summary = "根据基础设施参数查询")
    @RequestMapping(value = "/queryFacilityByParams", method = RequestMethod.POST)
    public RestResultDTO<List<FacilityInfoDTO>> queryFacilityByParams(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,@RequestBody @Validated FacilityParamReqDTO req) {
        // Unlike the merge used elsewhere, the header overwrites the body's tenantId
        // unconditionally, with null when the header is absent. @Validated has already checked the
        // body, so constraint failures stop the request before this line.
        req.setTenantId(tenantId);
        return RestResultDTO.newSuccess(facilityService.queryFacilityByParams(req));
    }



    /**
     * 同步数据
     */
    @Operation(summary = "同步基础设施设施类型")
    @RequestMapping(value = "/sync", method = RequestMethod.GET)
    public RestResultDTO<String> sync(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,String facilityClassType) {
        // The reply text is fixed once the call returns; an exception from the service propagates
        // instead. facilityClassType has no annotation, so it binds from an optional request
        // parameter.
        facilityService.sync(tenantId, facilityClassType);
        return RestResultDTO.newSuccess("正在同步");
    }

    /**
     * 生成地址
     */
    @Operation(summary = "生成jcss-reborn设施地址(智慧水务基础设施如需生成则先生成jcss-reborn再通过sql插入)")
    @RequestMapping(value = "/address/gen", method = RequestMethod.GET)
    public RestResultDTO<String> genAddress(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                            @Schema(description = "用户id") @RequestHeader(required = false) String userId,
                                            String facilityClassType, Integer page, Integer size) {
        // page and size are optional Integers passed through unchecked, so null reaches the
        // service when they are omitted.
        facilityService.genAddress(tenantId, userId,facilityClassType, page, size);
        return RestResultDTO.newSuccess("正在生成地址");
    }


    /**
     * 批量处理坐标系
     */
    @Operation(summary = "批量处理坐标系")
    @RequestMapping(value = "/dealCoordinateBatch", method = RequestMethod.GET)
    public RestResultDTO<String> dealCoordinateBatch(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                            @Schema(description = "用户id") @RequestHeader(required = false) String userId,
                                            String facilityClassType, Integer srid) {
        // srid is forwarded as given, and the reply reuses the address-generation message text.
        facilityService. dealCoordinateBatch(tenantId, userId,facilityClassType, srid);
        return RestResultDTO.newSuccess("正在生成地址");
    }



    /**
     * 同步数据
     */
    @Operation(summary = "同步基础设施设施类型")
    @RequestMapping(value = "/syncJcssReborn", method = RequestMethod.POST)
    public RestResultDTO<String> syncJcssReborn(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,String facilityClassType) {
        // The POST counterpart of /sync, calling syncJcssReborn. facilityClassType still binds
        // from request parameters, not the body.
        facilityService.syncJcssReborn(tenantId, facilityClassType);
        return RestResultDTO.newSuccess("正在同步");
    }

    /**
     * 保存基础设施
     */
    @Operation(summary = "基础设施保存")
    @RequestMapping(value = "/facilitySave", method = RequestMethod.POST)
    public RestResultDTO<String> queryFacilityByParams(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,@RequestBody FacilityDTO facilityDTO) {
       // Writes through IJcssService directly, bypassing FacilityService. This overload of
       // queryFacilityByParams is told apart by its FacilityDTO body and the /facilitySave path.
       jcssService.saveOrUpdateFacility(tenantId,facilityDTO);
        return RestResultDTO.newSuccess("成功");
    }
    /**
     * 通过基础设施id获取智慧水务表id
     */
    @Operation(summary = "通过基础设施id获取智慧水务表id")
    @RequestMapping(value = "/getIdByFacilityId", method = RequestMethod.GET)
    public RestResultDTO<String> getIdByFacilityId(@Parameter(description = "基础设施类型") @RequestParam String facilityTypeCode,
                                                   @Parameter(description = "基础设施id") @RequestParam String facilityId) {
        // Neither header is read; the lookup uses only the two required parameters.
        return RestResultDTO.newSuccess(facilityService.getIdByFacilityId(facilityTypeCode, facilityId));
    }




    /**
     * 同步日志分页
     */
    @Operation(summary = "同步日志分页")
    @RequestMapping(value = "/consistencyLogPage", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStore<ConsistencyLog>> consistencyLogPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                     ConsistencyLogQueryDTO queryDTO){
        // Only tenantId is merged. The userId header is accepted but not passed on, and queryDTO
        // binds from request parameters.
        if (StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }
        return RestResultDTO.newSuccess(facilityService.consistencyLogPage(queryDTO));
    }


    /**
     * gis一张图穿透设施分页
     */
    @Operation(summary = "gis一张图穿透设施分页")
    @RequestMapping(value = "/piercingPage", method = RequestMethod.POST)
    public RestResultDTO<com.valdanix.cloud.vfs.data.dto.DataStore<FacilityDTO>> piercingPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @RequestBody FacilityListQueryDTO queryDTO) {

        // Same merge as page. The return type is the fully qualified vfs.data.dto DataStore, which
        // keeps it apart from the imported common-base DataStore.
        if (StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }

        if (StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }

        return RestResultDTO.newSuccess(facilityService.piercingPage(queryDTO));
    }


    /**
     * 根据设备编码查询统计信息
     */
    @Operation(summary = "根据设备编码查询统计信息")
    @RequestMapping(value = "/getCountByTypeCodes", method = RequestMethod.POST)
    public RestResultDTO<List<FacilityCountDTO>> getCountByTypeCodes(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                     @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                     @RequestBody FacilityCountSearchDTO queryDTO) {
        // FacilityCountSearchDTO comes from the JSON body and receives the standard header merge.
        if (StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }

        if (StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }
        return RestResultDTO.newSuccess(facilityService.getCountByTypeCodes(queryDTO));
    }



    @Operation(summary = "设施列表查询")
    @RequestMapping(value = "/simpleInfoList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<FacilitySimpleInfoDTO>> simpleList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                            @ParameterObject FacilityListQueryDTO queryDTO) {
        // This Java method named simpleList maps /simpleInfoList and calls simpleInfoList,
        // returning FacilitySimpleInfoDTO.
        if (StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)) {
            queryDTO.setTenantId(tenantId);
        }

        if (StrUtil.isEmpty(queryDTO.getUserId()) || StrUtil.isNotEmpty(userId)) {
            queryDTO.setUserId(userId);
        }

        return RestResultDTO.newSuccess(facilityService.simpleInfoList(queryDTO));
    }

    /**
     * 管理单位设施树
     */
    @Operation(summary = "管理单位设施树")
    @RequestMapping(value = "/managementFacilityTree", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CompanyFacilityTreeDTO>> managementFacilityTree(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                             @RequestBody FacilityTypeCodesSearchDTO queryDTO) {
        // tenantId is passed beside the body DTO rather than merged into it, and the userId header
        // is not used.
        return RestResultDTO.newSuccess(facilityService.managementFacilityTree(tenantId, queryDTO));
    }


    /**
     * 单设施统计
     */
    @Operation(summary = "单设施统计")
    @RequestMapping(value = "/facilityStatistics", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<FacilityStatisticsDTO> facilityStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                   @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                   @ParameterObject String facilityTypeCode) {
        // facilityTypeCode binds from an optional request parameter, and userId is ignored.
        return RestResultDTO.newSuccess(facilityService.facilityStatistics(tenantId,facilityTypeCode));
    }

    /**
     * 根据基础设施类型和监测类型查询设施绑定管点
     */
    @Operation(summary = "根据基础设施类型和监测类型查询设施绑定管点")
    @RequestMapping(value = "/getPointByFacilityType", method = RequestMethod.POST)
    public RestResultDTO<List<PointByFacilityTypeDTO>> getPointByFacilityType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                              @RequestBody FacilityBindQueryDTO queryDTO) {
        // Both headers overwrite the body's values unconditionally, so a missing header sets the
        // tenant or user sent in the body to null.
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(facilityService.getPointByFacilityType(queryDTO));
    }
}
