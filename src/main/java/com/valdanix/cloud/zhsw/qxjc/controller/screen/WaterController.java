/*
 * Serves water-level screen data under /api/water: live readings, the station list and one
 * station's detail, each fetched from WaterService. The live-data and list endpoints pass the
 * optional tenant and user headers straight to the service as arguments. The detail endpoint
 * instead merges each header with the matching field of its parameter-bound query object, and the
 * header wins unless it is empty.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StationDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.water.WaterRealDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.water.WaterStationDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.water.WaterStationDetailDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.WaterService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 *水情专题
 *
 */
@RestController
@RequestMapping("/api/water")
@CrossOrigin
@Tag(name = "水情专题")
public class WaterController {

    @Resource
    private WaterService waterService;

    @Operation(summary = "水位实况")
    @GetMapping("/realData")
    public RestResultDTO<List<WaterRealDTO>> waterReal(@Schema(description = "租户ID") @RequestHeader(required = false)  String tenantId,
                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        // Both headers are optional, so either argument may reach the service as null.
        return RestResultDTO.newSuccess(waterService.waterReal(tenantId, userId));
    }

    @Operation(summary = "水位站列表")
    @GetMapping("/list")
    public RestResultDTO<List<WaterStationDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false)  String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        return RestResultDTO.newSuccess(waterService.list(tenantId, userId));
    }

    @Operation(summary = "水位站详情")
    @RequestMapping(value = "/detail", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterStationDetailDTO> detail(@Schema(description = "租户ID") @RequestHeader(required = false)  String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 StationDataQueryDTO queryDTO) throws Exception {
        // The header wins when it is non-empty. Otherwise it is written only when the query's own
        // tenantId is also empty (StrUtil treats null and "" alike). For example, header "t1" with
        // parameter "t2" gives t1, no header with "t2" keeps t2, and neither gives null.
        if(StrUtil.isNotEmpty(tenantId) || StrUtil.isEmpty(queryDTO.getTenantId())){
            queryDTO.setTenantId(tenantId);
        }
        // Same merge for userId, so a user id sent as a request parameter survives only when the
        // header is missing or empty.
        if(StrUtil.isNotEmpty(userId) || StrUtil.isEmpty(queryDTO.getUserId())){
            queryDTO.setUserId(userId);
        }
        // queryDTO is bound from query or form parameters rather than a JSON body, which is why
        // the mapping accepts both GET and POST.
        return RestResultDTO.newSuccess(waterService.detail(queryDTO));
    }

}
