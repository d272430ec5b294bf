/*
 * Exposes four HTTP endpoints under /api/custom. Each one triggers a bulk administrative-division
 * update in CustomService for one kind of facility. Every endpoint accepts GET or POST, reads an
 * optional tenantId header and calls one service method with it. It then answers with a fixed
 * success message and null data. The controller keeps no state of its own; the injected service is
 * the only thing the handlers share.
 */
package com.valdanix.cloud.zhsw.jcss.controller;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.CustomService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/custom")
@CrossOrigin
@Tag(name = "基础设施信息批量更新")
public class CustomController {

    @Resource
    private CustomService customService;

    @Operation(summary = "根据管线终点经纬度更新管线设施所属行政区划")
    @RequestMapping(value = "lineUpdateDivision", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> lineUpdateDivision(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId
    ) {
        // The tenantId header is optional, so null is passed through when it is absent. Any
        // exception from the service propagates, and the success result below is then never built.
        customService.lineUpdateDivision(tenantId);
        return RestResultDTO.newSuccess(null, "更新成功");
    }

    @Operation(summary = "根据排水户经纬度更新设施所属行政区划")
    @RequestMapping(value = "drainageEntityUpdateDivision", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> drainageEntityUpdateDivision(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId
    ) {
        customService.drainageEntityUpdateDivision(tenantId);
        return RestResultDTO.newSuccess(null, "更新成功");
    }

    @Operation(summary = "根据泵站经纬度更新设施所属行政区划")
    @RequestMapping(value = "bzUpdateDivision", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> bzUpdateDivision(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId
    ) {
        // The path segment bzUpdateDivision differs from the service method name
        // pumpStationUpdateDivision, so trace this endpoint by the service name.
        customService.pumpStationUpdateDivision(tenantId);
        return RestResultDTO.newSuccess(null, "更新成功");
    }

    @Operation(summary = "根据污水厂经纬度更新设施所属行政区划")
    @RequestMapping(value = "wscUpdateDivision", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<String> wscUpdateDivision(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId
    ) {
        customService.sewagePlantUpdateDivision(tenantId);
        return RestResultDTO.newSuccess(null, "更新成功");
    }


}
