/*
 * Holds the id, tenant, administrative division and creation time that DTOs share, with accessors
 * generated by Lombok @Data.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * dto基类
 */
@Data
@Schema(description = "dto基类")
public class BaseDTO {

    @Schema(description = "ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;
}
