/*
 * Carries the ID, tenant, administrative division and last update time that monitoring-and-warning
 * DTOs share; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 监测预警 dto基类
 */
@Data
@Schema(description = "监测预警 dto基类")
public class BaseDTO {

    @Schema(description = "ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "行政区划id")
    private String divisionId;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "更新时间")
    private LocalDateTime updateTime;
}
