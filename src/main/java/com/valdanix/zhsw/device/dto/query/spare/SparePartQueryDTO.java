/*
 * A single tenant filter, and Lombok's @Data supplies its getter, setter, equals, hashCode and
 * toString.
 */
package com.valdanix.zhsw.device.dto.query.spare;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备服务：备件查询条件
 */
@Data
public class SparePartQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;
}
