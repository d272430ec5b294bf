/*
 * Save/update payload for a rain scene rule: a rule code, the monitoring station facility, a
 * rainfall interval in hours, a cumulative rainfall value and the creator id.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.request;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 降雨场景规则保存dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RainSceneRuleSaveUpdateDTO extends BaseDTO {
    @Schema(description = "规则编号")
    private String code;

    @Schema(description = "监测站点id")
    private String facilityId;

    /**
     * A Double number of hours, so fractions are allowed, for example 0.5 for half an hour.
     */
    @Schema(description = "降雨间隔时长(小时)")
    private Double rainfallIntervalDuration;

    @Schema(description = "累计雨量")
    private Double totalRainfallValue;

    @Schema(description = "创建人id")
    private String creatorId;
}
