/*
 * Lombok data holder that pairs one bound device with its monitor items and four flow readings.
 * Every reading is held as a string.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkVO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class DeviceDataDTO {
    @ApiModelProperty("设备")
    private FacilityBindingSdkVO.BindingDeviceSdkVO device;
    @ApiModelProperty("设备下的检测项目")
    private List<MonitorItemSdkVO> monitorItems;
    /**
     * Flow readings are kept as text, so callers must parse them before doing arithmetic; no unit
     * or format is fixed here.
     */
    @ApiModelProperty("瞬时流量")
    private String instantQuantity;
    @ApiModelProperty("今日流量")
    private String todayQuantity;
    @ApiModelProperty("昨日同期瞬时流量")
    private String yesterdayInstantQuantity;
    @ApiModelProperty("昨日流量")
    private String yesterdayQuantity;
}
