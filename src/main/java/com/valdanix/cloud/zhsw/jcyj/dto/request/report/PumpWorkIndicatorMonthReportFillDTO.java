/*
 * Carries one month's pump-station operating indicator report submission: the month, a status code
 * and the data rows being filled in.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.report;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.report.PumpWorkIndicatorMonthReportRowDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 泵站运行指标报表填报DTO
 */
@Data
@Schema(description = "泵站运行指标报表填报DTO")
public class PumpWorkIndicatorMonthReportFillDTO extends BaseDTO {

    @Schema(description = "月份")
    private String month;

    /**
     * Holds a code from PumpWorkIndicatorMonthReportStatusEnum as plain text, so an unknown code
     * is not rejected here.
     */
    @Schema(description = "状态code PumpWorkIndicatorMonthReportStatusEnum")
    private String statusCode;

    @Schema(description = "填报数据行")
    private List<PumpWorkIndicatorMonthReportRowDTO> dataRows;
}
