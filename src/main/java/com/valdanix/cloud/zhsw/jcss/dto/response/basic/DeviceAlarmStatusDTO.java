/*
 * Describes one device's current alarm state: its code, name, host facility, model, readable
 * maintenance and alarm status names, and the alarm value and time.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;


import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

@Data
@Schema(description = "设备告警状态")
public class DeviceAlarmStatusDTO {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备编码")
    private String code;

    @Schema(description = "设备名称")
    private String name;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设备型号")
    private String modelId;

    @Schema(description = "运维状态")
    private String maintenanceStatusName;

    @Schema(description = "告警状态")
    private String alarmStatusName;

    /**
     * Kept as a string, so readings of any unit or precision fit without conversion.
     */
    @Schema(description = "告警值")
    private String alarmValue;

    /**
     * A java.util.Date, so its JSON form follows the mapper's date settings.
     */
    @Schema(description = "告警时间")
    private Date alarmTime;
}
