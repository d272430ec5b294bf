/*
 * Holds one pump-station row read from an import spreadsheet: each field is bound by its
 * ExcelColumn title to the matching header, and Lombok generates the accessors, a no-argument
 * constructor and equality that also compares the inherited base fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 泵站
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Schema(description = "泵站")
public class PumpStationImportExcelDTO extends AbstractBaseDTO {

    @Schema(description ="设施编码")
    @ExcelColumn(title = "设施编码")
    private String code;

    @Schema(description ="设施名称")
    @ExcelColumn(title = "设施名称")
    private String name;

    /**
     * Kept as text like every other column, so a number in the cell is not parsed or checked here.
     */
    @Schema(description ="总额定流量（m³/s）")
    @ExcelColumn(title = "总额定流量（m³/s）")
    private String totalRatedFlow;

    @Schema(description ="管理单位")
    @ExcelColumn(title = "管理单位")
    private String manageUnitName;

    @Schema(description ="责任人")
    @ExcelColumn(title = "责任人")
    private String dutyUserName;

    @Schema(description ="备注")
    @ExcelColumn(title = "备注")
    private String remark;

    @Schema(description ="地理位置(经度,纬度)")
    @ExcelColumn(title = "地理位置(经度,纬度)")
    private String geometryInfo;

    @Schema(description ="行政区划")
    @ExcelColumn(title = "行政区划")
    private String divisionName;
}
