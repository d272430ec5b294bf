/*
 * Carries a record id and tenant id; Lombok @Data generates accessors, equality and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * dto基类
 */
@Data
public class BaseDTO {
    @Schema(description = "ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;
}
