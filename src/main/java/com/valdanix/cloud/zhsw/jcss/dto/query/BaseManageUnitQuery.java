/*
 * Adds a management unit ID filter to the inherited BaseQuery fields, and equality also compares
 * those inherited fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BaseManageUnitQuery extends BaseQuery {
    @Schema(description = "管理单位ID")
    private String manageUnitId;
}
