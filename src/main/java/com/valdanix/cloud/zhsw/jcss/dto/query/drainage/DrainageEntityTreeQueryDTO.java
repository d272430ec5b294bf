/*
 * Carries a drainage-entity tree query by tenant and by one drainage-entity type id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户树查询")
public class DrainageEntityTreeQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "排水户类型id")
    private String drainageEntityTypeId;
}
