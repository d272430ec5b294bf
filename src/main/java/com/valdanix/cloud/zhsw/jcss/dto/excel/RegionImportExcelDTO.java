/*
 * Holds one region row from an import spreadsheet, with each text field bound to the header named
 * in its ExcelColumn title; Lombok supplies accessors, a no-argument constructor and equality
 * including inherited fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 区域
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Schema(description = "排水阀")
public class RegionImportExcelDTO extends AbstractBaseDTO {

    @Schema(description ="区域名称")
    @ExcelColumn(title = "区域名称")
    private String name;

    @Schema(description ="区域编码")
    @ExcelColumn(title = "区域编码")
    private String code;

    @Schema(description ="管理单位")
    @ExcelColumn(title = "管理单位")
    private String manageUnitName;

    @Schema(description ="行政区划")
    @ExcelColumn(title = "行政区划")
    private String divisionName;

    @Schema(description ="区域面积（平方公里）")
    @ExcelColumn(title = "区域面积（平方公里）")
    private String regionArea;

    /**
     * The header expects longitude before latitude in one cell, and the pair stays a single
     * unparsed string.
     */
    @Schema(description ="地理位置(经度,纬度)")
    @ExcelColumn(title = "地理位置(经度,纬度)")
    private String geometryInfo;
}
