/*
 * Adds alarm state fields to the inherited factor value fields; Lombok @Data generates the
 * accessors.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class FactorValueRealtimeSdkDTO extends FactorValueSdkDTO {

    /**
     * Boxed, so it can be null as well as true or false.
     */
    @ApiModelProperty("是否报警")
    private Boolean onAlarm;

    @ApiModelProperty("报警级别")
    private String alarmLevel;

    @ApiModelProperty("报警级别名称")
    private String alarmLevelName;

    @ApiModelProperty("报警描述")
    private String alarmDescription;

}
