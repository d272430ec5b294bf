/*
 * Holds one spreadsheet row describing a manhole, with myexcel filling the fields marked with
 * ExcelColumn from columns whose headers match their titles. Several attributes come in pairs: a
 * text field bound to a column, and an integer field with no column that holds the numeric code
 * listed in its schema description. Lombok generates the accessors, and equals and hashCode also
 * cover the inherited base fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "窨井")
public class PointImportExcelDTO extends AbstractBaseDTO {

    /**
     * No ExcelColumn, so reading a row leaves this null unless code sets it.
     */
    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "窨井编码")
    @ExcelColumn(title = "窨井编码")
    private String code;

    /**
     * Not read from the sheet; the category text goes to categoryStr, while this holds the code,
     * for example 2 for a sewage well.
     */
    @Schema(description = "窨井类别 1-雨水井 2-污水井 3-合流井")
    private Integer category;

    @Schema(description = "窨井类别 1-雨水井 2-污水井 3-合流井")
    @ExcelColumn(title = "窨井类别")
    private String categoryStr;

    /**
     * Elevations and depth are kept as raw cell text, so no numeric format is checked here.
     */
    @Schema(description = "地面高程(m)")
    @ExcelColumn(title = "地面高程(m)")
    private String groundElevation;

    @Schema(description = "井底标高(m)")
    @ExcelColumn(title = "井底标高(m)")
    private String bottomElevation;

    @Schema(description = "窨井井深(m)")
    @ExcelColumn(title = "窨井井深(m)")
    private String wellDeep;

    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    private Integer wellShape;

    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    @ExcelColumn(title = "井盖形状")
    private String wellShapeStr;

    @Schema(description = "井盖规格")
    @ExcelColumn(title = "井盖规格(mm)")
    private String wellSize;

    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;

    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    @ExcelColumn(title = "井盖材质")
    private String wellTextureStr;

    /**
     * One cell carries both coordinates, longitude first and latitude second, separated by a comma
     * as the header shows.
     */
    @Schema(description = "地理位置(经度,纬度)")
    @ExcelColumn(title = "地理位置(经度,纬度)")
    private String lngLats;

    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private Integer type;

    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    @ExcelColumn(title = "窨井类型")
    private String typeStr;

    @Schema(description = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private Integer form;

    @Schema(description = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    @ExcelColumn(title = "窨井形式")
    private String formStr;

    /**
     * Like address and remark below, this has no column and is not filled by the import.
     */
    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "权属单位")
    @ExcelColumn(title = "权属单位")
    private String ownershipUnit;

    @Schema(description = "建设时间")
    @ExcelColumn(title = "建设时间")
    private String buildTime;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "所属区县")
    @ExcelColumn(title = "所属区县")
    private String divisionStr;

}
