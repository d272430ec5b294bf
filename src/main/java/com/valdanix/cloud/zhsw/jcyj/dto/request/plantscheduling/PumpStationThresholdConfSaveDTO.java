/*
 * Carries the values submitted when saving a pump station's liquid-level thresholds: the pump
 * start and stop alarm levels, the overflow level, the sump cross-section, the command password,
 * and the station's upstream and downstream inspection shafts; Lombok generates all accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.plantscheduling;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover fields inherited from BaseDTO, so two requests with identical
 * fields here still differ if their base values differ.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "泵站液位阈值管理保存dto")
public class PumpStationThresholdConfSaveDTO extends BaseDTO {
    @Schema(description = "泵站id")
    private String facilityId;

    /**
     * Levels are in metres; numeric fields are boxed Double, so an omitted value stays null rather
     * than zero.
     */
    @Schema(description = "高液位开泵警戒值（米）")
    private Double highLevelOpenPump;

    @Schema(description = "低液位关泵警戒值（米）")
    private Double lowLevelOffPump;

    @Schema(description = "溢流液位（米）")
    private Double overflowLevel;

    @Schema(description = "集水池横截面积(平方米)")
    private Double crossSectionalArea;

    @Schema(description = "发送指令密码")
    private String instructionCipher;

    @Schema(description = "上游窨井id")
    private String upstreamInspectionShaftId;

    @Schema(description = "上游窨井设施id")
    private String upstreamInspectionShaftFacilityId;

    @Schema(description = "上游窨井编码")
    private String upstreamInspectionShaftCode;

    @Schema(description = "上游窨井名称")
    private String upstreamInspectionShaftName;

    @Schema(description = "下游窨井id")
    private String downstreamInspectionShaftId;

    @Schema(description = "下游窨井设施id")
    private String downstreamInspectionShaftFacilityId;

    @Schema(description = "下游窨井编码")
    private String downstreamInspectionShaftCode;

    @Schema(description = "下游窨井名称")
    private String downstreamInspectionShaftName;

}
