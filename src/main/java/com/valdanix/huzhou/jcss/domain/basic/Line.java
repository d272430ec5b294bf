/*
 * Maps one row of hzps_line to an object that holds a pipe line's business attributes and its
 * geometry. MyBatis-Plus reads and writes the location column through GeometryTypeHandler, so this
 * field depends on that handler to convert a JTS Geometry to and from the column. geometryInfo is
 * marked exist = false, so table operations never read or write it; it only carries a value set in
 * memory. With callSuper = true, equals and hashCode also compare the fields inherited from
 * AbstractBaseModel.
 */
package com.valdanix.huzhou.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.domain.AbstractBaseModel;
import com.valdanix.huzhou.jcss.domain.handler.GeometryTypeHandler;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.locationtech.jts.geom.Geometry;

/**
 * 管线图形数据表
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@TableName("hzps_line")
public class Line extends AbstractBaseModel {

    // 业务属性
    @TableField("district_id")
    private String districtId;
    @TableField("code")
    private String code;
    @TableField("start_point")
    private String startPoint;
    @TableField("end_point")
    private String endPoint;
    @TableField("network_type")
    private Integer networkType;

    /**
     * The numeric fields use wrapper types, so a null column stays null instead of becoming 0;
     * callers must check for null before unboxing.
     */
    @TableField("line_length")
    private Double lineLength;
    @TableField("start_z")
    private Double startZ;
    @TableField("end_z")
    private Double endZ;
    @TableField("section_form")
    private Integer sectionForm;
    @TableField("ds")
    private Double ds;
    @TableField("start_deep")
    private Double startDeep;
    @TableField("end_deep")
    private Double endDeep;
    @TableField("flow_direction")
    private Integer flowDirection;
    @TableField("line_texture")
    private Integer lineTexture;
    @TableField("pressure_type")
    private Integer pressureType;
    @TableField("roughness")
    private Double roughness;
    @TableField("road_name")
    private String roadName;
    /**
     * This is a Boolean wrapper, so it has three states: true, false, and null when the column is
     * empty.
     */
    @TableField("is_inverted_siphon")
    private Boolean isInvertedSiphon;
    @TableField("lay_way")
    private Integer layWay;
    @TableField("ownership_unit")
    private String ownershipUnit;

    // 地理属性
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    private Geometry location;
    @TableField("build_time")
    private String buildTime;
    @TableField("remark")
    private String remark;
    @TableField("address")
    private String address;

    /**
     * 关联外部id
     */
    @TableField("facility_id")
    private String facilityId;

    /**
     * 设施几何信息
     */
    @TableField(exist = false)
    private GeometryInfoDTO geometryInfo;
}
