/*
 * Carries one monitoring factor's reading with its alarm state, extending MonitorFactorSdkDTO so
 * the inherited fields travel with it; Lombok @Data supplies the accessors.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok's generated equals and hashCode use only the fields declared here, so two objects
 * differing only in inherited fields compare equal.
 */
@Data
public class FactorValueSdkDTO extends MonitorFactorSdkDTO {

   @ApiModelProperty(value = "因子ID")
    private String factorId;

    @ApiModelProperty(value = "编号")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * The collection time is held twice, as a number here and as text in timeDesc.
     */
    @ApiModelProperty(value = "采集时间")
    private Long time;

    @ApiModelProperty(value = "采集时间")
    private String timeDesc;

    @ApiModelProperty(value = "采集值")
    private String value;

    @ApiModelProperty(value = "采集值格式化")
    private String formatValue;

    /**
     * As a Boolean wrapper this can be null, which differs from false.
     */
    @ApiModelProperty(value = "是否报警")
    private Boolean onAlarm;

    @ApiModelProperty(value = "报警大类")
    private String alarmType;

    @ApiModelProperty(value = "报警大类名称")
    private String alarmTypeName;

    @ApiModelProperty(value = "报警小类")
    private String alarmSubType;

    @ApiModelProperty(value = "报警小类名称")
    private String alarmSubTypeName;

    @ApiModelProperty(value = "报警级别")
    private String alarmLevel;

    @ApiModelProperty(value = "报警级别名称")
    private String alarmLevelName;

    @ApiModelProperty(value = "报警描述")
    private String alarmDescription;

}
