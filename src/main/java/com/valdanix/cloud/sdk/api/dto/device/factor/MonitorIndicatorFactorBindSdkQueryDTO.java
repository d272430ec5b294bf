/*
 * Query filters for facility and monitoring-indicator factor bindings: facility type, facility
 * name and indicator name, plus sets of binding IDs, indicator IDs and facility IDs.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class MonitorIndicatorFactorBindSdkQueryDTO {

    @ApiModelProperty("设施类型")
    private String facilityType;

    @ApiModelProperty("设施名称")
    private String facilityName;

    @ApiModelProperty("指标名称")
    private String indicatorName;

    @ApiModelProperty("ID集合")
    private Set<String> ids;

    @ApiModelProperty("指标ID集合")
    private Set<String> indicatorIds;

    @ApiModelProperty("设施ID集合")
    private Set<String> facilityIds;

}
