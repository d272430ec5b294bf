/*
 * Holds four Long counters for shift handovers: total and completed hand-over counts, and total
 * and completed take-over counts, with Lombok-generated accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ScheduleRecordCountDto {

    @ApiModelProperty(value = "交班总数")
    private Long deliverTotalCount;

    @ApiModelProperty(value = "已交班数")
    private Long alreadyDeliverTotalCount;


    @ApiModelProperty(value = "接班总数")
    private Long receiveTotalCount;

    @ApiModelProperty(value = "已接班数")
    private Long alreadyReceiveTotalCount;
}
