/*
 * Maps one administrative-area record to the zhsw_region table for two persistence layers at once.
 * The MyBatis-Plus annotations drive queries and updates, while the JPA annotations and their
 * columnDefinition strings give each column's type and comment, so a column added or renamed has
 * to be changed in both annotations. The location geometry goes through GeometryTypeHandler on its
 * way to and from the geometry column, but geometryInfo is left out of both mappings and is never
 * stored. Lombok generates the accessors and an equality that also compares the inherited
 * base-model fields. districtId is written on every MyBatis-Plus update even when it is null, so
 * an update that leaves it unset clears the stored area link.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * 行政区域
 */

@TableName(Region.TABLE_NAME)
@Entity(name = Region.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class Region extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_region";

    /**
     * 行政区划id
     */
    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    /**
     * 定义与总部相同的字段 管理单位ID
     */
    @TableField("manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    /**
     * 行政区划
     */
    @TableField("division_name")
    @Column(columnDefinition = "varchar(50) comment '行政区划'")
    private String divisionName;

    /**
     * 管理单位
     */
    @Schema(description = "管理单位")
    @TableField("manage_unit_name")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitName;

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 位置信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '位置信息'")
    private Geometry location;

    /**
     * 矢量信息
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 区域面积（平方公里）
     */
    @TableField("region_area")
    @Column(columnDefinition = "double(10,4) comment '区域面积（平方公里）'")
    private Double regionArea;

    /**
     * 关联基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '关联基础设施id'")
    private String facilityId;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(200) comment '备注'")
    private String remark;

    /**
     * 地址
     */
    @TableField("address")
    @Column(columnDefinition = "varchar(50) comment '地址'")
    private String address;

    /**
     * 片区id
     */
    @TableField(value = "district_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(255) comment '片区id'")
    private String districtId;


}
