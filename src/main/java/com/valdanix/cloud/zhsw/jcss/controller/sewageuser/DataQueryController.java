/*
 * Provides a single cross-origin-enabled GET endpoint that returns a tenant's expired sewage-user
 * list, as a FacilityDrainageCountDTO, from DataQueryService.
 */
package com.valdanix.cloud.zhsw.jcss.controller.sewageuser;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.FacilityDrainageCountDTO;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.DataQueryService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据展示
 */
@RestController
@RequestMapping("/api/dataQuery")
@CrossOrigin
@Tag(name = "数据展示")
public class DataQueryController {

    @Resource
    DataQueryService dataQueryService;

    @Operation(summary = "获取排水户过期列表")
    @GetMapping("/getExpiredList")
    public RestResultDTO<FacilityDrainageCountDTO> getExpiredList(
            @Schema(description = "租户ID")  @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId
    ) {
        // Only tenantId is passed on. Because that header is optional, the service is called with
        // null when a client omits it.
        return RestResultDTO.newSuccess(dataQueryService.getExpiredList(tenantId));
    }

}
