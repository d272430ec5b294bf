/*
 * Defines the header row of the blank CCTV defect-assessment import template, with 18 columns at
 * orders 0 to 17. Each title joins a column name and a format hint with "->". For example,
 * "管段编号->文本，40" holds the name 管段编号 and the hint 文本，40.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel.temp;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 缺陷状况评估导入模板：标题按 "->" 分为名称行与说明行
 */
@Schema(description = "缺陷状况评估导入模板")
@Data
public class CctvFlawAccessTempImportDto {

    /**
     * The template has no serial column, so each order here is one less than in
     * CctvFlawAccessImportDto. Reordering either class alone breaks that alignment.
     */
    @ExcelColumn(title = "管段编号->文本，40", order = 0)
    private String cctvLineCode;

    @ExcelColumn(title = "管段直径(mm)->数值，2位小数", order = 1)
    private String ds;

    @ExcelColumn(title = "管段长度(m)->数值，2位小数", order = 2)
    private String lineLength;

    @ExcelColumn(title = "管段材质->文本，20", order = 3)
    private String texture;

    @ExcelColumn(title = "起点埋深(m)->数值，2位小数", order = 4)
    private String startDeep;

    @ExcelColumn(title = "终点埋深(m)->数值，2位小数", order = 5)
    private String endDeep;

    @ExcelColumn(title = "结构性缺陷平均值S->数值，2位小数", order = 6)
    private String constructionAvg;

    @ExcelColumn(title = "结构性缺陷最大值Smax->数值，2位小数", order = 7)
    private String constructionMax;

    @ExcelColumn(title = "结构性缺陷密度->数值，2位小数", order = 8)
    private String constructionDensity;

    @ExcelColumn(title = "修复指数RI->数值，2位小数", order = 9)
    private String constructionRepair;

    /**
     * The level and assessment columns carry text hints, while the columns around them are
     * numeric; every field stays a String regardless.
     */
    @ExcelColumn(title = "结构性缺陷等级->文本，10", order = 10)
    private String constructionLevel;

    @ExcelColumn(title = "结构性缺陷评价->文本，100", order = 11)
    private String constructionAssess;

    @ExcelColumn(title = "功能性缺陷平均值Y->数值，2位小数", order = 12)
    private String functionAvg;

    @ExcelColumn(title = "功能性缺陷最大值Ymax->数值，2位小数", order = 13)
    private String functionMax;

    @ExcelColumn(title = "功能性缺陷密度->数值，2位小数", order = 14)
    private String functionDensity;

    @ExcelColumn(title = "养护指数MI->数值，2位小数", order = 15)
    private String functionRepair;

    /**
     * The functional block at orders 12 to 17 mirrors the structural block at orders 6 to 11.
     */
    @ExcelColumn(title = "功能性缺陷等级->文本，10", order = 16)
    private String functionLevel;

    @ExcelColumn(title = "功能性缺陷评价->文本，100", order = 17)
    private String functionAssess;
}
