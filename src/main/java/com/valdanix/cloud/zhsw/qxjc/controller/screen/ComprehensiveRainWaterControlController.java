/*
 * Serves the rain-water comprehensive control screen through a single POST endpoint. The endpoint
 * binds a ComprehensiveControlQueryDTO body, stamps the tenant and user headers onto it, and
 * returns the service's basic-information statistic wrapped in RestResultDTO.newSuccess.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ComprehensiveControlQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.ComprehensiveWaterRainControlBasicInfoStatisticDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.ComprehensiveWaterRainControlService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 雨水综合管控
 */
@RestController
@RequestMapping("/api/comprehensiveRainWaterControl")
@CrossOrigin
@Tag(name = "雨水综合管控")
public class ComprehensiveRainWaterControlController {

    @Resource
    ComprehensiveWaterRainControlService comprehensiveWaterRainControlService;

    /**
     * 基础信息资源总览
     */
    @Operation(summary = "基础信息资源总览")
    @PostMapping("/basicInfoStatistic")
    public RestResultDTO<ComprehensiveWaterRainControlBasicInfoStatisticDTO> basicInfoStatistic(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                                                                @Schema(description = "用户ID") @RequestHeader String userId,
                                                                                                @Parameter(description = "查询") @RequestBody ComprehensiveControlQueryDTO query) {
        // Both headers here are required by @RequestHeader's default, so Spring rejects a request
        // missing either one before this line runs. The values set on the query are therefore
        // never null.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveWaterRainControlService.basicInfoStatistic(query));
    }
}
