/*
 * Serializable bean holding the survey attributes of one valve facility, where Lombok's @Data
 * generates getters, setters, equals, hashCode and toString over every field declared here.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "阀门基础设施保存dto")
public class JcssValveDataJsonDTO implements Serializable {



    /**
     * Kept as a String even though the schema lists numeric codes 1 to 22, so codes arrive as
     * text.
     */
    @Schema(description = "特征点 1.泵站 2.变材 3.变径 4.出水口 5.多通 6.三通 7.四通 8.弯头 9.出地 10.阀门 11.阀门井 12.检查井 13.排气阀 14.排气井 15.排沙井 16.排水阀 17.水表井 18.消防井 19.消防栓 20.压力表 21.预留口 22.非普查区去向")
    private String featureId;

    @Schema(description = "附属物 1.泵站 2.节点 3.变径管 4.出水口 5.阀门 6.检查井 7.排气阀 8.排水阀 9.水表 10.消防栓 11.压力点 12.堵头封板")
    private String appendId;

    /**
     * Measures use boxed Double, so any of them may be null when not supplied.
     */
    @Schema(description = "地面高程")
    private Double groundElevation;

    @Schema(description = "管顶高程（m）")
    private Double pointTopElevation;

    @Schema(description = "埋设方式")
    private String layWayId;

    @Schema(description = "井深(m)")
    private Double wellDeep;

    @Schema(description = "井盖形状")
    private String wellShapeId;

    @Schema(description = "井盖规格（mm）")
    private Double wellSize;

    @Schema(description = "井盖材质")
    private String wellTextureId;

    @Schema(description = "所在道路")
    private String roadName;

    /**
     * Plain String with no date parsing in this class, so its format is whatever the caller sends.
     */
    @Schema(description = "数据获取时间")
    private String infoTime;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "阀门类型")
    private String valveTypeId;

    @Schema(description = "井盖类型")
    private String coverTextureId;
}
