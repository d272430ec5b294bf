/*
 * Describes one row of an EasyExcel export of pump running times, placing per-pump figures beside
 * pump-station totals, averages and a comparison with last month. On each field, @ExcelProperty's
 * value gives the sheet header and its index fixes the column, from 0 to 10. Every field is a
 * String, so numbers must arrive already formatted.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display.excel;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description 泵机运行时长导出DTO
 */
@Data
@Schema(description = "泵机运行时长导出DTO")
public class PumpRunTimeExportDTO {

    /**
     * The row number is text, so it is written as given and not counted by the export.
     */
    @Schema(description = "序号")
    @ExcelProperty(value = "序号", index = 0)
    private String seq;

    @Schema(description = "设施名称")
    @ExcelProperty(value = "泵站名称", index = 1)
    private String facilityName;

    /**
     * The sheet header reads as the pump name, while the field holds the factor name with its
     * unit.
     */
    @Schema(description = "因子名称和单位")
    @ExcelProperty(value = "泵机名称", index = 2)
    private String factorNameAndUnit;

    @Schema(description = "泵机本月运行时间")
    @ExcelProperty(value = "各泵机本月运行时间", index = 3)
    private String deviceMonthRunHours;

    @Schema(description = "泵机平均每天运行时间")
    @ExcelProperty(value = "各泵机平均每天运行时间", index = 4)
    private String deviceDailyRunHours;

    @Schema(description = "泵站当天运行时间")
    @ExcelProperty(value = "泵站当天运行时间", index = 5)
    private String facilityDayHours;

    @Schema(description = "泵站平均每天运行时间")
    @ExcelProperty(value = "泵站平均每天运行时间", index = 6)
    private String facilityDailyHours;

    @Schema(description = "泵站上月平均每天运行时间")
    @ExcelProperty(value = "泵站上月平均运行时间", index = 7)
    private String facilityLastMonthDailyRunHours;

    @Schema(description = "泵站本月运行时间")
    @ExcelProperty(value = "泵站本月运行时间", index = 8)
    private String facilityMonthHours;

    /**
     * In the sheet this column is headed as the same period of last month.
     */
    @Schema(description = "泵站上月运行时间")
    @ExcelProperty(value = "泵站上月同期运行时间", index = 9)
    private String facilityLastMonthHours;

    /**
     * The rate arrives as finished text, so any percent sign or rounding is set before export.
     */
    @Schema(description = "增减率")
    @ExcelProperty(value = "泵站增减率", index = 10)
    private String increaseDecreaseRate;

}
