/*
 * Serves drop-down option lists under /api/pullDown, with each handler forwarding to
 * PullDownService and wrapping the returned list with RestResultDTO.newSuccess. Most lists take no
 * input. getDistrictList, getRoadPullDownList and getWaterSupplyDsPullDownList pass the optional
 * tenant header through, and getPullDownList is a generic lookup keyed by an enum type name plus
 * an optional category. Every route accepts both GET and POST, and cross-origin calls are allowed.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.PullDownService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/pullDown")
@CrossOrigin
@Tag(name = "下拉接口")
public class PullDownController {

    /**
     * Injected by the container and shared by every request.
     */
    @Resource
    private PullDownService pullDownService;

    /**
     * 获取监测站点类型下拉
     *
     * @return
     */
    @Operation(summary = "获取监测站点类型下拉")
    @RequestMapping(value = "getMonitorStationTypeList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> getMonitorStationTypeList() {
        return RestResultDTO.newSuccess(pullDownService.getMonitorStationTypeList());
    }

    /**
     * 污水处理级别下拉
     *
     * @return
     */
    @Operation(summary = "污水处理级别下拉")
    @RequestMapping(value = "getSewageLevelList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> getSewageLevelList() {
        return RestResultDTO.newSuccess(pullDownService.getSewageLevelList());
    }


    /**
     * 片区区域下拉
     *
     * @return
     */
    @Operation(summary = "片区下拉")
    @RequestMapping(value = "getDistrictList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> getDistrictList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        // tenantId comes from an optional header and is passed on as it stands, so a request
        // without it reaches the service with null.
        return RestResultDTO.newSuccess(pullDownService.getDistrictList(tenantId));
    }


    /**
     * 污水处理级别下拉
     *
     * @return
     */
    @Operation(summary = "污水处理级别下拉")
    @RequestMapping(value = "getSewageDealList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> getSewageDealList() {
        // Shares its summary with getSewageLevelList but calls a separate service method, so the
        // two routes can return different lists.
        return RestResultDTO.newSuccess(pullDownService.getSewageDealList());
    }


    /**
     * 枚举下拉通用
     *
     * @param enumType
     * @return
     */
    @Operation(summary = "枚举下拉通用")
    @RequestMapping(value = "getPullDownList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<CommonEnumValueItemDTO>> getPullDownList(
            @Parameter(description = "枚举类型") String enumType,
            @Parameter(description = "类型") @RequestParam(required = false) Integer category) {
        // enumType is unannotated and is bound from the request parameter of that name, or null if
        // absent. category is explicitly optional, so callers may omit it and the service then
        // receives null.
        return RestResultDTO.newSuccess(pullDownService.getPullDownList(enumType, category));
    }


    /**
     * 道路枚举下拉通用
     *
     * @param facilityType
     * @return
     */
    @Operation(summary = "道路枚举下拉通用")
    @RequestMapping(value = "getRoadPullDownList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<String>> getRoadPullDownList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "基础设施类型") String facilityType) {
        // facilityType is bound from a request parameter and, like the tenant header, may be null.
        // The result is plain strings, not value/label items.
        return RestResultDTO.newSuccess(pullDownService.getRoadPullDownList(tenantId, facilityType));
    }



    /**
     * 供水管线管径枚举下拉通用
     *
     * @return
     */
    @Operation(summary = "供水管线管径枚举下拉通用")
    @RequestMapping(value = "getWaterSupplyDsPullDownList", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<String>> getWaterSupplyDsPullDownList(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        // Scoped only by the optional tenant header, with no facility-type argument, and returned
        // as plain strings.
        return RestResultDTO.newSuccess(pullDownService.getWaterSupplyDsPullDownList(tenantId));
    }
}
