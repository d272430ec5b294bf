/*
 * Extends the device entity view with real-time readings, an integer status, a factor level and
 * the install time; Lombok's equals and hashCode include the parent's fields.
 */
package com.valdanix.cloud.sdk.device.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceExtendSdkVO extends DeviceEntityVO {

    @ApiModelProperty(value = "设备实时数据")
    private List<DeviceValueSdkDTO> deviceValues;

    @ApiModelProperty(value = "2-报警/异常 3离线 1-正常/在线 4 故障/堵塞")
    private Integer status;

    @ApiModelProperty(value = "1 低  2 正常  3 偏高  4 高")
    private String factorStatus;

    /**
     * Both fastjson and Jackson format the install time as yyyy-MM-dd HH:mm:ss, with Jackson fixed
     * to GMT+8.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "设备安装时间")
    private Date bindingStartTime;
}
