/*
 * Picks one historical rainfall record by id within a tenant, on top of the BaseQuery fields.
 * Because of callSuper = true, equals and hashCode also compare those inherited fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class RainfallEffectQueryDTO extends BaseQuery {

    @Parameter(description = "租户id")
    private String tenantId;

    @Schema(description = "历史降雨记录id")
    private String historicalRainfallId;

}
