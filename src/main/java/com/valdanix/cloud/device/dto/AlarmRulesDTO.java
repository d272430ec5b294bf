/*
 * Carries one alarm rule: the device type it targets, how the alarm is identified and described,
 * its response strategy, and whether it is on.
 */
package com.valdanix.cloud.device.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class AlarmRulesDTO {

    @Schema(description = "设备类型ID")
    private String purposeId;

    @Schema(description = "报警来源")
    private String alarmSource;

    @Schema(description = "报警code")
    private String alarmCode;

    @Schema(description = "报警类型")
    private String alarmType;

    @Schema(description = "报警现象")
    private String alarmAppearance;

    @Schema(description = "响应策略")
    private String responseStrategy;

    /**
     * Boxed, so it can be null when unset, not only true or false.
     */
    @Schema(description = "是否启用")
    private Boolean enable;
}
