/*
 * Response object holding counts and string lists for rainwater grates, catch basins and rainwater
 * pipelines; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class CalculationQuantityVO {

    /**
     * Counts have no initializer, so they stay null until set, and nothing here ties a count to
     * its list's size.
     */
    @Schema(description ="雨水箅")
    private Integer rainwaterGratesCount;

    @Schema(description ="雨水井")
    private Integer catchBasinCount;

    @Schema(description ="雨水管线")
    private Integer rainwaterPipelineCount;

    @Schema(description ="雨水箅")
    private List<String> rainwaterGratesList;

    @Schema(description ="雨水井")
    private List<String> catchBasinList;

    @Schema(description ="雨水管线")
    private List<String> rainwaterPipelineList;
}
