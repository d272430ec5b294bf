/*
 * Serves facility statistics and map-point queries under /api/dataOverview. Each handler reads a
 * required tenantId header, an optional userId header and a JSON body bound to
 * DataOverviewQueryDTO, passes all three to IDataOverviewService and wraps the result with
 * RestResultDTO.newSuccess. Three handlers first check one body field with Assert.hasText, which
 * throws an IllegalArgumentException before the service is reached; the rest pass the body through
 * unchecked. The body is not bean-validated, so these asserts are the only input checks here.
 */
package com.valdanix.cloud.zhsw.jcss.controller.kanban;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.kanban.DataOverviewQueryDTO;
import com.valdanix.cloud.zhsw.jcss.service.kanban.IDataOverviewService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "数据总览")
@RestController
@RequestMapping("/api/dataOverview")
public class DataOverviewController {

    @Resource
    private IDataOverviewService dataOverviewService;

    @Operation(summary = "数据总览-统计设施类型的数量")
    @RequestMapping(value = "/facilityCountByTypeCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Long> facilityCountByTypeCode(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                       @Parameter(description = "用户id") @RequestHeader(required = false) String userId,
                                                       @Parameter(description = "查询参数") @RequestBody DataOverviewQueryDTO queryDTO) {
        // hasText fails for null, an empty string or whitespace only; for example, a typeCode of "
        // " throws with the given message. queryDTO itself is never null here because the body is
        // required.
        Assert.hasText(queryDTO.getTypeCode(), "设施类型不能为空");
        // The tenantId header is required, so Spring rejects requests that lack it; userId may
        // still be null.
        return RestResultDTO.newSuccess(dataOverviewService.facilityCountByTypeCode(tenantId, userId, queryDTO));
    }

    @Operation(summary = "数据总览-泵站的数量")
    @RequestMapping(value = "/facilityCountByPumpStation", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Map<String, Object>> facilityCountByPumpStation(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                                         @Parameter(description = "用户id") @RequestHeader(required = false) String userId,
                                                                         @Parameter(description = "查询参数") @RequestBody DataOverviewQueryDTO queryDTO) {
        // No field is checked here, so a body without typeCode or areaId still reaches the
        // service, and the keys of the returned map are whatever the service puts in.
        return RestResultDTO.newSuccess(dataOverviewService.facilityCountByPumpStation(tenantId, userId, queryDTO));
    }

    @Operation(summary = "数据总览-管线的数量和长度")
    @RequestMapping(value = "/facilityCountByLine", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Map<String, Object>> facilityCountByLine(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                                  @Parameter(description = "用户id") @RequestHeader(required = false) String userId,
                                                                  @Parameter(description = "查询参数") @RequestBody DataOverviewQueryDTO queryDTO) {
        // This passes the body through unchecked, like the pump-station count, and returns the
        // service's map without changes.
        return RestResultDTO.newSuccess(dataOverviewService.facilityCountByLine(tenantId, userId, queryDTO));
    }

    @Operation(summary = "数据总览-排水户和大用户数量")
    @RequestMapping(value = "/facilityCountBySewerageUser", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<Map<String, Object>> facilityCountBySewerageUser(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                                          @Parameter(description = "用户id") @RequestHeader(required = false) String userId,
                                                                          @Parameter(description = "查询参数") @RequestBody DataOverviewQueryDTO queryDTO) {
        return RestResultDTO.newSuccess(dataOverviewService.facilityCountBySewerageUser(tenantId, userId, queryDTO));
    }

    @Operation(summary = "数据总览-设施打点")
    @RequestMapping(value = "/facilityPointByTypeCode", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<FacilityDTO>> facilityPointByTypeCode(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                                    @Parameter(description = "用户id") @RequestHeader(required = false) String userId,
                                                                    @Parameter(description = "查询参数") @RequestBody DataOverviewQueryDTO queryDTO) {
        // This uses the same typeCode guard as the count endpoint, so the point and count queries
        // reject the same bodies before calling the service.
        Assert.hasText(queryDTO.getTypeCode(), "设施类型不能为空");
        return RestResultDTO.newSuccess(dataOverviewService.facilityPointByTypeCode(tenantId, userId, queryDTO));
    }

    @Operation(summary = "态势总览")
    @RequestMapping(value = "/situationOverview", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<Map<String, Object>>> situationOverview(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                                      @Parameter(description = "用户id") @RequestHeader(required = false) String userId,
                                                                      @Parameter(description = "查询参数") @RequestBody DataOverviewQueryDTO queryDTO) {
        // No body field is required here; the service builds the list of maps and this handler
        // only wraps it.
        return RestResultDTO.newSuccess(dataOverviewService.situationOverview(tenantId, userId, queryDTO));
    }

    @Operation(summary = "态势总览-设施打点")
    @RequestMapping(value = "/situationOverviewFacilityPoint", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<FacilityDTO>> situationOverviewFacilityPoint(@Parameter(description = "租户ID") @RequestHeader String tenantId,
                                                                           @Parameter(description = "用户id") @RequestHeader(required = false) String userId,
                                                                           @Parameter(description = "查询参数") @RequestBody DataOverviewQueryDTO queryDTO) {
        // This checks areaId instead of typeCode, so the call may omit the type but not the area;
        // an areaId of "" or " " fails here.
        Assert.hasText(queryDTO.getAreaId(), "分区id不能为空");
        return RestResultDTO.newSuccess(dataOverviewService.situationOverviewFacilityPoint(tenantId, userId, queryDTO));
    }
}
