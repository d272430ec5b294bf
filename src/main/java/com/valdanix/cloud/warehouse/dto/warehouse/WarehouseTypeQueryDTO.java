/*
 * Filters for warehouse types as read by WarehouseTypeServiceImpl.buildQuery: tenantId is always
 * applied, a non-empty ids set narrows to those ids, and non-blank typeCode or typeName match by
 * substring.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * <p>仓库类型Query DTO。</p>
 */
@Data
public class WarehouseTypeQueryDTO {

    @Schema(description = "类型编码")
    private String typeCode;

    @Schema(description = "类型名称")
    private String typeName;

    @Parameter(description = "租户ID")
    private String tenantId;

    @Parameter(description = "ID集合")
    private Set<String> ids;
}
