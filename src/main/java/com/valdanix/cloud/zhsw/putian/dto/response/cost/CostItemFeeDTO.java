/*
 * Holds one fee amount for one cost item at one branch and time. It adds branch ids, item ids and
 * the fee to the fields inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cost;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class CostItemFeeDTO extends BaseDTO {
    @Schema(description = "水司id (营销系统)")
    private String branchNumberId;

    @Schema(description = "水司")
    private String branchName;

    @Schema(description = "成本项id")
    private String itemId;

    @Schema(description = "成本项名称")
    private String itemName;

    @Schema(description = "成本项编码")
    private String itemCode;

    @Schema(description = "时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime feeTime;

    /**
     * BigDecimal keeps the fee amount as an exact decimal, without binary rounding.
     */
    @Schema(description = "费用")
    private BigDecimal feeValue;
}
