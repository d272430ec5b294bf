/*
 * Exposes one POST endpoint that lists 淤积破损报警记录 records. It copies the optional tenantId request
 * header into the JSON query body, then returns the service's list wrapped in a success result.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.alarm;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.alarm.DepositionDamageAlarmRecordQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.alarm.DepositionDamageAlarmRecordService;
import com.valdanix.cloud.zhsw.putian.dto.response.alarm.DepositionDamageAlarmRecordDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 淤积破损报警记录 Controller
 */
@RestController
@RequestMapping("/api/depositionDamageAlarmRecord")
@Tag(name = "淤积破损报警记录")
public class DepositionDamageAlarmRecordController {

    @Resource
    private DepositionDamageAlarmRecordService depositionDamageAlarmRecordService;

    @Operation(summary = "列表查询")
    @PostMapping(value = "/sdk/list")
    public RestResultDTO<List<DepositionDamageAlarmRecordDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                    @Parameter(description = "查询") @RequestBody DepositionDamageAlarmRecordQueryDTO query) {
        // The header value overwrites any tenantId sent in the body. Because the header is
        // optional, a request without it sets the query's tenantId to null.
        query.setTenantId(tenantId);
        // The service's list is returned unchanged inside RestResultDTO.newSuccess. This
        // controller does no paging, sorting or null handling.
        return RestResultDTO.newSuccess(depositionDamageAlarmRecordService.list(query));
    }
}
