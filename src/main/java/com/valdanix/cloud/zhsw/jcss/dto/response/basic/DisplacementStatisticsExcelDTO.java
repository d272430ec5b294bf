/*
 * Describes one spreadsheet export row for drainage volume. It puts the workshop at index 2 before
 * the entered enterprise at index 3, and adds an average-per-enterprise volume column at index 5.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok generates the accessors. No field has a default here, so any value left unset stays null.
 */
@Data
public class DisplacementStatisticsExcelDTO {
    /**
     * 序号
     */
    @ExcelProperty(value = {"序号"}, index = 0)
    @Schema(description = "序号")
    private Integer serial;

    /**
     * 时间
     */
    @ExcelProperty(value = {"时间"}, index = 1)
    @Schema(description = "时间")
    private String time;

    /**
     * 厂房名称
     */
    @ExcelProperty(value = {"厂房"}, index = 2)
    @Schema(description = "厂房名称")
    private String workshopName;

    /**
     * 入驻企业
     */
    @ExcelProperty(value = {"入驻企业"}, index = 3)
    @Schema(description = "入驻企业")
    private String workshopEnteredStr;

    /**
     * 排水量（吨）
     */
    @ExcelProperty(value = {"排水量（吨）"}, index = 4)
    @Schema(description = "排水量（吨）")
    private String displacement;

    /**
     * Kept as text, like displacement, so the cell shows exactly the string the caller sets.
     */
    @ExcelProperty(value = {"企业平均排水量（吨）"}, index = 5)
    @Schema(description = "企业平均排水量（吨）")
    private String displacementAvg;
}
