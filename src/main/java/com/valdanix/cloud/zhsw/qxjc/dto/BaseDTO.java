/*
 * Common base for the save DTOs and one response DTO. Subclasses inherit the id, tenant, division
 * and creation-time fields, and Lombok generates accessors, equality and toString for them.
 */
package com.valdanix.cloud.zhsw.qxjc.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * dto基类
 */
@Data
public class BaseDTO {

    @Schema(description = "ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "行政区划id")
    private String divisionId;

    /**
     * Read and written in JSON as text in the yyyy-MM-dd HH:mm:ss pattern.
     */
    @Schema(description = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
}
