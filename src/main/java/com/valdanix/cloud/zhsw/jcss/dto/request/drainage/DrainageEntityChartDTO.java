/*
 * Holds one legend label and its count for the key drainage-entity chart; Lombok generates
 * accessors, equals and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 排水户GIS一张图 重点排水户统计
 *
 */
@Data
@Schema(description = "排水户GIS一张图 重点排水户统计")
public class DrainageEntityChartDTO {

    @Schema(description = "图例")
    private String legend;

    /**
     * Boxed Integer, so an unset count stays null rather than zero.
     */
    @Schema(description = "数量")
    private Integer num;

}
