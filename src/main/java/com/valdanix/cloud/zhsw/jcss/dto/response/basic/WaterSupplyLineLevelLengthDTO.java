/*
 * Holds pipeline length totals split into four levels, one nullable Double per level, with Lombok
 * @Data generating getters, setters, equals and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class WaterSupplyLineLevelLengthDTO {

    @Schema(description = "一级管线长度")
    private Double oneLevel;

    @Schema(description = "二级管线长度")
    private Double twoLevel;

    @Schema(description = "三级管线长度")
    private Double threeLevel;

    @Schema(description = "四级管线长度")
    private Double fourLevel;

}
