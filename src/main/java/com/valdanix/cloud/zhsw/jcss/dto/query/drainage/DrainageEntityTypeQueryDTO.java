/*
 * Carries a drainage-entity type query by tenant and level, where level is an Integer.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户类型查询")
public class DrainageEntityTypeQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "层级")
    private Integer level;
}
