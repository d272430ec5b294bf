/*
 * Holds one row of a manhole-well spreadsheet import. Each field tagged with @ExcelColumn is
 * filled from the column whose header matches its title, and untagged fields have no column. Coded
 * attributes come in pairs: an Integer code field with no column, and a String field that takes
 * the spreadsheet's text label. Lombok generates the accessors, and its equals and hashCode also
 * call the superclass versions.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 窨井 用于导入
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "窨井")
public class PtPointImportExcelDTO extends AbstractBaseDTO {


    /**
     * No column feeds this field, so reading the spreadsheet leaves it unset.
     */
    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "窨井编码")
    @ExcelColumn(title = "管点编码")
    private String code;

    /**
     * No column feeds this field either, so only the text in categoryStr arrives from the file;
     * the schema lists 1 rain, 2 sewage and 3 combined as its codes.
     */
    @Schema(description = "窨井类别 1-雨水井 2-污水井 3-合流井")
    private Integer category;
    @Schema(description = "窨井类别 1-雨水井 2-污水井 3-合流井")
    @ExcelColumn(title = "窨井类别")
    private String categoryStr;

    /**
     * Elevations and depth are kept as raw text, so no number parsing happens at this stage.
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
     * Longitude and latitude arrive together in one cell, as the header states.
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

    @Schema(description = "所在道路")
    @ExcelColumn(title = "所在道路")
    private String roadName;

    @Schema(description = "权属单位")
    @ExcelColumn(title = "权属单位")
    private String ownershipUnit;
    @Schema(description = "建设时间")
    @ExcelColumn(title = "建设时间")
    private String buildTime;

    /**
     * Address and remark have no column, so they are not read from the file.
     */
    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "备注")
    private String remark;

    /**
     * The column header here is 行政区划, not the schema's label, so the sheet must use that header.
     */
    @Schema(description = "所属区县")
    @ExcelColumn(title = "行政区划")
    private String divisionStr;

    @Schema(description = "管理单位")
    @ExcelColumn(title = "管理单位")
    private String manageUnitName;

    /**
     * Kept as text, like buildTime, with no date parsing here.
     */
    @Schema(description = "数据获取时间")
    @ExcelColumn(title = "数据获取时间")
    private String infoTime;
}
