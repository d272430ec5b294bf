/*
 * Carries a facility's alarm chart data in a response: total, alarm and cleared counts, nested
 * entries, per-facility count rows, and count maps keyed by level and by type.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 设备预警排水户图表
 */
@Data
@Schema(description = "设备预警排水户图表")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FacilityDrainageDTO implements Serializable {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "总数量")
    private Integer total;

    @Schema(description = "报警数量")
    private Integer released;

    @Schema(description = "解除数量")
    private Integer over;

    /**
     * Holds objects of this same class, so entries can nest to any depth; because of NON_NULL, a
     * null list is left out of the JSON entirely.
     */
    @Schema(description = "设施分类集合")
    private List<FacilityDrainageDTO> dtoList;

    @Schema(description = "设施数量集合")
    private List<FacilityNumberDTO> numberList;

    @Schema(description = "报警等级")
    private Map<String, Integer> mapLevel;

    @Schema(description = "报警分类")
    private Map<String, Integer> mapType;

}
