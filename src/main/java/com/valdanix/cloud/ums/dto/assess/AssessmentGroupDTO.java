/*
 * Holds an assessment group's name, owning organization ID and sort number on top of the
 * tenant-scoped base DTO. Bean Validation rejects blank name or organization ID and a missing sort
 * number. Equality also compares the inherited base fields.
 */
package com.valdanix.cloud.ums.dto.assess;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 考核分组
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AssessmentGroupDTO extends AbstractBaseTenantDTO {

    @NotBlank
    @Schema(description = "名称")
    private String name;

    @NotBlank
    @Schema(description = "组织机构ID")
    private String deptOrgId;

    @NotNull
    @Min(value = 1, message = "排序号只能是从1到2147483647范围内的正整数")
    @Max(value = 2147483647L, message = "排序号只能是从1到2147483647范围内的正整数")
    @Schema(description = "排序号")
    private Integer orderIndex;

}
