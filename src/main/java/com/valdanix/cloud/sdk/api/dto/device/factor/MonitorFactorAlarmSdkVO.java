/*
 * Data holder adding per-factor alarm settings to the inherited grade template fields; Lombok
 * generates accessors, and equality and hashing include the parent's fields.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MonitorFactorAlarmSdkVO extends MonitorAlarmGradeTemplateSdkVO {

    @ApiModelProperty("是否勾选")
    private Boolean checked;

    @ApiModelProperty("阈值")
    private Double threshold;

    @ApiModelProperty("延时")
    private Integer delayedSeconds;

    /**
     * Kept as plain text, so nothing here limits which values mark an upper or a lower bound.
     */
    @ApiModelProperty("报警上限或下限")
    private String alarmType;
}
