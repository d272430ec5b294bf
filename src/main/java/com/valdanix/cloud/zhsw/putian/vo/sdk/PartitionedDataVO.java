/*
 * Carries one partition's reported water figures for a year and report date as a plain data
 * holder; Schema annotations describe each field in the generated API documentation, and Lombok
 * supplies the accessors.
 */
package com.valdanix.cloud.zhsw.putian.vo.sdk;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class PartitionedDataVO {
    /**
     * The only field without a Schema description, so the API documentation shows it without
     * explanatory text.
     */
    private String                    id;

    @Schema(description = "片区id")
    private String                    partitionedId;

    @Schema(description = "片区名称")
    private String                    partitionedName;

    @Schema(description = "片区级别")
    private Integer                    level;

    @Schema(description = "年份")
    private String                    reportYear;

    @Schema(description = "上报日期")
    private LocalDateTime              reportDate;

    @Schema(description = "供水量")
    private BigDecimal                  waterSupply;

    @Schema(description = "售水量")
    private BigDecimal                  waterSale;

    @Schema(description = "用水量")
    private BigDecimal                  waterUse;

    @Schema(description = "产销差")
    private BigDecimal                  productionSale;

    @Schema(description = "产销差率")
    private BigDecimal                  productionSaleRate;

    @Schema(description = "漏损水量")
    private BigDecimal                waterLeakage;

    @Schema( description = "漏损率" )
    private BigDecimal                leakageRate;

    @Schema(description = "产销差率同比值")
    private BigDecimal                productionSaleRateCompareValue;
}
