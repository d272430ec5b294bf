/*
 * Carries filter criteria for querying tenant divisions; any field left null is simply unset, and
 * the boundary flag decides whether heavy geometry is returned.
 */
package com.valdanix.cloud.ums.dto.basic.division;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

@Data
public class TenantDivisionQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "父级ID")
    private String parentId;

    @Schema(description = "通用编号")
    private String commonCode;

    /**
     * Per the schema descriptions, levelStart and levelEnd together form an inclusive level range.
     */
    @Schema(description = "行政级别大于等于")
    private Integer levelStart;

    @Schema(description = "行政级别小于等于")
    private Integer levelEnd;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "简称")
    private String abbr;

    @Schema(description = "ID集合")
    private Set<String> ids;

    /**
     * Starts as false rather than null, so boundaries are off unless a caller asks.
     */
    @Schema(description = "是否返回boundary")
    private Boolean returnBoundary = false;

}
