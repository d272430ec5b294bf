/*
 * A pipe network point, reduced here to the id of the facility it is tied to.
 */
package com.valdanix.zhsw.znfx.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 智能分析服务：管网点位
 */
@Data
public class WaterPoint {
    @Schema(description = "关联设施id")
    private String relationFacilityId;
}
