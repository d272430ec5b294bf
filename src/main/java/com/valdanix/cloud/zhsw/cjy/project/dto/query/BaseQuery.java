/*
 * Holds the tenant and user IDs shared by query DTOs, with Lombok-generated accessors and
 * equality.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 查询基类
 */
@Data
public class BaseQuery {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;
}
