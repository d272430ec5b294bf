/*
 * Carries one row of a water supply pipe point spreadsheet, with each annotated field bound by its
 * column title and described for the API schema. The numeric codes for feature, attachment, cover
 * shape and cover material, and the management unit id, carry no column title, so each sits beside
 * a text field that holds the value as the sheet shows it.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description = "供水管点")
@Data
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyPointImportExcelDTO extends AbstractBaseDTO {
    @Schema(description = "编号")
    @ExcelColumn(title = "管点编码")
    private String code;
    @Schema(description = "名称")
    @ExcelColumn(title = "管点名称")
    private String name;
    /**
     * Coded counterpart of featureName, using the numbered list in its schema description; no
     * column title binds it.
     */
    @Schema(description = "特征点 1.泵站 2.变材 3.变径 4.出水口 5.多通 6.三通 7.四通 8.弯头 9.出地 10.阀门 11.阀门井 12.检查井 13.排气阀 14.排气井 15.排沙井 16.排水阀 17.水表井 18.消防井 19.消防栓 20.压力表 21.预留口 22.非普查区去向")
    private Integer feature;
    @Schema(description = "特征点名称")
    @ExcelColumn(title = "管点特征")
    private String featureName;

    @Schema(description = "附属物 1.泵站 2.节点 3.变径管 4.出水口 5.阀门 6.检查井 7.排气阀 8.排水阀 9.水表 10.消防栓 11.压力点 12.堵头封板")
    private Integer append;
    @Schema(description = "附属物名称")
    @ExcelColumn(title = "管点附属物")
    private String appendName;
    /**
     * Elevations, diameter and depth are kept as text, so a row is read without numeric parsing
     * and any conversion or range check happens after import.
     */
    @Schema(description = "地面高程(m)")
    @ExcelColumn(title = "地面高程(m)")
    private String groundElevation;
    @Schema(description = "管顶高程")
    @ExcelColumn(title = "管顶高程（m）")
    private String pointTopElevation;
    @Schema(description = "管径")
    @ExcelColumn(title = "管径（mm）")
    private String ds;
    @Schema(description = "井底深(m)")
    @ExcelColumn(title = "井深(m)")
    private String wellDeep;
    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形；4-其他")
    private Integer wellShape;
    @Schema(description = "井盖形状名称")
    @ExcelColumn(title = "井盖形状")
    private String wellShapeName;
    @Schema(description = "井盖规格 井盖为圆形时填写直径；井盖为三角形时填写任意边长；井盖为矩形时填写长边，单位：米")
    @ExcelColumn(title = "井盖规格(mm)")
    private String wellSize;
    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;
    @Schema(description = "井盖材质名称")
    @ExcelColumn(title = "井盖材质")
    private String wellTextureName;
    @Schema(description = "所在道路")
    @ExcelColumn(title = "所在道路")
    private String roadName;
    /**
     * Holds the unit's id, while the sheet supplies only its name through manageUnitName.
     */
    @Schema(description = "管理单位")
    private String manageUnitId;
    @Schema(description = "管理单位")
    @ExcelColumn(title = "管理单位")
    private String manageUnitName;
    @Schema(description = "数据勘测日期")
    @ExcelColumn(title = "数据勘测日期")
    private String infoTime;
    @Schema(description = "备注")
    @ExcelColumn(title = "备注")
    private String remark;
    /**
     * One cell holds both coordinates, longitude first and then latitude, as the column title
     * orders them.
     */
    @Schema(description = "地理位置(经度,纬度)")
    @ExcelColumn(title = "地理位置(经度,纬度)")
    private String lngLats;
    @Schema(description = "行政区划名称")
    @ExcelColumn(title = "行政区划")
    private String divisionName;
    @ExcelColumn(title = "测绘编码")
    @Schema(description = "测绘编码")
    private String surveyDrawCode;
}
