/*
 * Carries the adjacent pipe points and adjacent pipe lines together in one response, with Lombok
 * generating accessors, equals and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Schema(description = "相邻管点管线")
@Data
public class WaterSupplyAdjacentDTO {

    @Schema(description = "相邻管点")
    private List<WaterSupplyPointDTO> points;

    @Schema(description = "相邻管线")
    private List<WaterSupplyLineDTO> lines;

}
