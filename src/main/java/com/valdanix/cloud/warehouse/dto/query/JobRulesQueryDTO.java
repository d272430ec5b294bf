/*
 * Carries unvalidated job and rule IDs alongside the fields inherited from BaseDTO.
 */
package com.valdanix.cloud.warehouse.dto.query;

import com.valdanix.cloud.warehouse.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing also cover the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "岗位规则")
public class JobRulesQueryDTO extends BaseDTO {
    @Schema(description = "岗位id")
    private String jobId;
    @Schema(description = "规则id")
    private String ruleId;


}
