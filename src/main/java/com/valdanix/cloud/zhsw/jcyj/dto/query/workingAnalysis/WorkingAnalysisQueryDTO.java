/*
 * Carries the filter criteria for a working-analysis query on top of the fields it inherits from
 * BaseQuery; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.workingAnalysis;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class WorkingAnalysisQueryDTO extends BaseQuery {
    private String tenantId;

    @Schema(description = "月份")
    private String month;

    /**
     * Month, facility and device each come in a single-value form and a list form, so a caller can
     * filter on one value or on several.
     */
    @Schema(description = "月份列表")
    private List<String> monthList;

    @Schema(description = "设施ID")
    private String facilityId;

    private List<String> facilityIdList;

    @Schema(description = "设备id")
    private List<String> deviceIdList;

    @Schema(description = "设备id")
    private String deviceId;
}
