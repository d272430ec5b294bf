/*
 * Query input with the tenant and user ids; Lombok generates accessors, equality and toString for
 * both.
 */
package com.valdanix.cloud.zhsw.putian.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 带租户的查询基类
 */
@Data
public class BaseTenantQueryDTO {
    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;
}
