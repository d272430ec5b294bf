/*
 * Carries one alarm grade of a monitoring indicator between API layers and has no logic of its
 * own. Lombok @Data generates the accessors, equals, hashCode and toString, and the Swagger
 * annotations document each field.
 */
package com.valdanix.cloud.sdk.api.dto.device.indicator;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class MonitorIndicatorAlarmGradeSdkVO {

    @ApiModelProperty("指标ID")
    private String indicatorId;

    @ApiModelProperty("报警等级")
    private String alarmLevel;

    @ApiModelProperty("报警名称")
    private String alarmName;

    /**
     * Boxed types here and below let an absent value stay null instead of defaulting to zero.
     */
    @ApiModelProperty("报警阈值")
    private Double threshold;

    @ApiModelProperty("延时")
    private Integer delayedSeconds;

    @ApiModelProperty("报警上限或下限")
    private String alarmType;

    @ApiModelProperty("计算公式类型")
    private String formulaType;

    @ApiModelProperty("计算公式")
    private String formula;

}
