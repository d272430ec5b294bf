/*
 * Response DTO that carries one pump station's identity, its open/close and overflow water-level
 * thresholds, the collection pool's cross-sectional area, and references to an upstream and a
 * downstream inspection shaft. Lombok generates the accessors, and the Schema descriptions feed
 * the OpenAPI docs.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code ignore the fields inherited from BaseDTO, so two instances with matching
 * fields here compare equal even if their base fields differ.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class PumpStationThresholdConfDTO extends BaseDTO {

    @Schema(description = "泵站名称")
    private String facilityName;

    @Schema(description = "泵站编码")
    private String facilityCode;

    @Schema(description = "泵站类别")
    private String facilityType;

    @Schema(description = "泵站id")
    private String facilityId;

    //----------关泵开泵设置-------------

    @Schema(description = "高液位开泵警戒值（米）")
    private Double highLevelOpenPump;

    /**
     * Level thresholds are boxed Double values, so they can be null, unlike primitives.
     */
    @Schema(description = "低液位关泵警戒值（米）")
    private Double lowLevelOffPump;

    //----------溢流液位设置----------------

    @Schema(description = "溢流液位（米）")
    private Double overflowLevel;

    @Schema(description = "集水池横截面积(平方米)")
    private Double crossSectionalArea;

    /**
     * Each shaft is held by both an id and a separate facility id, with no link enforced between
     * them.
     */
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
