/*
 * Query input for engineering management that carries only the tenant id, so results are scoped by
 * tenant alone.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.engineering;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "工程管理查询")
public class EngineeringManagementQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;
}
