/*
 * Serves a single micro-analysis screen endpoint under /api/rainMicroanalysis. It fills the
 * RainMicroanalysisQueryDTO from a JSON body plus the tenant and user headers, asks
 * RainMicroanalysisService for a MicrocosmicScreen, and wraps that in a success RestResultDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.rainanalysis.RainMicroanalysisQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainanalysis.MicrocosmicScreen;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainMicroanalysisService;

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
 * @Description : 雨水专题微观分析
 */
@RestController
@RequestMapping("/api/rainMicroanalysis")
@CrossOrigin
@Tag(name = "雨水专题微观分析")
public class RainMicroanalysisController {

    /**
     * Package-private field injected by name and used only by getRainMicroanalysis.
     */
    @Resource
    RainMicroanalysisService rainMicroanalysisService;


    /**
     * The JSON body is required, so query cannot be null when the setters below run.
     */
    @Operation(summary = "获取降雨监测报表")
    @PostMapping("/getRainMicroanalysis")
    public RestResultDTO<MicrocosmicScreen> getRainMicroanalysis(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "查询") @RequestBody RainMicroanalysisQueryDTO query) {

        // Header values replace the body's tenant and user, including with null when a header is
        // missing, before the service reads them.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(rainMicroanalysisService.getRainMicroanalysis(query));
    }


}
