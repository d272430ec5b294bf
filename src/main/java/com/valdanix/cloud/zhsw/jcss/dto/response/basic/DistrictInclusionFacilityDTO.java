/*
 * Response object carrying per-category counts of facilities inside one district, from pipelines
 * and manholes to pumps, gates, outlets and water quality stations; its fields are only filled and
 * read, with no logic of its own.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; each count is a boxed Integer,
 * so a count that is never set stays null rather than zero, and callers must tell the two apart.
 */
@Data
@Schema(description="片区详情dto")
public class DistrictInclusionFacilityDTO {
    /**
     * 管线数量
     */
    @Schema(description = "管线数量")
    private Integer lineCount;
    /**
     * 窨井个数
     */
    @Schema(description = "窨井个数")
    private Integer pointCount;
    /**
     * 泵站个数
     */
    @Schema(description = "泵站个数")
    private Integer pumpCount;
    /**
     * 闸站个数
     */
    @Schema(description = "闸站个数")
    private Integer gateCount;
    /**
     * 易涝点个数
     */
    @Schema(description = "易涝点个数")
    private Integer waterlogCount;
    /**
     * 下穿桥个数
     */
    @Schema(description = "下穿桥个数")
    private Integer underpassCount;
    /**
     * 雨量站个数
     */
    @Schema(description = "雨量站个数")
    private Integer rainStationCount;
    /**
     * 入河排口个数
     */
    @Schema(description = "入河排口个数")
    private Integer outletCount;
    /**
     * 污水厂个数
     */
    @Schema(description = "污水厂个数")
    private Integer sewagePlantCount;
    /**
     * 排水户个数
     */
    @Schema(description = "排水户个数")
    private Integer sewerageUserCount;
    /**
     * 大型水质站个数
     */
    @Schema(description = "大型水质站个数")
    private Integer bigWaterQualityStationCount;
    /**
     * 小型水质站个数
     */
    @Schema(description = "小型水质站个数")
    private Integer smallWaterQualityStationCount;
}
