/*
 * Reports counts of overdue cases and of cases not yet overdue but with under half their time
 * left.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 案件时间统计VO
 */
@Data
public class CaseTimeStatisticVO {

    @ApiModelProperty("即将超时数量(未超时，但剩余时间不足一半)")
    private Long willOvertimeCount;

    @ApiModelProperty("已超时数量")
    private Long overtimeCount;

}
