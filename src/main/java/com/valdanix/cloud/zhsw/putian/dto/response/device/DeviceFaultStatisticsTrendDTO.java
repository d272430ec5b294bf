/*
 * Carries one point of a device fault and repair trend, labelled by a time kept as a string; @Data
 * supplies the accessors, and the boxed numbers start as null.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备故障统计趋势
 */

@Data
public class DeviceFaultStatisticsTrendDTO {
    @Schema(description = "时间")
    private String time;
    @Schema(description = "故障数量")
    private Integer faultCount;
    @Schema(description = "维修数量")
    private Integer repairCount;
    @Schema(description = "故障率")
    private Double faultRate;
    @Schema(description = "维修及时率")
    private Double repairOnTimeRate;

}
