/*
 * Exposes three alarm-centre endpoints under /api/alarmCenter/new. Each one hands its inputs to
 * the injected AlarmCenterNewService and wraps whatever comes back with RestResultDTO.newSuccess.
 * The endpoints pass the tenant differently: the duration summary and the detail lookup give
 * tenantId to the service as its own argument, while paging copies it into the query DTO. Only the
 * duration summary forwards userId. The controller holds no state besides the injected service, so
 * the endpoints can be called in any order.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.dataquery;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery.IntegrationRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.alarm.AlarmDurationSummaryVO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery.WarningRecordAPIDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.dataquery.AlarmCenterNewService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;
import javax.validation.constraints.NotBlank;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/alarmCenter/new")
@CrossOrigin
@Tag(name  = "警情中心(水源地新)")
public class AlarmCenterNewController {

    @Resource
    AlarmCenterNewService alarmCenterNewService;

    @Operation(summary = "报警时长统计")
    @RequestMapping(value = "getAlarmDurationSummary", method = RequestMethod.POST)
    public RestResultDTO<AlarmDurationSummaryVO> getAlarmDurationSummary(@Parameter(description = "租户id") @RequestHeader @NotBlank String tenantId,
                                                                         @Parameter(description = "userId") @RequestHeader(required = false) String userId,
                                                                         @RequestBody DeviceAlarmInfoSdkQueryDTO queryDTO) {
        // The request body is handed to the service unchanged, with tenantId and userId passed
        // beside it rather than copied into the DTO.
        return RestResultDTO.newSuccess(alarmCenterNewService.getAlarmDurationSummary(tenantId, userId, queryDTO));
    }

    @Operation(summary = "获取警情中心记录分页")
    @PostMapping("/pageRecord")
    public RestResultDTO<DataStore<WarningRecordAPIDTO>> pageRecord(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                    @Parameter(description = "查询") @RequestBody IntegrationRecordQueryDTO dto){
        // Copying the header value into the DTO overwrites any tenantId sent in the body, so the
        // body cannot choose another tenant. If the header is missing, the DTO's tenantId becomes
        // null.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(alarmCenterNewService.pageRecord(dto));
    }

    /**
     * alarmId is a required query parameter, so a GET without it fails before the service is
     * called. The userId header is accepted here but never read.
     */
    @Operation(summary = "报警详情")
    @GetMapping("getById")
    public RestResultDTO<DeviceAlarmInfoSdkVO> getById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                       @RequestParam String alarmId){
        // Only tenantId, which may be null because its header is optional, and alarmId reach the
        // service.
        return RestResultDTO.newSuccess(alarmCenterNewService.getById(tenantId, alarmId));
    }
}
