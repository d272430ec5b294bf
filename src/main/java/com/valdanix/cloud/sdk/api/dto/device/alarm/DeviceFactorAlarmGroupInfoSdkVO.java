/*
 * A serializable flat record linking one device to a factor it alarms on. It carries the tenant,
 * device, monitor type, monitor item, alarm category and factor identifiers, along with their
 * display names. @Data generates accessors, equals, hashCode and toString over every field.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeviceFactorAlarmGroupInfoSdkVO implements Serializable {

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("设备ID")
    private String deviceId;

    @ApiModelProperty("设备CODE")
    private String deviceCode;

    @ApiModelProperty("物联设备id")
    private String iotId;

    @ApiModelProperty("设备类型ID")
    private String deviceTypeId;

    @ApiModelProperty("设备监测类型ID")
    private String monitorTypeId;

    @ApiModelProperty("设备监测类型名称")
    private String monitorTypeName;

    @ApiModelProperty("设备监测项目ID")
    private String monitorItemId;

    @ApiModelProperty("设备监测项目名称")
    private String monitorItemName;

    /**
     * alarmType holds the category key and alarmTypeName its display text. Monitor type, monitor
     * item and factor use the same id-and-name pairing.
     */
    @ApiModelProperty("报警大类")
    private String alarmType;

    @ApiModelProperty("报警大类名称")
    private String alarmTypeName;

    @ApiModelProperty("因子ID")
    private String factorId;

    @ApiModelProperty("因子编码")
    private String  factorCode;

    @ApiModelProperty("因子名称")
    private String  factorName;

    @ApiModelProperty("因子opcCode")
    private String  opcCode;

}
