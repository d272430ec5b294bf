/*
 * Response body with one Integer count per pipeline category; Lombok @Data generates the
 * accessors, and @Schema documents the fields for the API docs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.znfx;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * <p>
 * description：飞线数量dto
 * </p>
 */
@Data
@Schema(description = "飞线数量dto")
public class FlywireCountDTO {

    /**
     * Counts are boxed Integers, so a count that was never set stays null rather than zero.
     */
    @Schema(description = "原水管线")
    private Integer rawWaterLineCount;

    @Schema(description = "供水管线")
    private Integer waterSupplyLineCount;

    @Schema(description = "雨水管线")
    private Integer rainLineCount;

    @Schema(description = "污水管线")
    private Integer sewageLineCount;

    @Schema(description = "合流管线")
    private Integer confluenceLineCount;
}
