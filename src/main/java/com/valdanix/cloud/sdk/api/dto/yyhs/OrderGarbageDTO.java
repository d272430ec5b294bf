/*
 * Carries one waste type of an order with its booked quantity and unit, the same fields as the
 * collect record but without billing or fee data.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderGarbageDTO extends AbstractBaseTenantDTO {
    @ApiModelProperty("垃圾类型ID")
    private String garbageTypeId;

    @ApiModelProperty("预约数量")
    private BigDecimal nums;

    @ApiModelProperty("计量单位")
    private String calculateUnit;
}
