/*
 * Filter for looking up work order system configs by tenant and by a set of record IDs.
 */
package com.valdanix.cloud.device.dto.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 工单系统配置查询 DTO
 */
@Data
public class OrderSystemQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "数据Ids")
    private Set<String> ids;
}
