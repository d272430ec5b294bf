/*
 * Serves wind screen data under /api/wind: one facility's live reading, historical wind speed and
 * direction series, and the map list, all taken from WindService. Unlike the other controllers
 * here, it passes the optional tenant and user headers to the service as separate arguments
 * instead of writing them into a DTO.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.HisDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.wind.HisWindDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.wind.WindRealDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.WindService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *风情专题
 *
 */
@RestController
@RequestMapping("/api/wind")
@CrossOrigin
@Tag(name = "风情专题")
public class WindController {

    @Autowired
    private WindService windService;

    @Operation(summary = "雨量站详情")
    @GetMapping("/detail")
    @Parameter(name = "facilityId", description = "facilityId")
    public RestResultDTO<WindRealDTO> getById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId, String facilityId) {
        // facilityId is an optional query parameter, as in /api/wind/detail?facilityId=F1, and
        // reaches the service as null when omitted.
        return RestResultDTO.newSuccess(windService.getById(facilityId, tenantId, userId));
    }

    @Operation(summary = "历史风速风情过程线")
    @PostMapping("/hisData")
    public RestResultDTO<List<HisWindDataDTO>> getHisData(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId, @RequestBody @Valid HisDataQueryDTO dto) {
        // @Valid runs bean validation on the JSON body before the method executes. A constraint
        // violation fails the request and the service is not called.
        return RestResultDTO.newSuccess(windService.getHisData(dto, tenantId, userId));
    }

    @Operation(summary = "大屏地图列表")
    @GetMapping("/list")
    public RestResultDTO<List<WindRealDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false)  String tenantId,
                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Headers go to the service as given and are null when absent.
        return RestResultDTO.newSuccess(windService.list(tenantId, userId));
    }

}
