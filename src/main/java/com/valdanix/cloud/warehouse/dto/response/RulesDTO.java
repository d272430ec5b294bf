/*
 * Carries a post rule: a required name and a lower and upper weight, each checked by bean
 * validation. Lombok generates accessors, and equality also compares the inherited BaseDTO fields
 * because callSuper is true.
 */
package com.valdanix.cloud.warehouse.dto.response;

import com.valdanix.cloud.warehouse.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 岗位规则
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "岗位规则")
public class RulesDTO extends BaseDTO {

    /**
     * Bean validation rejects a null, empty or whitespace-only name.
     */
    @Schema(description = "名称")
    @NotBlank(message = "名称不为空")
    private String ruleName;

    @Schema(description = "最低权重")
    @Min(value = 0)
    @Max(value = 1)
    private Double minWeight;

    @Schema(description = "最大权重")
    @Min(value = 0)
    @Max(value = 1)
    private Double maxWeight;

}
