/*
 * Binds one row of the CCTV defect-assessment sheet for MyExcel import and export. The order
 * values place the fields in columns 0 to 18. Every field is a String, so cell text is taken as it
 * is and nothing at binding time checks it as a number.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 缺陷状况评估导入/导出：列顺序与模板 CctvFlawAccessTempImportDto 相同，首列为序号
 */
@Data
@Schema(description = "缺陷状况评估导入")
@EqualsAndHashCode(callSuper = true)
public class CctvFlawAccessImportDto extends AbstractBaseDTO {

    /**
     * The serial number takes column 0, which moves every template field one place to the right:
     * cctvLineCode is order 1 here and order 0 in CctvFlawAccessTempImportDto.
     */
    @ExcelColumn(title = "序号", order = 0)
    private String id;

    @ExcelColumn(title = "管段编号", order = 1)
    private String cctvLineCode;

    @ExcelColumn(title = "管段直径(mm)", order = 2)
    private String ds;

    @ExcelColumn(title = "管段长度(m)", order = 3)
    private String lineLength;

    @ExcelColumn(title = "管段材质", order = 4)
    private String texture;

    @ExcelColumn(title = "起点埋深(m)", order = 5)
    private String startDeep;

    @ExcelColumn(title = "终点埋深(m)", order = 6)
    private String endDeep;

    /**
     * Columns 7 to 12 form the structural-defect block, ending with the RI index, level and
     * assessment.
     */
    @ExcelColumn(title = "结构性缺陷平均值S", order = 7)
    private String constructionAvg;

    @ExcelColumn(title = "结构性缺陷最大值Smax", order = 8)
    private String constructionMax;

    @ExcelColumn(title = "结构性缺陷密度", order = 9)
    private String constructionDensity;

    @ExcelColumn(title = "修复指数RI", order = 10)
    private String constructionRepair;

    @ExcelColumn(title = "结构性缺陷等级", order = 11)
    private String constructionLevel;

    @ExcelColumn(title = "结构性缺陷评价", order = 12)
    private String constructionAssess;

    /**
     * Columns 13 to 18 form the functional-defect block, which mirrors the structural block with
     * the MI index in column 16.
     */
    @ExcelColumn(title = "功能性缺陷平均值Y", order = 13)
    private String functionAvg;

    @ExcelColumn(title = "功能性缺陷最大值Ymax", order = 14)
    private String functionMax;

    @ExcelColumn(title = "功能性缺陷密度", order = 15)
    private String functionDensity;

    @ExcelColumn(title = "养护指数MI", order = 16)
    private String functionRepair;

    @ExcelColumn(title = "功能性缺陷等级", order = 17)
    private String functionLevel;

    @ExcelColumn(title = "功能性缺陷评价", order = 18)
    private String functionAssess;
}
