/*
 * Describes one report row: a facility, one monitoring item and one factor, plus string-keyed maps
 * of MonitoringReportDataValueDTO for regular and summary values.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Data;

/**
 * description: 报表返回时间对应的数据 <br>
 */
@Data
public class MonitoringReportDataLineDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "时间")
    private String formatDate;

    @Schema(description = "监测项code")
    private String monitorItemCode;

    @Schema(description = "监测项名称")
    private String monitorItemName;

    @Schema(description = "监测因子code")
    private String factorCode;

    @Schema(description = "监测因子名称")
    private String factorName;

    /**
     * Holds the row's regular values, kept apart from summaryValue below though both share one
     * schema description.
     */
    @Schema(description = "数据列表")
    private Map<String, MonitoringReportDataValueDTO> dateValue;

    @Schema(description = "数据列表")
    private Map<String, MonitoringReportDataValueDTO> summaryValue;

}
