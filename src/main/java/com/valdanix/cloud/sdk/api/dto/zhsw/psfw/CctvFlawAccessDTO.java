/*
 * Carries one CCTV pipe inspection record: structural and functional defect scores, the pipe
 * segment's codes, size, material and length, and inspection dates and unit. Lombok's @Data
 * generates getters, setters, toString, equals and hashCode over these fields; by default equals
 * and hashCode skip inherited fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;

@Data
public class CctvFlawAccessDTO extends BaseDTO {

    @ApiModelProperty("报告id")
    private String infoId;
    @ApiModelProperty("起点埋深")
    private String startDeep;
    @ApiModelProperty("终点埋深")
    private String endDeep;
    /**
     * Scores and grades are held as String, so any text passes through unparsed and unchecked.
     */
    @ApiModelProperty("结构性平均值")
    private String constructionAvg;
    @ApiModelProperty("结构性最大值")
    private String constructionMax;
    @ApiModelProperty("结构性缺陷等级")
    private String constructionLevel;
    @ApiModelProperty("结构性缺陷密度")
    private String constructionDensity;
    @ApiModelProperty("结构性修复指数")
    private String constructionRepair;
    @ApiModelProperty("结构性综合评价")
    private String constructionAssess;
    @ApiModelProperty("功能性平均值")
    private String functionAvg;
    @ApiModelProperty("功能性最大值")
    private String functionMax;
    @ApiModelProperty("功能缺陷等级")
    private String functionLevel;
    @ApiModelProperty("功能性缺陷密度")
    private String functionDensity;
    @ApiModelProperty("功能性修复指数")
    private String functionRepair;
    @ApiModelProperty("功能性综合评价")
    private String functionAssess;
    /**
     * Jackson reads and writes this as a plain calendar date string without a time part.
     */
    @ApiModelProperty("报告结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate monitorEndTime;
    /**
     * The system code and the CCTV code are kept side by side; nothing here maps one to the other.
     */
    @ApiModelProperty("系统管段编码")
    private String lineCode;
    @ApiModelProperty("cctv管段编码")
    private String cctvLineCode;
    @ApiModelProperty("直径")
    private String ds;
    @ApiModelProperty("材质")
    private String texture;
    @ApiModelProperty("管线长度")
    private String lineLength;
    /**
     * Uses the same date-only pattern as the report end time.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("监测时间")
    private LocalDate monitorTime;
    @ApiModelProperty("监测单位")
    private String monitorUnit;
}
