/*
 * Carries a management unit ID with BaseDTO's fields; the ID has no validation, so it may be null.
 */
package com.valdanix.cloud.warehouse.dto.request;

import com.valdanix.cloud.warehouse.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BaseManageUnitReqDTO extends BaseDTO {
    @Schema(description = "管理单位ID")
    private String manageUnitId;
}
