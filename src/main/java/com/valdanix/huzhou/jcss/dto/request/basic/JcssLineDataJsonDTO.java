/*
 * Carries the attributes of one pipe segment between a start and an end manhole as a request
 * payload for saving pipeline infrastructure. Lombok's @Data generates the accessors, equals,
 * hashCode and toString, and Serializable lets instances be serialized. Category fields hold code
 * strings whose meanings are listed in their schema descriptions, and measurements are boxed
 * doubles, so an omitted value stays null.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;

@Data
@Schema(description = "管线基础设施保存dto")
public class JcssLineDataJsonDTO implements Serializable {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "起点窨井编码")
    private String startPointId;

    @Schema(description = "终点窨井编码")
    private String endPointId;

    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String networkTypeId;

    @Schema(description = "管网长度(m)")
    private Double lineLength;

    @Schema(description = "起点管底标高")
    private Double startZ;

    @Schema(description = "终点管底标高")
    private Double endZ;

    @Schema(description = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private String sectionFormId;

    /**
     * Diameter is in millimetres while length and depths are in metres, so convert before
     * combining them, e.g. 300 mm is 0.3 m.
     */
    @Schema(description = "管径(mm)")
    private Double ds;

    @Schema(description = "起点埋深(m)")
    private Double startDeep;

    @Schema(description = "终点埋深(m)")
    private Double endDeep;

    @Schema(description = "管网流向 0-正向 1-反向")
    private String flowDirectionId;

    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureId;

    @Schema(description = "压力类型 1-压力 2-重力 3-其他")
    private String pressureTypeId;

    @Schema(description = "管道糙率")
    private Double roughness;

    @Schema(description = "所在道路")
    private String roadName;

    /**
     * A boxed Boolean, so an omitted value stays null instead of defaulting to false.
     */
    @Schema(description = "是否倒虹管 0-否 1-是")
    private Boolean isInvertedSiphon;

    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private String layWayId;

    @Schema(description = "权属单位")
    private String ownershipUnit;

}
