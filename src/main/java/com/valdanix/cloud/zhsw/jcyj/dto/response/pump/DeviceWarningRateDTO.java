/*
 * Counts alarms of three kinds: value warnings, device faults and offline devices. Each count is a
 * Long wrapper, so it is null until set.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.pump;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "报警统计(数值、故障、离线)")
public class DeviceWarningRateDTO {

    @Schema(description = "数值预警数量")
    private Long dataWarningCount;

    @Schema(description = "设备故障数量")
    private Long faultWarningCount;

    @Schema(description = "设备离线数量")
    private Long offLineWarningCount;

}
