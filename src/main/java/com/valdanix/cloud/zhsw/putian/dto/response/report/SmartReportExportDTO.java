/*
 * Flat export row for the smart report, one facility and factor per row, with min, max, average
 * and their times all kept as strings.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.report;

import lombok.Data;

@Data
public class SmartReportExportDTO {
    private String facilityName;
    private String factorName;
    private String dataType;
    private String min;
    private String minTime;
    private String max;
    private String maxTime;
    private String avg;
    private String monitorItemName;
    private String monitorItemCode;

}
