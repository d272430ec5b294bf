/*
 * Holds the filters for a monthly report query: a facility, a date range, and lists of monitor
 * codes, factor ids and factor codes, alongside the inherited tenant fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.device;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 *
 * @description 月报报查询条件
 *
 **/
@Data
@Schema(description="月报报查询条件")
public class FactorMonthReportQueryDTO extends BaseTenantQueryDTO {

    @Schema(description="设施id")
    private String facilityId;

    /**
     * Both range ends are yyyy-MM-dd strings kept unparsed, and this class does not say whether
     * the end day is inclusive.
     */
    @Schema(description="日期开始 yyyy-MM-dd")
    private String dayBegin;

    @Schema(description="日期结束 yyyy-MM-dd")
    private String dayEnd;

    @Schema(description="检测项目code集合")
    private List<String> monitorCodeList;

    @Schema(description="因子id集合")
    private List<String> factorIdList;

    @Schema(description="因子code集合")
    private List<String> factorCodeList;
}
