/*
 * One row of a grouped count, holding a dimension key, its display name and the count; Lombok adds
 * accessors, a no-argument constructor and an all-fields constructor in declared field order.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DeviceSummaryVO {

    @ApiModelProperty("维度编码")
    private String dimensionKey;

    @ApiModelProperty("维度名称")
    private String dimensionName;

    @ApiModelProperty("统计数量")
    private Long summaryNum;
}
