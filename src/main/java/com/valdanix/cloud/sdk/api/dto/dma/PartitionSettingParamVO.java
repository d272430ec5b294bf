/*
 * Holds one partition setting's loss-volume and threshold parameters as BigDecimal values, with
 * Lombok generating accessors, equals, hashCode and toString; partitionSettingId ties the record
 * to its partition setting.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class PartitionSettingParamVO {
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "数据Id")
    private String id;

    /**
     * Loss volumes here are daily amounts in cubic metres, per the descriptions.
     */
    @ApiModelProperty(value = "计量损失水量（m³/d）")
    private BigDecimal gaugingLossWater;

    @ApiModelProperty(value = "其他损失水量（m³/d）")
    private BigDecimal otherLossWater;

    @ApiModelProperty(value = "漏损率达标值（%）")
    private BigDecimal leakRateStandard;

    @ApiModelProperty(value = "漏失率达标值（%）")
    private BigDecimal lossRateStandard;

    /**
     * This minimum is hourly (m³/h), while the cumulative night flow below is daily (m³/d).
     */
    @ApiModelProperty(value = "夜间允许最小流量（m³/h）")
    private BigDecimal minNightAllowedValue;

    @ApiModelProperty(value = "夜间最小流量占比阈值（%）")
    private BigDecimal minNightFlowRateThreshold;

    @ApiModelProperty(value = "夜间允许累计流量（m³/d）")
    private BigDecimal nightAllowedCumulativeFlow;

    @ApiModelProperty(value = "夜间累计流量占比阈值（%）")
    private BigDecimal nightCumulativeFlowRateThreshold;

    @ApiModelProperty(value = "分区设置表id-关联分区设置表")
    private String partitionSettingId;

}
