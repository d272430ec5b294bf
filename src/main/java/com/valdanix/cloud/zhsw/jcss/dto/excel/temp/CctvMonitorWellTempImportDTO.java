/*
 * Defines the row shape of the inspection-well import template, with six text columns ordered 0 to
 * 5 for myexcel and accessors generated by Lombok.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel.temp;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "检查井导入模板")
@Data
public class CctvMonitorWellTempImportDTO {

    /**
     * Unlike the report template, no column in this template sets a red title style.
     */
    @ExcelColumn(title = "检查井编号->文本，40", order = 0)
    private String wellCode;

    @ExcelColumn(title = "检查井类型->文本，20", order = 1)
    private String wellType;

    @ExcelColumn(title = "井体材质->文本，20", order = 2)
    private String wellBodyTexture;

    @ExcelColumn(title = "井盖材质->文本，20", order = 3)
    private String wellCoverTexture;

    @ExcelColumn(title = "外部检查情况->文本，100", order = 4)
    private String outInspect;
    @ExcelColumn(title = "内部检查情况->文本，100", order = 5)
    private String inInspect;
    
}
