/*
 * Query parameters for medicine management, adding only a tenant ID. Its equals and hashCode also
 * call those of BaseQuery.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 药剂管理查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MedicineManagementQueryDTO extends BaseQuery {
    @Schema(description = "租户ID")
    private String tenantId;
}
