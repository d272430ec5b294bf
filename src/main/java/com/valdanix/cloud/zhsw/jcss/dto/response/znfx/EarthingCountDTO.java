/*
 * Response DTO carrying nullable Integer counts of lines for five pipeline categories (raw water,
 * supply, rain, sewage, combined); Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.znfx;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @ClassName EarthingCountDTO
 * @Description 飞线数量dto
 **/
@Schema(description = "飞线数量dto")
@Data
public class EarthingCountDTO {

    /**
     * Integer rather than int, so an unset count serializes as null, not zero.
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
