/*
 * Holds one row of levy payment statistics for a month and an administrative division, split by
 * billing mode into total, paid and unpaid amounts; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.levy;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class LevyPaymentStatisticsByMonthAndDivisionVO {
    @ApiModelProperty(value = "月")
    private String month;

    @ApiModelProperty(value = "行政区划Id")
    private String divisionId;

    @ApiModelProperty(value = "行政区划name")
    private String divisionName;

    @ApiModelProperty(value = "计费模式")
    private String paymentType;

    /**
     * Carries the same Swagger label as paymentType, as a second String field for the billing
     * mode.
     */
    @ApiModelProperty(value = "计费模式")
    private String paymentTypeStr;

    @ApiModelProperty(value = "总金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(value = "已缴费金额")
    private BigDecimal paidAmount;

    @ApiModelProperty(value = "未缴费金额")
    private BigDecimal unpaidAmount;
}
