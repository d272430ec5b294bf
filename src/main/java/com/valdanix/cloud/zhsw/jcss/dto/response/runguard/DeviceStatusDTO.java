/*
 * Counts of pump and gate station devices by status; Lombok provides builder, constructors and
 * accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.runguard;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 泵闸站设备状态数量统计
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "泵闸站详情")
public class DeviceStatusDTO {

    /**
     * Integer fields stay null until set, so unset counts read as null rather than zero.
     */
    @Schema(description = "总数")
    private Integer total;

    @Schema(description = "关闭数量")
    private Integer standBy;

    @Schema(description = "在线数量")
    private Integer online;

    @Schema(description = "离线数量")
    private Integer offline;

    @Schema(description = "故障")
    private Integer hitch;
}
