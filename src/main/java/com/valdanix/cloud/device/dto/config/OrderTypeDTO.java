/*
 * Tenant-scoped work order type with a name and code, linked to its work order system through
 * orderSystemId, plus base fields from AbstractBaseTenantDTO.
 */
package com.valdanix.cloud.device.dto.config;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 工单类型 DTO
 */
@Data
public class OrderTypeDTO extends AbstractBaseTenantDTO {

    @Schema(description = "工单类型名称")
    private String orderTypeName;

    @Schema(description = "工单系统ID")
    private String orderSystemId;

    @Schema(description = "工单类型编码")
    private String orderTypeCode;

}
