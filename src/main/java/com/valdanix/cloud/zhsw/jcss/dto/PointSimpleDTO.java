/*
 * Carries one pipe point: its identifiers, elevations and well depth in metres, map geometry,
 * coordinate text, related facility and a distance. Lombok @Data supplies the accessors, but the
 * hand-written equals and hashCode below replace the Lombok versions and cover the same twelve
 * fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

import lombok.Data;

@Data
@Schema(description = "管点")
public class PointSimpleDTO implements Serializable {

    @Schema(description = "记录id")
    private String id;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "管点编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "管顶高程(m)")
    private Double pointTopElevation;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "经纬度")
    private String lngLats;

    @Schema(description = "关联设施ID")
    private String relationFacilityId;

    @Schema(description = "窨井井深(m)")
    private Double wellDeep;

    @Schema(description = "总部类型")
    private String facilityClassName;

    @Schema(description = "距离")
    private Double distance;

    @Override
    public boolean equals(Object o) {
        // The exact-class test makes a subclass instance never equal to this class, and a null
        // argument falls through to false.
        if (o != null && getClass() == o.getClass()) {
            PointSimpleDTO that = (PointSimpleDTO) o;
            // Objects.equals treats two null fields as equal, and the Double fields use
            // Double.equals, under which NaN equals NaN but 0.0 and -0.0 differ; because distance
            // is compared, the same point at two distances is unequal.
            return Objects.equals(id, that.id) && Objects.equals(facilityId, that.facilityId)
                    && Objects.equals(code, that.code) && Objects.equals(name, that.name)
                    && Objects.equals(groundElevation, that.groundElevation)
                    && Objects.equals(pointTopElevation, that.pointTopElevation)
                    && Objects.equals(geometryInfo, that.geometryInfo) && Objects.equals(lngLats, that.lngLats)
                    && Objects.equals(relationFacilityId, that.relationFacilityId)
                    && Objects.equals(wellDeep, that.wellDeep)
                    && Objects.equals(facilityClassName, that.facilityClassName)
                    && Objects.equals(distance, that.distance);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal points hash alike as long as
        // GeometryInfoDTO keeps its own equals and hashCode consistent.
        return Objects.hash(id, facilityId, code, name, groundElevation, pointTopElevation, geometryInfo, lngLats,
                relationFacilityId, wellDeep, facilityClassName, distance);
    }

}
