/*
 * Adds the grouping dimensions for a statistics query to the alarm info query: one required date
 * dimension and optional extra dimensions.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class DeviceAlarmInfoQueryStatisticsSdkDTO extends DeviceAlarmInfoSdkQueryDTO{
    /**
     * Validation rejects a null, empty or whitespace-only value.
     */
    @NotBlank
    @ApiModelProperty("日期维度")
    private String dateDimension;

    @ApiModelProperty("其他维度")
    private List<String> otherDimensions;

}
