/*
 * Holds counts of isolated pipe points and pipe lines for five network types, as a response object
 * whose accessors, equals, hashCode and toString come from Lombok's @Data.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.znfx;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "孤立点线数量dto")
public class IsolatedCountDTO {


    /**
     * Counts are boxed Integers, so an unset count stays null, not zero.
     */
    @Schema(description ="原水管点")
    private Integer rawWaterPointCount;

    @Schema(description = "供水管点")
    private Integer waterSupplyPointCount;

    @Schema(description = "雨水管点")
    private Integer rainPointCount;

    @Schema(description = "污水管点")
    private Integer sewagePointCount;

    @Schema(description = "合流管点")
    private Integer confluencePointCount;


    /**
     * Line counts cover the same five types as the point counts.
     */
    @Schema(description ="原水管线")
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
