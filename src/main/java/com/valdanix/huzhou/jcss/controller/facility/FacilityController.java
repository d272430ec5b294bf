/*
 * REST endpoints for facility lists, details, factor history data, alarm information and alarm
 * trends. Except for the two detail endpoints, every handler runs the same steps: it fills tenant
 * and user on the query DTO from the request, passes the DTO to the matching FacilityService
 * method and wraps the result with RestResultDTO.newSuccess. The two identity fields follow
 * different rules. A tenant from the request always replaces the DTO's tenant, but a userId the
 * caller supplies is kept. Because the package lies outside the prefixed packages in
 * VortexServicePathConfig, routes stay at /api/facility/....
 */
package com.valdanix.huzhou.jcss.controller.facility;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.vfs.common.base.data.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.query.facility.FacilityBindQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.facility.FacilityListQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.facility.FactorDataQueryDTO;
import com.valdanix.huzhou.jcss.dto.query.facility.FactorWarnQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.BasicFacilityDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnRecordDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.FacilityWarnTrendDTO;
import com.valdanix.huzhou.jcss.dto.response.facility.RealDataGroupDTO;
import com.valdanix.huzhou.jcss.service.facility.FacilityService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"/api/facility"})
@CrossOrigin
@Tag(name = "湖州基础设施")
public class FacilityController extends BaseController {

    // Looked up by the name "facilityService"; VortexResourceProcessor falls back to lookup by
    // type if that name belongs to a bean of another class.
    @Resource
    private FacilityService facilityService;


    // The DTO is bound from request parameters through @ParameterObject, not from a JSON body.
    @Operation(summary = "根据监测类型查询设施列表")
    @GetMapping("/listByMonitorTypeCodes")
    public RestResultDTO<List<DeviceMonitorBindDTO>> listByMonitorTypeCodes(HttpServletRequest request, @ParameterObject FacilityBindQueryDTO queryDTO) {
        String tenantId = super.getTenantId(request);
        // Example: DTO "a" with request "b" gives "b"; DTO "a" with no request tenant keeps "a";
        // if both are empty, the request's empty value is written.
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        // The request user fills only a missing userId, so a caller can query as another user.
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.listByMonitorTypeCodes(queryDTO));
    }

    // Same Java name as the /detail handler, but a separate route; if the request has no "type"
    // parameter, this call behaves like /detail.
    @Operation(summary = "详情(风情雨情过滤)")
    @GetMapping("/detailFilter")
    public RestResultDTO<BasicFacilityDTO> detail(HttpServletRequest request,String facilityId, Integer type) {
        return RestResultDTO.newSuccess(facilityService.detail(super.getTenantId(request), super.getUserId(request), facilityId,type));
    }

    @Operation(summary = "详情")
    @GetMapping("/detail")
    public RestResultDTO<BasicFacilityDTO> detail(HttpServletRequest request,String facilityId) {
        // Passes a null type, which is the only difference from /detailFilter.
        return RestResultDTO.newSuccess(facilityService.detail(super.getTenantId(request), super.getUserId(request), facilityId,null));
    }

    // Accepts GET and POST, but POST still binds request or form parameters into the DTO, not a
    // JSON body.
    @Operation(summary = "根据时间段查询因子数据集合")
    @RequestMapping(value = "/hisDataByTime", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<RealDataGroupDTO>> hisDataByTime(HttpServletRequest request, @ParameterObject FactorDataQueryDTO queryDTO) throws Exception {
        String tenantId = super.getTenantId(request);
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.hisDataByTime(queryDTO));
    }

    // Same DTO and identity steps as hisDataByTime; only the service method differs.
    @Operation(summary = "根据多个时间段查询因子数据集合")
    @RequestMapping(value = "/hisDataByTimes", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<RealDataGroupDTO>> hisDataByTimes(HttpServletRequest request, @ParameterObject FactorDataQueryDTO queryDTO) throws Exception {
        String tenantId = super.getTenantId(request);
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.hisDataByTimes(queryDTO));
    }

    // Same DTO type again; which fields the service reads is decided inside hisDataByFacilities.
    @Operation(summary = "根据多个设施查询因子数据集合")
    @RequestMapping(value = "/hisDataByFacilities", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<RealDataGroupDTO>> hisDataByFacilities(HttpServletRequest request, @ParameterObject FactorDataQueryDTO queryDTO) throws Exception {
        String tenantId = super.getTenantId(request);
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.hisDataByFacilities(queryDTO));
    }

    // Returns a DataStore page rather than a plain list.
    @Operation(summary = "历史数据分页")
    @RequestMapping(value = "/pageHisData", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<DataStore<FactorValueLiteSdkDTO>> pageHisData(HttpServletRequest request,  @ParameterObject FactorDataQueryDTO queryDTO) throws Exception {
        String tenantId = super.getTenantId(request);
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.pageHisData(queryDTO));
    }

    // Uses FactorWarnQueryDTO, as do the next three alarm endpoints.
    @Operation(summary = "设施报警情况")
    @RequestMapping(value = "/warnInfo", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<FacilityWarnInfoDTO>> warnInfo(HttpServletRequest request,  @ParameterObject FactorWarnQueryDTO queryDTO) throws Exception {
        String tenantId = super.getTenantId(request);
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.warnInfo(queryDTO));
    }


    // The identity steps match warnInfo; the service method warnRecord builds the list.
    @Operation(summary = "设施报警记录")
    @RequestMapping(value = "/warnRecord", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<FacilityWarnRecordDTO>> warnRecord(HttpServletRequest request,  @ParameterObject FactorWarnQueryDTO queryDTO) throws Exception {
        String tenantId = super.getTenantId(request);
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.warnRecord(queryDTO));
    }

    // Has no throws clause and returns a single trend DTO rather than a list.
    @Operation(summary = "当前报警")
    @RequestMapping(value = "/nowWarning", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<FacilityWarnTrendDTO> nowWarning(HttpServletRequest request, @ParameterObject FactorWarnQueryDTO queryDTO) {
        String tenantId = super.getTenantId(request);
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.nowWarning(queryDTO));
    }

    // Returns a list of trend DTOs, one element per entry the service builds.
    @Operation(summary = "报警趋势")
    @RequestMapping(value = "/warnTrend", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<FacilityWarnTrendDTO>> warnTrend(HttpServletRequest request, @ParameterObject FactorWarnQueryDTO queryDTO) throws Exception {
        String tenantId = super.getTenantId(request);
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.warnTrend(queryDTO));
    }

    // Mapped to /getFactors and calling getFactors despite the Java name warnTrend; it compiles as
    // an overload because its parameter is FactorDataQueryDTO.
    @Operation(summary = "获取设备因子集合")
    @RequestMapping(value = "/getFactors", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<Map<String,String>> warnTrend(HttpServletRequest request, @ParameterObject FactorDataQueryDTO queryDTO){
        String tenantId = super.getTenantId(request);
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.getFactors(queryDTO));
    }

    // Returns the full list with no paging; /page takes the same DTO and pages it.
    @Operation(summary = "设施列表查询")
    @RequestMapping(value = "/list", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<BasicFacilityDTO>> list(HttpServletRequest request, @ParameterObject FacilityListQueryDTO queryDTO){
        String tenantId = super.getTenantId(request);
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.list(queryDTO));
    }

    // Delegates to getFacilityPage and wraps the returned DataStore.
    @Operation(summary = "设施列表分页")
    @RequestMapping(value = "/page", method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<DataStore<BasicFacilityDTO>> page(HttpServletRequest request, @ParameterObject FacilityListQueryDTO queryDTO){
        String tenantId = super.getTenantId(request);
        if(StrUtil.isEmpty(queryDTO.getTenantId()) || StrUtil.isNotEmpty(tenantId)){
            queryDTO.setTenantId(tenantId);
        }
        if(StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(super.getUserId(request));
        }
        return RestResultDTO.newSuccess(facilityService.getFacilityPage(queryDTO));
    }

}
