/*
 * Holds a facility's id, code, name, location and water-logging depth for a response. depth is a
 * Double wrapper, so an unmeasured value can stay null instead of 0.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 积水深度
 */
@Data
public class WaterLoggingDepthDTO {
    @Schema(description = "设施id")
    private String id;

    @Schema(description = "设施编号")
    private String code;

    @Schema(description = "设施名称")
    private String name;

    @Schema(description = "位置")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "积水深度")
    private Double depth;
}
