/*
 * Carries one handler's workload statistics: two separate counts of work orders and handled items,
 * plus the average handling time in minutes.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @ClassName CaseAvgUseTimeDTO
 **/
@Data
public class CaseAvgUseTimeDTO implements Serializable {

    @ApiModelProperty(value = "处理人userId")
    private String disposeUserId;

    @ApiModelProperty(value = "处理人姓名")
    private String disposeStaffName;

    @ApiModelProperty(value = "处理工单数量")
    private Integer num;

    @ApiModelProperty(value = "处理数量")
    private Integer disposeNum;

    /**
     * BigDecimal keeps the minute average exact at whatever scale the producer sets, avoiding
     * binary floating-point rounding.
     */
    @ApiModelProperty(value = "平均处理时效(分钟)")
    private BigDecimal avgUseTime;

}
