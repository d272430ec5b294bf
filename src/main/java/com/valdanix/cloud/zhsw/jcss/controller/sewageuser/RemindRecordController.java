/*
 * Handles sewage-user license reminders. Paged listing goes to RemindRecordService, and handling a
 * reminder goes to SewageUserLicenseService. Both handlers copy the optional tenantId header into
 * the incoming object before delegating. The service therefore sees the header's value, or null
 * when it is absent, in place of any tenantId the client put in the query or body.
 */
package com.valdanix.cloud.zhsw.jcss.controller.sewageuser;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserRemindPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageRemindDealDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserRemindPageDTO;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.RemindRecordService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserLicenseService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.web.PageableDefault;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 排水户提醒 前端控制器
 */
@RestController
@RequestMapping("/api/remindRecord")
@Tag(name = "提醒")
public class RemindRecordController {

    /**
     * Serves the paged reminder list.
     */
    @Resource
    private RemindRecordService remindRecordService;

    /**
     * Serves reminder handling, even though that endpoint belongs to the reminder controller.
     */
    @Resource
    private SewageUserLicenseService sewageUserLicenseService;

    @Operation(summary = "查询排水户许可提醒列表")
    @RequestMapping(value = "page", method = { RequestMethod.POST, RequestMethod.GET })
    public RestResultDTO<DataStoreDTO<SewageUserRemindPageDTO>> page(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") SewageUserRemindPageQueryDTO query) {
        // Overwrites any client-supplied tenantId with the header value.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(remindRecordService.page(pageable, query));
    }

    @Operation(summary = "处理提醒")
    @PostMapping("/dealRemind")
    @ActionTicketVerify
    public RestResultDTO<Boolean> dealRemind(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody @Validated SewageRemindDealDTO dto) {
        // Sets the tenant from the header after validation, so validation sees whatever tenantId
        // the client sent.
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(sewageUserLicenseService.dealRemind(dto));
    }

}
