/*
 * Carries one charged line of an order: the waste type, the booked quantity and its unit, the
 * billing mode, the fee standard and the fee, with amounts held as BigDecimal.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderCollectRecordDTO extends AbstractBaseTenantDTO {

    @ApiModelProperty("订单ID")
    private String orderId;

    @ApiModelProperty("计费模式")
    private String billingModel;

    @ApiModelProperty("垃圾类型ID")
    private String garbageTypeId;

    @ApiModelProperty("预约数量")
    private BigDecimal nums;

    @ApiModelProperty("费用")
    private BigDecimal fee;

    @ApiModelProperty("收费标准")
    private BigDecimal feeStandard;

    @ApiModelProperty("计量单位")
    private String calculateUnit;
}
