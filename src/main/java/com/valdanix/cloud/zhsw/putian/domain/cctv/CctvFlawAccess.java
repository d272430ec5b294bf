/*
 * Maps one row of a pipe-segment assessment tied to a report by infoId. Beside the segment's
 * depths, codes, diameter, material and length, it holds two matching sets of results, structural
 * and functional. Each set has an average, a maximum, a level, a density, a repair index and an
 * overall assessment. Lombok generates getters and setters that return this for chaining, and
 * MyBatis-Plus and JPA both map the class to the same table.
 */
package com.valdanix.cloud.zhsw.putian.domain.cctv;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.annotations.ApiModel;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * <p>
 * 管段特征表
 * </p>
 */
@Getter
@Setter
@Accessors(chain = true)
@TableName("zhsw_cctv_flaw_access")
@Entity(name = CctvFlawAccess.TABLE_NAME)
@ApiModel(value = "HzpsCctvFlawAccess对象", description = "数据表4")
public class CctvFlawAccess extends AbstractBaseDeleteModel {

    /**
     * Held fixed so serialized instances stay readable after fields change; changing it makes
     * earlier serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * JPA reads this constant, but the MyBatis-Plus annotation repeats the same text as a literal,
     * so a rename must change both.
     */
    public static final String TABLE_NAME = "zhsw_cctv_flaw_access";

    /**
     * The report is referenced only by this id text, and no JPA relation is declared here.
     */
    @Schema(description = "报告id")
    @Column(columnDefinition = "varchar(50) comment '报告id'")
    private String infoId;

    /**
     * Depths, averages, maxima, densities and lengths in this class are varchar text, so SQL
     * compares and sorts them as strings. Parse them before any numeric comparison or arithmetic.
     */
    @Schema(description = "起点埋深")
    @Column(columnDefinition = "varchar(20) comment '起点埋深'")
    private String startDeep;

    @Schema(description = "终点埋深")
    @Column(columnDefinition = "varchar(20) comment '终点埋深'")
    private String endDeep;

    /**
     * The six structural fields mirror the six functional fields below one for one, with the same
     * column widths: 20 characters for average, maximum, level and density, 40 for the repair
     * index and 100 for the assessment.
     */
    @Schema(description = "结构性平均值")
    @Column(columnDefinition = "varchar(20) comment '结构性平均值'")
    private String constructionAvg;

    @Schema(description = "结构性最大值")
    @Column(columnDefinition = "varchar(20) comment '结构性最大值'")
    private String constructionMax;

    /**
     * The level is free text, and this class does not restrict it to a set of grades.
     */
    @Schema(description = "结构性缺陷等级")
    @Column(columnDefinition = "varchar(20) comment '结构性缺陷等级'")
    private String constructionLevel;

    @Schema(description = "结构性缺陷密度")
    @Column(columnDefinition = "varchar(20) comment '结构性缺陷密度'")
    private String constructionDensity;

    @Schema(description = "结构性修复指数")
    @Column(columnDefinition = "varchar(40) comment '结构性修复指数'")
    private String constructionRepair;

    @Schema(description = "结构性综合评价")
    @Column(columnDefinition = "varchar(100) comment '结构性综合评价'")
    private String constructionAssess;

    /**
     * Functional counterpart of constructionAvg; both sets are stored side by side in the same
     * row.
     */
    @Schema(description = "功能性平均值")
    @Column(columnDefinition = "varchar(20) comment '功能性平均值'")
    private String functionAvg;

    @Schema(description = "功能性最大值")
    @Column(columnDefinition = "varchar(20) comment '功能性最大值'")
    private String functionMax;

    @Schema(description = "功能缺陷等级")
    @Column(columnDefinition = "varchar(20) comment '功能缺陷等级'")
    private String functionLevel;

    @Schema(description = "功能性缺陷密度")
    @Column(columnDefinition = "varchar(20) comment '功能性缺陷密度'")
    private String functionDensity;

    @Schema(description = "功能性修复指数")
    @Column(columnDefinition = "varchar(40) comment '功能性修复指数'")
    private String functionRepair;

    @Schema(description = "功能性综合评价")
    @Column(columnDefinition = "varchar(100) comment '功能性综合评价'")
    private String functionAssess;

    /**
     * JSON input and output use the yyyy-MM-dd pattern, so a value that carries a time part does
     * not match it.
     */
    @Schema(description = "报告结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Column(columnDefinition = "date comment '报告结束时间'")
    private LocalDate monitorEndTime;

    /**
     * The system code and the CCTV code sit in separate columns of up to 100 characters each. This
     * entity does not link one to the other.
     */
    @Schema(description = "系统管段编码")
    @Column(columnDefinition = "varchar(100) comment '系统管段编码'")
    private String lineCode;

    @Schema(description = "cctv管段编码")
    @Column(columnDefinition = "varchar(100) comment 'cctv管段编码'")
    private String cctvLineCode;

    /**
     * Diameter and material are free text of up to 20 characters, with no unit or code list
     * enforced by this class.
     */
    @Schema(description = "直径")
    @Column(columnDefinition = "varchar(20) comment '直径'")
    private String ds;

    @Schema(description = "材质")
    @Column(columnDefinition = "varchar(20) comment '材质'")
    private String texture;

    @Schema(description = "管线长度")
    @Column(columnDefinition = "varchar(20) comment '管线长度'")
    private String lineLength;


}
