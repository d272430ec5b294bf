/*
 * Describes one alarm level's configuration (its numeric level, display name and enabled flag),
 * either set field by field or copied from an AlarmLevelEnum constant.
 */
package com.valdanix.cloud.device.dto.config;

import com.valdanix.cloud.device.enums.alarm.AlarmLevelEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class AlarmLevelConfigDTO {
    @Schema(description = "报警等级")
    private Integer alarmLevel;
    @Schema(description = "报警等级名称")
    private String alarmLevelDesc;
    /**
     * Defaults to enabled, so objects from the no-args constructor start enabled too.
     */
    @Schema(description = "报警等级是否启用")
    private Boolean alarmLevelEnable = true;

    /**
     * Takes the enum's key as the level and its value as the name; a null argument throws
     * NullPointerException.
     */
    public AlarmLevelConfigDTO(AlarmLevelEnum alarmLevelEnum) {
        this.alarmLevel = alarmLevelEnum.getKey();
        this.alarmLevelDesc = alarmLevelEnum.getValue();
        this.alarmLevelEnable = true;
    }
}
