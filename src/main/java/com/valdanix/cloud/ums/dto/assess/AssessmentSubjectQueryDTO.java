/*
 * Filters assessment subjects by name and a set of assessment group IDs, and carries a coordinate
 * type string documented with the example bd09.
 */
package com.valdanix.cloud.ums.dto.assess;

import com.valdanix.cloud.ums.dto.AbstractQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * <p>
 * 考核对象
 * </p>
 *
 */
@Data
public class AssessmentSubjectQueryDTO extends AbstractQueryDTO {

    @Schema(description = "坐标类型", example = "bd09")
    private String coordinateType;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "考核分组ID")
    private Set<String> groupIds;

}
