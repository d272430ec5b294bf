/*
 * Carries one manhole's record for GIS analysis: codes, elevations, cover details, location and
 * the district it belongs to. Lombok generates the accessors, and BaseDTO supplies further shared
 * fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from BaseDTO, so
 * two records differing only there are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "窨井分析 dto")
public class PointAnalysisDTO extends BaseDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "窨井编码")
    private String code;

    /**
     * Coded Integer fields like this one each have a String twin for the readable label, and this
     * class does no conversion between them.
     */
    @Schema(description = "窨井类别 1-雨水井 2-污水井 3-合流井")
    private Integer category;

    /**
     * The ExcelColumn title puts this text label, not the numeric code, into an Excel export under
     * that heading.
     */
    @ExcelColumn(title = "窨井类别")
    @Schema(description = "窨井类别 1-雨水井 2-污水井 3-合流井")
    private String categoryStr;

    /**
     * Boxed Double lets an elevation stay null when it is unknown, unlike a primitive double,
     * which would default to 0.0.
     */
    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "井底标高(m)")
    private Double bottomElevation;

    @Schema(description = "管顶高程")
    private Double pointTopElevation;

    /**
     * Exported to Excel under its own column title.
     */
    @ExcelColumn(title = "窨井井深(m)")
    @Schema(description = "窨井井深(m)")
    private Double wellDeep;

    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    private Integer wellShape;

    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    private String wellShapeStr;

    @Schema(description = "井盖规格")
    private Double wellSize;

    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;

    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private String wellTextureStr;

    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private Integer type;

    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private String typeStr;

    @Schema(description = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private Integer form;

    @Schema(description = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private String formStr;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "行政区划名称")
    private String divisionName;

}
