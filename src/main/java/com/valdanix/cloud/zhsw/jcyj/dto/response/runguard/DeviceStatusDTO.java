/*
 * Holds device counts by state; the class does not check that online, offline, hitch and standBy
 * add up to total.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runguard;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 设备状态统计
 */
@Data
@Schema(description = "设备状态统计")
public class DeviceStatusDTO {

    @Schema(description = "总数")
    private Integer total;

    @Schema(description = "在线数")
    private Integer online;

    @Schema(description = "离线数")
    private Integer offline;

    @Schema(description = "故障数")
    private Integer hitch;

    @Schema(description = "待机数")
    private Integer standBy;
}
