/*
 * Query holder that carries only a tenant ID, for requests that filter by tenant alone.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 带租户的查询基类
 */
@Data
@Schema(description = "带租户的查询基类")
public class BaseTenantQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;
}
