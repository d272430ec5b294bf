/*
 * Query parameters for water supply business figures, scoped to a single tenant.
 */
package com.valdanix.zhsw.gsfw.dto.request.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 供水经营查询参数
 */
@Data
@Schema(description = "供水经营查询参数")
public class ManagementQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;
}
