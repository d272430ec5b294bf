/*
 * Holds one device's status row: its name, model, current status and today's run time, all kept as
 * strings, with @Data accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DeviceRunStatusDTO {
    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备型号")
    private String deviceModel;

    @Schema(description = "当前状态")
    private String statusStr;

    @Schema(description = "今日运行时长")
    private String runTime;
}
