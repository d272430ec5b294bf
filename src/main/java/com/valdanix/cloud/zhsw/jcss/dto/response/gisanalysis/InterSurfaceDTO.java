/*
 * Pairs a list of pipe lines with a list of spacing values. The fields are package-private, and
 * Lombok @Data adds public accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class InterSurfaceDTO {
    @Schema(description = "管道列表")
    List<LineCrossDTO> lines;
    @Schema(description = "管道间距列表")
    List<Double> spacing;
}
