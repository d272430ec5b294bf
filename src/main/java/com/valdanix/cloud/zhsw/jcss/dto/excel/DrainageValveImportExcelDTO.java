/*
 * Describes one row of a drainage valve import spreadsheet. MyExcel matches each field to the
 * column whose header equals its ExcelColumn title. Every cell is kept as plain text, so names,
 * category, pipe diameter and coordinates are held here unconverted.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover the fields inherited from AbstractBaseDTO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水阀")
public class DrainageValveImportExcelDTO extends AbstractBaseDTO {

    @Schema(description = "设施名称")
    @ExcelColumn(title = "设施名称")
    private String name;

    @Schema(description = "设施编码")
    @ExcelColumn(title = "设施编码")
    private String code;

    @Schema(description = "管理单位")
    @ExcelColumn(title = "管理单位")
    private String manageUnitName;

    @Schema(description = "行政区划")
    @ExcelColumn(title = "行政区划")
    private String divisionName;

    @Schema(description = "类别 1-雨水 2-污水 3-合流 4-供水")
    @ExcelColumn(title = "类别")
    private String categoryName;

    @Schema(description = "管径(mm)")
    @ExcelColumn(title = "管径(mm)")
    private String ds;

    @Schema(description = "材质")
    @ExcelColumn(title = "材质")
    private String texture;

    @Schema(description = "所在节点name")
    @ExcelColumn(title = "所在节点")
    private String pointName;

    /**
     * Longitude and latitude arrive together in one cell, separated by a comma, as the header
     * states.
     */
    @Schema(description = "地理位置(经度,纬度)")
    @ExcelColumn(title = "地理位置(经度,纬度)")
    private String geometryInfo;
}
