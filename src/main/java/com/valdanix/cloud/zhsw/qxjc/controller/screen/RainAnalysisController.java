/*
 * Serves a single area-analysis screen endpoint under /api/rainAnalysis. It fills the
 * AreaWaterAbilityQueryDTO from a JSON body plus the tenant and user headers, asks
 * RainAnalysisService for a MacrographyScreen, and wraps that in a success RestResultDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.rainanalysis.AreaWaterAbilityQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.MacrographyScreen;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainAnalysisService;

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
 * @Description : 雨水专题分析预测
 */
@RestController
@RequestMapping("/api/rainAnalysis")
@CrossOrigin
@Tag(name = "雨水专题分析预测")
public class RainAnalysisController {

    /**
     * Package-private field injected by name; it is the controller's only collaborator.
     */
    @Resource
    RainAnalysisService rainAnalysisService;


    /**
     * Takes a required JSON body, so a request without one is rejected before the method runs.
     */
    @Operation(summary = "获取降雨监测报表")
    @PostMapping("/getAreaAbility")
    public RestResultDTO<MacrographyScreen> getAreaAbility(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody AreaWaterAbilityQueryDTO query) {

        // Both headers are optional, so either field may be set to null, which overwrites any
        // value the client placed in the body.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(rainAnalysisService.getAreaAbility(query));
    }


}
