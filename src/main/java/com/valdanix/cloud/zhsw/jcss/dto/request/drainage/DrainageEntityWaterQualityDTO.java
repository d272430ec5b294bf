/*
 * Carries one water-quality sampling result for a drainage user, with identity, sampling time,
 * measured readings and conclusion text. Lombok's @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * description 排水户水质取样检测
 **/
@Data
@Schema(description = "排水户水质取样检测")
public class DrainageEntityWaterQualityDTO {
    @Schema(description = "排水户名称")
    private String name;
    /**
     * Jackson reads and writes this value only in the pattern yyyy-MM-dd HH:mm:ss, so text with a
     * T separator or without seconds fails to parse.
     */
    @Schema(description = "取样时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime time;
    @Schema(description = "样品编号")
    private String sampleNumber;
    /**
     * The readings are boxed Double, so a missing measurement stays null rather than becoming 0.
     */
    @Schema(description = "COD")
    private Double COD;
    @Schema(description = "cr")
    private Double CR;
    @Schema(description = "SS")
    private Double SS;
    @Schema(description = "TP")
    private Double TP;
    @Schema(description = "氨氮")
    private Double NH;
    @Schema(description = "ph")
    private Double PH;
    @Schema(description = "形状")
    private String shape;
    @Schema(description = "结论")
    private String conclusion;
}
