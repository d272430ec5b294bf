/*
 * Serves drainage-household permit reminders under /api/drainageRemindRecord through two endpoints
 * backed by two services. The paged listing goes to DrainageRemindRecordService. Handling a
 * reminder goes to DrainageEntityLicenseService, which also receives the validated request. Both
 * endpoints copy the optional tenantId header onto their input before delegating.
 */
package com.valdanix.cloud.zhsw.jcss.controller.drainage;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityRemindPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageRemindDealDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRemindPageDTO;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageRemindRecordService;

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
 * Each endpoint delegates to a different service, so changes to reminder handling belong with the
 * license service rather than the remind record service.
 */
@RestController
@RequestMapping("/api/drainageRemindRecord")
@Tag(name = "提醒")
public class DrainageRemindRecordController {

    @Resource
    private DrainageRemindRecordService remindRecordService;

    @Resource
    private DrainageEntityLicenseService drainageEntityLicenseService;

    @Operation(summary = "查询排水户许可提醒列表")
    @RequestMapping(value = "page", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDTO<DataStoreDTO<DrainageEntityRemindPageDTO>> page(
            @Schema(description = "租户ID")
            @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID")
            @RequestHeader(required = false) String userId,
            @PageableDefault(sort = "createTime", direction = Sort.Direction.DESC) Pageable pageable,
            @Parameter(description = "查询") DrainageEntityRemindPageQueryDTO query) {
        // Spring creates the query from request parameters even when none are sent, and the header
        // tenant, possibly null, overrides any tenantId parameter.
        query.setTenantId(tenantId);
        // This service's page method takes the Pageable first and the query second, the reverse of
        // the argument order used by the other drainage controllers. Without paging parameters,
        // the Pageable is page 0, size 10, sorted by createTime descending.
        return RestResultDTO.newSuccess(remindRecordService.page(pageable, query));
    }

    @Operation(summary = "处理提醒")
    @PostMapping("/dealRemind")
    @ActionTicketVerify
    public RestResultDTO<Boolean> dealRemind(
            @Schema(description = "租户ID")
            @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID")
            @RequestHeader(required = false) String userId,
            @Parameter(description = "入参") @RequestBody @Validated DrainageRemindDealDTO dto) {
        // @Validated runs bean validation on the body before this method executes, so a body that
        // fails its constraints raises an exception and never gets the tenant set or reaches the
        // service.
        dto.setTenantId(tenantId);
        // The reminder is handled by the license service, and its Boolean result is returned as
        // the envelope's data.
        return RestResultDTO.newSuccess(drainageEntityLicenseService.dealRemind(dto));
    }
}
