/*
 * Response data for one recorded rainfall scene at a monitoring station. It links to its scene
 * rule by id and carries the rainfall start and end times, duration, cumulative rainfall and
 * largest five-minute rainfall. Lombok generates the accessors, and equality and hash code also
 * cover the fields inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 降雨场景库记录表 详情DTO
 *
 */
@Schema(description = "降雨场景库详情dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class RainSceneRecordDTO extends BaseDTO {
    @Schema(description = "场景名称")
    private String sceneName;
    @Schema(description = "场景库规则id")
    private String sceneRuleId;
    @Schema(description = "监测站点id")
    private String facilityId;
    @Schema(description = "监测站点名称")
    private String facilityName;
    @Schema(description = "水文分期名称 1春汛2梅汛3台汛4非汛期")
    private String hydrologicalTypeName;
    /**
     * Jackson writes and reads this time as year-month-day hour:minute:second text in the GMT+8
     * zone. endTime uses the same pattern, so both times appear in the same form.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "降雨时间")
    private LocalDateTime rainfallTime;
    @Schema(description = "持续时间")
    private Long durationTime;
    @Schema(description = "累计雨量")
    private Double totalRainfallValue;
    @Schema(description = "最大5分钟雨量")
    private Double maxRainfallValue;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "结束时间")
    private LocalDateTime endTime;

}
