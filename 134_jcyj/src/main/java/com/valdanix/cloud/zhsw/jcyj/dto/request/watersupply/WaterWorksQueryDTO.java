package com.valdanix.cloud.zhsw.jcyj.dto.request.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 水厂查询
 */
@Data
@Schema(description = "水厂查询")
public class WaterWorksQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;
}
