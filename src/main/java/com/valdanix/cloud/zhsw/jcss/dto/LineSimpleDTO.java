/*
 * Carries one pipe segment's attributes for API responses: codes, network type, section form and
 * flow direction each as a number plus a display name, lengths, depths, elevations, roughness, and
 * two geometry forms. geometryInfo goes out in JSON, while the JTS location is hidden by
 * @JsonIgnore. Lombok @Data generates accessors, and the hand-written equals and hashCode compare
 * every field value, so instances act as value objects in sets and maps.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

import lombok.Data;

import org.locationtech.jts.geom.Geometry;

/**
 * 管线返回对象
 */
@Data
@Schema(description = "管线详情dto")
public class LineSimpleDTO implements Serializable {
    /**
     * 管道编码
     */
    @Schema(description = "管道编码")
    private String code;


    /**
     * 管网类别
     * 1-雨水管网 2-污水管网 3-雨污合流
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;


    /**
     * 管道类别
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String networkTypeName;


    /**
     * 管网长度
     */
    @Schema(description = "管网长度(m)")
    private Double lineLength;


    /**
     * 起点管底标高
     */
    @Schema(description = "起点管底标高")
    private Double startZ;

    /**
     * 终点管底标高
     */
    @Schema(description = "终点管底标高")
    private Double endZ;

    /**
     * 管道断面形式
     */
    @Schema(description = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private Integer sectionForm;
    /**
     * 管道断面形式
     */
    @Schema(description = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private String sectionFormName;

    /**
     * 管径
     */
    @Schema(description = "管径(mm)")
    private Double ds;

    /**
     * 起点埋深
     */
    @Schema(description = "起点埋深(m)")
    private Double startDeep;

    /**
     * 终点埋深
     */
    @Schema(description = "终点埋深(m)")
    private Double endDeep;

    /**
     * 流向
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;
    /**
     * 流向
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    private String flowDirectionName;

    /**
     * 粗糙系数
     */
    @Schema(description = "管道糙率")
    private Double roughness;

    /**
     * 几何
     */
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * 地址
     */
    @Schema(description = "地址")
    private String address;

    /**
     * 基础设施id
     */
    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * 起点管顶高程
     */
    @Schema(description = "起点管顶高程")
    private Double startPointTopElevation;

    /**
     * 终点管顶高程
     */
    @Schema(description = "终点管顶高程")
    private Double endPointTopElevation;

    /**
     * 起点管底标高
     */
    @Schema(description = "起点管底标高")
    private Double startPointGroundElevation;

    /**
     * 终点管底标高
     */
    @Schema(description = "终点管底标高")
    private Double endPointGroundElevation;

    /**
     * 距离
     */
    @Schema(description = "距离")
    private Double distance;

    /**
     * 管线编码
     */
    @Schema(description = "管线编码")
    private String pipelineCode;

    /**
     * 管线名称
     */
    @Schema(description = "管线名称")
    private String pipelineName;

    /**
     * 地图信息
     */
    @Schema(description = "地图信息")
    @JsonIgnore
    private Geometry location;

    /**
     * Lombok keeps this hand-written method and hashCode instead of generating its own.
     */
    @Override
    public boolean equals(Object o) {
        // Null gives false, and the getClass test means a subclass instance never equals a
        // LineSimpleDTO, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here, because the classes were just shown to be the same.
        LineSimpleDTO that = (LineSimpleDTO) o;
        // All 25 fields take part, location included even though JSON skips it, so two objects
        // that serialize the same can still be unequal. Double fields use Double.equals, so NaN
        // matches NaN but 0.0 and -0.0 differ in lineLength or any other measurement; location
        // uses JTS Geometry.equals(Object), an exact structural match.
        return Objects.equals(code, that.code) && Objects.equals(networkType, that.networkType) && Objects.equals(networkTypeName, that.networkTypeName) && Objects.equals(lineLength, that.lineLength) && Objects.equals(startZ, that.startZ) && Objects.equals(endZ, that.endZ) && Objects.equals(sectionForm, that.sectionForm) && Objects.equals(sectionFormName, that.sectionFormName) && Objects.equals(ds, that.ds) && Objects.equals(startDeep, that.startDeep) && Objects.equals(endDeep, that.endDeep) && Objects.equals(flowDirection, that.flowDirection) && Objects.equals(flowDirectionName, that.flowDirectionName) && Objects.equals(roughness, that.roughness) && Objects.equals(geometryInfo, that.geometryInfo) && Objects.equals(address, that.address) && Objects.equals(facilityId, that.facilityId) && Objects.equals(startPointTopElevation, that.startPointTopElevation) && Objects.equals(endPointTopElevation, that.endPointTopElevation) && Objects.equals(startPointGroundElevation, that.startPointGroundElevation) && Objects.equals(endPointGroundElevation, that.endPointGroundElevation) && Objects.equals(distance, that.distance) && Objects.equals(pipelineCode, that.pipelineCode) && Objects.equals(pipelineName, that.pipelineName) && Objects.equals(location, that.location);
    }

    /**
     * Must hash the same fields equals compares so that equal objects always share a hash code.
     */
    @Override
    public int hashCode() {
        // Every field is mutable through its setter, so changing one after the object is stored in
        // a HashSet or used as a HashMap key changes this hash and makes the entry hard to find.
        return Objects.hash(code, networkType, networkTypeName, lineLength, startZ, endZ, sectionForm, sectionFormName, ds, startDeep, endDeep, flowDirection, flowDirectionName, roughness, geometryInfo, address, facilityId, startPointTopElevation, endPointTopElevation, startPointGroundElevation, endPointGroundElevation, distance, pipelineCode, pipelineName, location);
    }
}
