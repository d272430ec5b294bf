/*
 * Plain holder for one device's monitoring snapshot; Lombok @Data generates its accessors, equals,
 * hashCode and toString from these fields.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;
import java.util.Set;

/**
 * 设备监测数据
 */
@Data
public class DeviceValueMapSdkDTO {

    @ApiModelProperty(value = "设备ID")
    private String deviceId;

    @ApiModelProperty(value = "设备编号")
    private String deviceCode;

    @ApiModelProperty(value = "设备名称")
    private String deviceName;

    @ApiModelProperty(value = "设备实时状态")
    private String realStatus;

    @ApiModelProperty(value = "是否正在报警")
    private Boolean onAlarm;

    @ApiModelProperty(value = "正在报警类型")
    private Set<String> onAlarmTypes;

    @ApiModelProperty(value = "数据时间")
    private String date;

    /**
     * Per-factor readings keyed by string, so a caller can look up one factor directly instead of
     * scanning the list that DeviceValueSdkDTO uses.
     */
    @ApiModelProperty(value = "因子数据列表")
    private Map<String, FactorBoardValueSdkDTO> factorValues;
}
