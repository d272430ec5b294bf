/*
 * Carries laboratory task counts and a completion rate for one water plant; the class only holds
 * values and computes nothing.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class LaboratoryCompletionStatisticsDto {

    @ApiModelProperty(value = "水厂id")
    private String facilityId;

    @ApiModelProperty(value = "水厂名称")
    private String facilityName;

    @ApiModelProperty(value = "总数量")
    private Integer totalCount;

    /**
     * Set by the caller; nothing here derives it from the counts.
     */
    @ApiModelProperty(value = "完成率")
    private Double completionRate;

    @ApiModelProperty(value = "已完成数量")
    private Integer completedCount;

    @ApiModelProperty(value = "未完成数量")
    private Integer unCompletedCount;
}
