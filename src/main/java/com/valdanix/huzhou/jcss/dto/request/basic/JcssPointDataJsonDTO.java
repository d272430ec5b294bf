/*
 * Carries the attributes of a manhole being saved, as a plain request body. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, and the @Schema texts feed the generated
 * API docs.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;

@Data
@Schema(description = "窨井基础设施保存dto")
public class JcssPointDataJsonDTO implements Serializable {

    @Schema(description = "片区id")
    private String districtId;

    /**
     * The category, shape, material, type and form codes are all strings, so a client sends "1"
     * rather than 1, and no range is checked here.
     */
    @Schema(description = "井类别 1-雨水井 2-污水井 3-合流井")
    private String categoryId;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "井底标高(m)")
    private Double bottomElevation;

    /**
     * As a boxed Double it can stay null when omitted. Nothing in this class derives or checks the
     * depth against the two elevations above.
     */
    @Schema(description = "窨井井深(m)")
    private Double wellDeep;

    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    private String wellShapeId;

    @Schema(description = "井盖规格")
    private Double wellSize;

    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private String wellTextureId;

    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private String typeId;

    @Schema(description = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private String formId;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "权属单位")
    private String ownershipUnit;
}
