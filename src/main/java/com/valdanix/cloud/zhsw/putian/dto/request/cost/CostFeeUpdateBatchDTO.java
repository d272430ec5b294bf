/*
 * Carries one cost fee record for batch entry: the water company, the cost item, the record id,
 * the fee time and its value. Lombok generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.cost;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 成本费用记录批量录入
 */
@Data
public class CostFeeUpdateBatchDTO {

    /**
     * 水司id (营销系统)
     */
    @Schema(description = "水司id (营销系统)")
    private String branchNumberId;

    /**
     * 成本费用项id
     */
    @Schema(description = "成本项id")
    private String itemId;

    /**
     * 成本费用记录id
     */
    private String id;

    /**
     * Jackson reads and writes this time only as year-month-day, a space, then 24-hour
     * hours:minutes:seconds.
     */
    @Schema(description = "时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime feeTime;

    /**
     * BigDecimal keeps the amount exact, with no floating-point rounding.
     */
    @Schema(description = "数值")
    private BigDecimal feeValue;

}
