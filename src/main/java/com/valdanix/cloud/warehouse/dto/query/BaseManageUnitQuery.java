/*
 * Adds a management unit ID to the inherited query fields; equals and hashCode also include
 * superclass fields.
 */
package com.valdanix.cloud.warehouse.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BaseManageUnitQuery extends BaseQuery {
    @Schema(description = "管理单位ID")
    private String manageUnitId;
}
