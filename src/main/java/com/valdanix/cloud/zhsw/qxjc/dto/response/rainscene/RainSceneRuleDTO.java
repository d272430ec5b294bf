/*
 * Response data for one rainfall scene rule tied to a monitoring station. It holds the rule code,
 * the rainfall interval in hours, a cumulative rainfall amount and the creator's id and name.
 * Equality includes BaseDTO's fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 降雨场景规则表 详情DTO
 *
 */
@Schema(description = "降雨场景规则详情dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class RainSceneRuleDTO extends BaseDTO {
    @Schema(description = "规则编号")
    private String code;
    @Schema(description = "监测站点id")
    private String facilityId;
    @Schema(description = "站点名称")
    private String facilityName;
    /**
     * This is stored as a Double, so it can hold fractions of an hour, such as 0.5 for thirty
     * minutes.
     */
    @Schema(description = "降雨间隔时长(小时)")
    private Double rainfallIntervalDuration;
    @Schema(description = "累计雨量")
    private Double totalRainfallValue;
    @Schema(description = "创建人id")
    private String creatorId;
    @Schema(description = "创建人名称")
    private String creatorName;
}
