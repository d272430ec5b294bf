/*
 * One binding between a facility and a monitoring indicator. It carries the IDs and display names
 * of the facility type, facility and indicator, with the related factors held as a JSON string.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class MonitorIndicatorFactorBindSdkVO {

    @ApiModelProperty("设施类型")
    private String facilityType;

    @ApiModelProperty("设施ID")
    private String facilityId;

    @ApiModelProperty("监测指标ID")
    private String indicatorId;

    @ApiModelProperty("关联因子Json")
    private String factorJson;

    @ApiModelProperty("设施类型Name")
    private String facilityTypeName;

    @ApiModelProperty("设施Name")
    private String facilityName;

    @ApiModelProperty("监测指标Name")
    private String indicatorName;

}
