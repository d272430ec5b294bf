/*
 * Holds one water plant's shift handover counts: handovers given and received, with how many of
 * each are still pending.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ScheduleRecordCountByJcssDto {

    @ApiModelProperty("水厂id")
    private String jcssId;

    @ApiModelProperty("水厂名称")
    private String jcssName;

    /**
     * Counts are boxed Longs, so any of them may be null.
     */
    @ApiModelProperty("交班数")
    private Long deliverTotalCount;

    @ApiModelProperty("待交班数")
    private Long waitDeliverCount;

    @ApiModelProperty("接班数")
    private Long receiveTotalCount;

    @ApiModelProperty("待接班数")
    private Long waitReceiveCount;
}
