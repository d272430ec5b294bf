/*
 * Holds the filters for a yearly report query, adding a facility id, a year and three code or id
 * lists to the tenant query base.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.device;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "年报查询条件")
public class FactorYearReportQueryDTO extends BaseTenantQueryDTO {

    @Schema(description = "设施id")
    private String facilityId;

    /**
     * Kept as text in yyyy form, not as a number.
     */
    @Schema(description = "年份 yyyy")
    private String year;

    @Schema(description = "检测项目code集合")
    private List<String> monitorCodeList;

    @Schema(description = "因子id集合")
    private List<String> factorIdList;

    @Schema(description = "因子code集合")
    private List<String> factorCodeList;

}
