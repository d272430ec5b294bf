/*
 * Carries the filters for a drug-consumption table lookup in intelligent dosing; Lombok's @Data
 * generates accessors, equals, hashCode and toString, and @Schema supplies the OpenAPI
 * descriptions.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.data;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 智能加药-获取药耗表查询
 */
@Data
public class DrugConsumptionQuery {
    @Schema(description = "水厂id")
    private String plantId;

    @Schema(description = "水厂名称")
    private String plantName;

    @Schema(description = "生产线id")
    private String productId;

    @Schema(description = "生产线名称")
    private String productName;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "药耗类型")
    private String consumptionType;
}
