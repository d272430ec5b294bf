/*
 * Response shape for one factor in the smart operations report: the factor's identity, its
 * collection frequency name, its monitor item, a sort index and a unit, plus its time-value series
 * grouped under string keys. Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.report;

import com.valdanix.cloud.zhsw.putian.dto.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
@Schema(description = "智慧运营报表因子数据")
public class SmartReportFactorDataDTO {

    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子名称")
    private String name;

    @Schema(description = "因子类型-采集周期名称")
    private String collectFrequencyName;

    /**
     * Each key maps to its own list of time-value points, so a factor can carry several series in
     * one response.
     */
    @Schema(description = "具体数据集合")
    private Map<String,List<CommonTimeValueDTO>> dataMap;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "排序号")
    private Integer orderIndex;

    /**
     * Unlike the other fields, the unit has no schema annotation, so the generated API docs show
     * no description for it.
     */
    private String unit;
}
