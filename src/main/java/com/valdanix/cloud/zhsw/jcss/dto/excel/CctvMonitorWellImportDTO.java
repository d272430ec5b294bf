/*
 * Holds one row of a manhole inspection sheet, mapping each column title to a field through
 * ExcelColumn. Lombok generates the accessors, and equals and hashCode also include
 * AbstractBaseDTO's state.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 检查井导入
 *
 **/
@Data
@Schema(description = "检查井导入")
@EqualsAndHashCode(callSuper = true)
public class CctvMonitorWellImportDTO extends AbstractBaseDTO {
    /**
     * All seven columns are kept as strings, including the serial number and the free-text
     * inspection findings. None of them is converted to a number for this type.
     */
    @ExcelColumn(title = "序号",order = 0)
    private String id;

    //检查井编号
    @ExcelColumn(title = "检查井编号",order = 0)
    private String wellCode;

    //检查井类型
    @ExcelColumn(title = "检查井类型",order = 1)
    private String wellType;

    //井体材质
    @ExcelColumn(title = "井体材质",order = 2)
    private String wellBodyTexture;

    //井盖材质
    @ExcelColumn(title = "井盖材质",order = 3)
    private String wellCoverTexture;

    //外部检查情况
    @ExcelColumn(title = "外部检查情况",order = 4)
    private String outInspect;

    //内部检查情况
    @ExcelColumn(title = "内部检查情况",order = 5)
    private String inInspect;

}
