/*
 * Holds a count of lines and their summed length, with Lombok @Data generating accessors, equals
 * and hashCode.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AllLineAnalyzeDTO {

    @Schema(description = "总数")
    private Integer allLineCount;

    @Schema(description = "总长度")
    private BigDecimal allLineLength;
}
