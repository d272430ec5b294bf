/*
 * Lombok @Data value object describing one time limit tied to a case reason by caseReasonId,
 * scoped by tenant; each coded field (time type, unit) travels with a display string.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 事部件时限
 */
@Data
public class CaseDisposeTimeLimitVO {

    @ApiModelProperty(value = "主键id")
    private String id;

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "关联事部件配置案由主键id")
    private String caseReasonId;

    @ApiModelProperty(value = "时限类别")
    private String timeType;

    @ApiModelProperty(value = "时限类别名称")
    private String timeTypeStr;

    /**
     * Stored as a decimal, so fractional limits are allowed; the amount only has meaning together
     * with timeUnit.
     */
    @ApiModelProperty(value = "时限")
    private BigDecimal timeLimit;

    @ApiModelProperty(value = "时限单位")
    private String timeUnit;

    @ApiModelProperty(value = "时限单位")
    private String timeUnitStr;
}
