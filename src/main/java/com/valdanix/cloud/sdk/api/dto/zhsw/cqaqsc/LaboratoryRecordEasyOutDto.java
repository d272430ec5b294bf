/*
 * Carries one laboratory test record (plant, sampling, result and review details) as plain strings
 * for API output; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class LaboratoryRecordEasyOutDto implements Serializable {

    @ApiModelProperty("水厂code")
    private String facilityCode;

    @ApiModelProperty("水厂名称")
    private String facilityName;

    @ApiModelProperty("采样时间")
    private String samplingTime;

    @ApiModelProperty("检测报告时间")
    private String reportSubmitTime;

    @ApiModelProperty("检测人staff编码")
    private String laboratoryPersonCode;

    @ApiModelProperty("检测人姓名 staffName")
    private String laboratoryPersonName;

    /**
     * Free text: nothing here limits it to the routine or emergency values the annotation names.
     */
    @ApiModelProperty("取样类型 日常取样/突发情况取样")
    private String sampleTypeValue;

    @ApiModelProperty("采样点位编码")
    private String samplingPointCode;

    @ApiModelProperty("采样点位名称")
    private String samplingPointName;

    @ApiModelProperty("检测项目名称")
    private String inspectionItemName;

    @ApiModelProperty("化验指标类型 按浓度/按质量")
    private String laboratoryType;

    @ApiModelProperty("样品编号")
    private String samplingRecordCode;

    /**
     * Kept as a string, so the result is neither parsed nor range-checked here.
     */
    @ApiModelProperty("最终值")
    private String finalValue;

    @ApiModelProperty("审核人staff编码")
    private String operatorCode;

    @ApiModelProperty("审核人姓名 staffName")
    private String operator;

    /**
     * The documented yyyy-MM-dd HH:mm:ss format is not enforced by this class.
     */
    @ApiModelProperty("审核时间 yyyy-MM-dd HH:mm:ss")
    private String operateTime;
}
