/*
 * Filter for work order types by tenant, by a set of record IDs, or by the owning work order
 * system's ID.
 */
package com.valdanix.cloud.device.dto.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 工单类型查询 DTO
 */
@Data
public class OrderTypeQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;
    @Schema(description = "数据Ids")
    private Set<String> ids;
    @Schema(description = "工单处置系统配置Id")
    private String orderSystemId;
}
