/*
 * Reports one device's maintenance state. Jackson writes the time as yyyy-MM-dd HH:mm:ss in GMT+8,
 * and fastjson uses the same pattern with no zone given.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

/**
 * description: 设备维保状态对象
 */
@Data
public class DeviceEntityMaintenanceStatusDTO{

    @ApiModelProperty("设备ID")
    private String deviceId;
    @ApiModelProperty("设备维保时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date maintenanceTime;
    /**
     * Per its label, a bitwise sum of several states: for example, flags 1 and 4 give 5. It is
     * held as a String, so callers must parse it.
     */
    @ApiModelProperty("设备维保状态，多个状态的位运算求和")
    private String maintenanceStatusBinary;

    @ApiModelProperty("设备维保状态")
    private Integer maintenanceStatus;

}
