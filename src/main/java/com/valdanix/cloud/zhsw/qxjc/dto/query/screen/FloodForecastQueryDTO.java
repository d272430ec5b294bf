/*
 * Holds the tenant, token and scenario-library id strings for a flood forecast query; Lombok @Data
 * supplies the accessors, and nothing here is validated.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description 内涝预报查询入参
 */
@Data
public class FloodForecastQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "token")
    private String token;

    @Schema(description = "场景库id")
    private String stormwaterModelId;
}
