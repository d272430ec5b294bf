/*
 * Carries one pipe segment's identity, road and area, type codes, material, size, age, depth and
 * elevation figures, plus a fill-level warning threshold beside its latest reading, as a response
 * body documented for OpenAPI by the Schema annotations.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; all fields
 * are boxed or String types, so any may be null when unset.
 */
@Data
public class LineHealthNewDTO {
    @Schema(description = "id")
    private String id;

    @Schema(description = "facilityId")
    private String facilityId;

    @Schema(description = "编号")
    private String code;

    @Schema(description = "管线所在道路 id")
    private String roadId;

    @Schema(description = "管线所在道路名称")
    private String roadName;

    /**
     * Per the schema, 1 is rain, 2 sewage, 3 combined; nothing here checks the range.
     */
    @Schema(description = "排水管线类型 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    @Schema(description = "管网类型 1-排水管网 2-供水管网")
    private Integer lineType;

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "材质")
    private Integer lineTexture;

    /**
     * Material appears twice, as the integer code above and as text here; this class does not keep
     * them in step.
     */
    @Schema(description = "材质")
    private String lineTextureStr;

    @Schema(description = "管径")
    private Double ds;

    @Schema(description = "管龄")
    private Integer lineAge;

    @Schema(description = "起点埋深(m)")
    private Double startDeep;

    @Schema(description = "终点埋深(m)")
    private Double endDeep;

    @Schema(description = "起点高程(m)")
    private Double startZ;

    @Schema(description = "终点高程(m)")
    private Double endZ;

    @Schema(description = "起点基础设施 id")
    private String startFacilityId;

    @Schema(description = "终点基础设施 id")
    private String endFacilityId;

    @Schema(description = "起点井底标高(m)")
    private Double startBottomElevation;

    @Schema(description = "终点井底标高(m)")
    private Double endBottomElevation;

    /**
     * Threshold and latest reading sit side by side, but nothing here compares them.
     */
    @Schema(description = "管段充溢度预警阈值")
    private Double fullThresholdValue;

    @Schema(description = "最后充溢度值")
    private Double lastFull;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "片区id")
    private String districtId;
}
