/*
 * Carries one inspection-well point record (facility, district, elevations, cover and well
 * attributes) as a plain data object built on the shared base DTO. Several attributes come in
 * pairs, an Integer code plus a String label, and nothing in this class keeps the two in step.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PointAnalysisDTO extends ZhswJcssV2BaseDTO {
    @ApiModelProperty("基础设施id")
    private String facilityId;
    @ApiModelProperty("片区id")
    private String districtId;
    @ApiModelProperty("片区名称")
    private String districtName;
    @ApiModelProperty("窨井编码")
    private String code;
    @ApiModelProperty("窨井类别 1-雨水井 2-污水井 3-合流井")
    private Integer category;
    @ApiModelProperty("窨井类别 1-雨水井 2-污水井 3-合流井")
    private String categoryStr;
    @ApiModelProperty("地面高程(m)")
    private Double groundElevation;
    @ApiModelProperty("井底标高(m)")
    private Double bottomElevation;
    @ApiModelProperty("管顶高程")
    private Double pointTopElevation;
    /**
     * Stored as given; with ground 12.5 and bottom 10.0 one might expect 2.5, but nothing here
     * derives or checks it.
     */
    @ApiModelProperty("窨井井深(m)")
    private Double wellDeep;
    @ApiModelProperty("井盖形状 1-圆形；2-三角形；3-矩形")
    private Integer wellShape;
    @ApiModelProperty("井盖形状 1-圆形；2-三角形；3-矩形")
    private String wellShapeStr;
    @ApiModelProperty("井盖规格")
    private Double wellSize;
    @ApiModelProperty("井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;
    @ApiModelProperty("井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private String wellTextureStr;
    /**
     * Codes run 1 to 13, with 13 meaning "other".
     */
    @ApiModelProperty("窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private Integer type;
    @ApiModelProperty("窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private String typeStr;
    @ApiModelProperty("窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private Integer form;
    @ApiModelProperty("窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private String formStr;
    @ApiModelProperty("具体位置")
    private String address;
    @ApiModelProperty("备注")
    private String remark;
    @ApiModelProperty("行政区划名称")
    private String divisionName;
}
