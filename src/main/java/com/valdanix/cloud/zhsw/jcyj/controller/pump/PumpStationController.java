/*
 * Spring REST controller for pump-station alarm statistics under /api/pumpStation. Each handler
 * reads the optional tenantId header and either writes it onto the incoming query object or passes
 * it to PumpStationService as its own argument. It then wraps whatever the service returns in a
 * success RestResultDTO. No request state is kept between calls; the injected service is the only
 * collaborator.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.pump;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.WarningRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.pump.WarningStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.NameCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.DeviceWarningRateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.WarningStatisticDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.pump.PumpStationService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: 泵站 <br>
 */
@RestController
@RequestMapping("/api/pumpStation")
@CrossOrigin
@Tag(name = "泵站")
public class PumpStationController {

    private final Logger logger = LoggerFactory.getLogger(PumpStationController.class);

    /**
     * Field-injected service that computes every statistic this controller returns; the controller
     * itself does no computation.
     */
    @Autowired
    private PumpStationService pumpStationService;

    @Operation(summary = "报警统计")
    @GetMapping("warningStatistic")
    public RestResultDTO<WarningStatisticDTO> warningStatistic(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               WarningStatisticQueryDTO query) {
        // The header value replaces any tenantId bound from the query string; if the header is
        // absent, tenantId becomes null before the service sees it.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(pumpStationService.warningStatistic(query));
    }

    /**
     * A POST mapping whose WarningRecordQueryDTO comes from the JSON body; the tenant is taken
     * from the header, not from the body.
     */
    @Operation(summary = "设备故障占比")
    @PostMapping("/faultRate")
    public RestResultDTO<List<NameCountDTO>> faultRate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                       @Parameter(description = "查询") @RequestBody WarningRecordQueryDTO dto) {
        // Overwrites any tenantId in the body, so a client cannot pick a tenant other than the one
        // in its header.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(pumpStationService.faultRate(dto));
    }


    /**
     * Uses the same body type and tenant handling as faultRate, but calls a different service
     * method that returns a list of name/count pairs.
     */
    @Operation(summary = "报警统计(以因子的纬度分组统计)")
    @PostMapping("/warningRate")
    public RestResultDTO<List<NameCountDTO>> warningRate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                         @Parameter(description = "查询") @RequestBody WarningRecordQueryDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(pumpStationService.warningRate(dto));
    }


    /**
     * Unlike the other handlers, this one does not mutate the request object; the header tenant
     * travels as its own argument.
     */
    @Operation(summary = "报警统计(数值、故障、离线)")
    @PostMapping("/deviceWarningRate")
    public RestResultDTO<DeviceWarningRateDTO> deviceWarningRate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                 @Parameter(description = "查询") @RequestBody FacilitySearchDTO search) {
        // The search body is forwarded unchanged; tenantId comes first in the service call's
        // argument order.
        return RestResultDTO.newSuccess(pumpStationService.deviceWarningRate(tenantId,search));
    }
}
