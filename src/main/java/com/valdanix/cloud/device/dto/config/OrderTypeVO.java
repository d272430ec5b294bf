/*
 * Adds create and view page paths to a work order type for display; equals and hashCode compare
 * only these two paths and ignore inherited fields.
 */
package com.valdanix.cloud.device.dto.config;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 工单类型 VO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class OrderTypeVO extends OrderTypeDTO {

    @Schema(description = "工单创建页面路径")
    private String orderCreatePath;

    @Schema(description = "工单查看页面路径")
    private String orderViewPath;

}
