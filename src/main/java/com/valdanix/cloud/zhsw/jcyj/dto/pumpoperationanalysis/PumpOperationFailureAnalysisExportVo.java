/*
 * A row of the pump operation failure analysis export, written to a spreadsheet by EasyExcel and
 * described in the API schema through Swagger annotations. Each field maps to one sheet column
 * with a fixed header and position. Lombok supplies the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.pumpoperationanalysis;

import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PumpOperationFailureAnalysisExportVo {
    /**
     * The index attribute fixes the column position, so the ten columns run 0 to 9 whatever the
     * field order; changing an index moves that column.
     */
    @ExcelProperty(value = "设施名称", index = 0)
    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * The upload time is kept as a String, so it is written exactly as given, with no date
     * formatting here.
     */
    @ExcelProperty(value = "上传时间", index = 1)
    @Schema(description = "上传时间")
    private String uploadTime;

    @Schema(description = "设备名称")
    @ExcelProperty(value = "设备名称", index = 2)
    private String deviceName;

    /**
     * Boxed Double lets a value be null; EasyExcel then leaves that cell empty.
     */
    @Schema(description = "频率（HZ）")
    @ExcelProperty(value = "频率（HZ）", index = 3)
    private Double frequency;

    @Schema(description = "泵电流（A)")
    @ExcelProperty(value = "泵电流（A)", index = 4)
    private Double pumpCurrent;

    @Schema(description = "泵标准电流（A)")
    @ExcelProperty(value = "泵标准电流（A)", index = 5)
    private Double pumpStandardCurrent;

    /**
     * The percentage columns hold values computed elsewhere.
     */
    @Schema(description = "电流偏差幅度（%）")
    @ExcelProperty(value = "电流偏差幅度（%）", index = 6)
    private Double currentDeviationAmplitude;

    @Schema(description = "泵站流速（m³/H)")
    @ExcelProperty(value = "泵站流速（m³/H)", index = 7)
    private Double pumpFlowVelocity;

    @Schema(description = "泵站标准流速（m³/H)")
    @ExcelProperty(value = "泵站标准流速（m³/H)", index = 8)
    private Double pumpStandardFlowVelocity;

    @Schema(description = "泵站流速偏差幅度（%）")
    @ExcelProperty(value = "泵站流速偏差幅度（%）", index = 9)
    private Double flowVelocityDeviationAmplitude;

}
