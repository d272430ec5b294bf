/*
 * Maps a batch of warning IDs to the work-order IDs linked to them, reading the IDs from a JSON
 * array body and the tenant from an optional header. The service performs the lookup; the
 * controller only wraps its list in a success envelope.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.workorder;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.workorder.WarningWorkOrderService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/warningWorkOrder")
@Tag(name = "预警工单")
public class WarningWorkOrderController {

    /**
     * Single collaborator that resolves warnings to work orders.
     */
    @Resource
    private WarningWorkOrderService warningWorkOrderService;

    /**
     * Both paths share this handler, so the sdk route behaves identically to the plain one.
     */
    @Operation(summary = "根据预警id列表查询工单id列表")
    @PostMapping({ "/getWorkOrderByWarningIds", "/sdk/getWorkOrderByWarningIds" })
    public RestResultDTO<List<String>> getWorkOrderByWarningIds(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
            @RequestBody List<String> warningIds) {
        // Only tenantId and the ID list are forwarded; a null tenant header is passed through
        // unchanged, and the returned list is wrapped as-is.
        return RestResultDTO
                .newSuccess(warningWorkOrderService.getWorkOrderByWarningIds(tenantId, warningIds));
    }
}
