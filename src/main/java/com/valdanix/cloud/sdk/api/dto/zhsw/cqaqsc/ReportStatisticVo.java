/*
 * Holds one water plant's report counts by status, together with a completion rate, as a
 * Swagger-documented model with Lombok accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("报表统计")
public class ReportStatisticVo {
    @ApiModelProperty("水厂id")
    private String jcssId;
    @ApiModelProperty("水厂name")
    private String jcssName;
    @ApiModelProperty("总数")
    private Integer totalCount;
    @ApiModelProperty("待提交数")
    private Integer toBeSubmittedCount;
    @ApiModelProperty("待审核数")
    private Integer pendingReviewCount;
    @ApiModelProperty("已完成数")
    private Integer completedCount;
    /**
     * Stored as given. This class does not compute it from the counts.
     */
    @ApiModelProperty("完成率")
    private Double completionRate;
}
