/*
 * Describes one pipe segment in a longitudinal profile: code, class, length, size, material and
 * the spacing between its ends.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class LineLongitudinalDTO {
    @Schema(description = "管段编号")
    private String code;

    @Schema(description = "管道类别")
    private Integer netType;

    @Schema(description = "管道长度")
    private Double lineLength;

    @Schema(description = "规格")
    private Double ds;

    @Schema(description = "材质")
    private Integer lineTexture;

    /**
     * The distance between the start and end points, held apart from lineLength.
     */
    @Schema(description = "管道起终点间距")
    private Double space;
}
