/*
 * Query conditions for engineering management calls, narrowing results to one tenant and one user.
 */
package com.valdanix.zhsw.gcgl.dto.query.engineering;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 工程管理服务：工程管理查询条件
 */
@Data
public class EngineeringManagementQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;
}
