/*
 * Tenant-scoped work order system config: a name plus the page paths used to create and to view
 * its orders, with base fields from AbstractBaseTenantDTO.
 */
package com.valdanix.cloud.device.dto.config;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 工单系统配置 DTO
 */
@Data
public class OrderSystemDTO extends AbstractBaseTenantDTO {

    @Schema(description = "工单系统名称")
    private String orderSystemName;

    @Schema(description = "工单创建页面路径")
    private String orderCreatePath;

    @Schema(description = "工单查看页面路径")
    private String orderViewPath;
}
