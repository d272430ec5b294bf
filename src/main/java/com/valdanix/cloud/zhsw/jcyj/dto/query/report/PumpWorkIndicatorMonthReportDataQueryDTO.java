/*
 * Carries the filters for monthly pump operating indicator data. It offers a single month and
 * facility id as well as list forms of each. Equals and hashCode leave out the inherited tenant
 * fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.report;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Description: 泵机运行指标月度数据查询dto
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Schema(description = "泵机运行指标月度数据查询dto")
public class PumpWorkIndicatorMonthReportDataQueryDTO extends BaseTenantQueryDTO {

    @Schema(description = "月份")
    private String  month;

    @Schema(description = "月份")
    private List<String> monthList;

    @Schema(description = "设施id")
    private String  facilityId;

    @Schema(description = "设施id")
    private List<String> facilityIdList;
}
