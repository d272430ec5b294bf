/*
 * Holds one row of zhsw_cctv_flaw_access as a chainable entity whose setters return the object. No
 * field carries @TableField, so each column name comes from the MyBatis-Plus naming configuration.
 * It pairs structural and functional scores (average, maximum, level, density, repair, overall
 * evaluation) and adds pipe details. Every score is a String, so any arithmetic must parse it
 * first and cope with blank or non-numeric text.
 */
package com.valdanix.cloud.zhsw.jcss.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@TableName("zhsw_cctv_flaw_access")
@Getter
@Setter
@Accessors(chain = true)
@ApiModel(value = "HzpsCctvFlawAccess对象", description = "数据表4")
public class CctvFlawAccess extends AbstractBaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Same field name as infoId in CctvFlaw and CctvInfoNetType, giving a shared value by which
     * rows of these tables can be matched.
     */
    @Schema(description = "报告id")
    private String infoId;

    @Schema(description = "起点埋深")
    private String startDeep;

    @Schema(description = "终点埋深")
    private String endDeep;

    @Schema(description = "结构性平均值")
    private String constructionAvg;

    @Schema(description = "结构性最大值")
    private String constructionMax;

    @Schema(description = "结构性缺陷等级")
    private String constructionLevel;

    @Schema(description = "结构性缺陷密度")
    private String constructionDensity;

    @Schema(description = "结构性修复指数")
    private String constructionRepair;

    @Schema(description = "结构性综合评价")
    private String constructionAssess;

    @Schema(description = "功能性平均值")
    private String functionAvg;

    @Schema(description = "功能性最大值")
    private String functionMax;

    @Schema(description = "功能缺陷等级")
    private String functionLevel;

    @Schema(description = "功能性缺陷密度")
    private String functionDensity;

    @Schema(description = "功能性修复指数")
    private String functionRepair;

    @Schema(description = "功能性综合评价")
    private String functionAssess;

    /**
     * Jackson writes and reads this date as a four-digit year, month and day joined by hyphens, so
     * input text in another layout fails to parse.
     */
    @Schema(description = "报告结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate monitorEndTime;

    @Schema(description = "系统管段编码")
    private String lineCode;

    @Schema(description = "cctv管段编码")
    private String cctvLineCode;

    @Schema(description = "直径")
    private String ds;

    @Schema(description = "材质")
    private String texture;

    @Schema(description = "管线长度")
    private String lineLength;
}
