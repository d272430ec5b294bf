/*
 * Groups one facility's report data: the facility's id, name and type, plus a list of per-factor
 * statistics.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.report;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 智慧运营报表返回结果
 */
@Data
@Schema(description = "智慧运营报表返回结果")
public class SmartReportDTO {
    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "设施名称")
    private String facilityName;
    @Schema(description = "关联设施类型")
    private String facilityType;
    @Schema(description = "关联设施类型名称")
    private String facilityTypeName;
    /**
     * No default list is assigned, so this stays null until set.
     */
    @Schema(description = "各个因子数据")
    private List<SmartReportFactorDataDTO> dataList;

}
