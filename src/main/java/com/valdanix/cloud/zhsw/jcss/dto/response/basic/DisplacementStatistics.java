/*
 * Describes one row of drainage-volume statistics, used both as an API response item and as a
 * spreadsheet row, with EasyExcel columns ordered by the ExcelProperty indexes 0 through 4
 * (serial, time, enterprise name, workshop, volume in tonnes).
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString. The two volume fields start as
 * "0.00" and "-", so a row whose volume is never set holds those strings rather than null.
 */
@Data
public class DisplacementStatistics {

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
     * 企业id
     */
    @Schema(description = "企业id")
    private String enterpriseId;

    /**
     * 企业名称
     */
    @ExcelProperty(value = {"企业名称"}, index = 2)
    @Schema(description = "入驻企业")
    private String workshopEnteredStr;

    /**
     * 厂房名称
     */
    @ExcelProperty(value = {"厂房"}, index = 3)
    @Schema(description = "厂房名称")
    private String workshopName;

    /**
     * 排水量（吨）
     */
    @ExcelProperty(value = {"排水量（吨）"}, index = 4)
    @Schema(description = "排水量（吨）")
    private String displacement = "0.00";

    /**
     * 排水量
     */
    @Schema(description = "排水量（吨）")
    private String displacementStr = "-";
}
