/*
 * Filters assessment groups by name and by a set of organization IDs, alongside the query fields
 * inherited from AbstractQueryDTO.
 */
package com.valdanix.cloud.ums.dto.assess;

import com.valdanix.cloud.ums.dto.AbstractQueryDTO;

import io.swagger.v3.oas.annotations.Parameter;
import lombok.Data;

import java.util.Set;

/**
 * <p>
 * 考核分组的查询类
 * </p>
 *
 */
@Data
public class AssessmentGroupQueryDTO extends AbstractQueryDTO {

    @Parameter(description = "名称")
    private String name;

    @Parameter(description = "组织机构ID集合")
    private Set<String> deptOrgIds;

}
