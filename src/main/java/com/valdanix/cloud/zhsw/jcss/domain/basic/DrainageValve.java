/*
 * Describes one valve-type component of the drainage network as an entity that both MyBatis-Plus
 * and JPA map to a single table. Both mappings name that table through the shared TABLE_NAME
 * constant. Each stored field gives its column name for MyBatis-Plus and a columnDefinition with
 * type and comment for JPA schema generation. The location geometry is read and written through
 * GeometryTypeHandler. geometryInfo is left out of both mappings and only travels with the object.
 * Lombok generates the accessors, toString, and equals/hashCode, which also compare the inherited
 * fields.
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
import lombok.ToString;

import org.locationtech.jts.geom.Geometry;

/**
 * describe: 阀门设备等组件信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@TableName(DrainageValve.TABLE_NAME)
@Entity(name = DrainageValve.TABLE_NAME)
public class DrainageValve extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_drainage_valve";


    /**
     * 行政区划ID
     */
    @TableField(value = "division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    /**
     * 定义与总部相同的字段 管理单位ID
     */
    @TableField(value = "manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    /**
     * 行政区划名称
     */
    @TableField(value = "division_name")
    @Column(columnDefinition = "varchar(50) comment '行政区划'")
    private String divisionName;

    /**
     * 管理单位名称
     */
    @Schema(description = "管理单位")
    @TableField(value = "manage_unit_name")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitName;

    /**
     * 阀门编码
     */
    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 阀门名称
     */
    @TableField(value = "name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 位置信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '位置信息'")
    private Geometry location;

    /**
     * 组件图形展示及编辑接口
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 直径(mm)
     */
    @TableField(value = "ds")
    @Column(columnDefinition = "double(10,4) comment '管径(mm)'")
    private Double ds;


    /**
     * 材质
     */
    @TableField(value = "texture")
    @Column(columnDefinition = "varchar(50) comment '材质'")
    private String texture;

    /**
     * 节点ID
     */
    @TableField(value = "point_id")
    @Column(columnDefinition = "varchar(50) comment '所在节点id'")
    private String pointId;

    /**
     * 节点名称
     */
    @TableField(value = "point_name")
    @Column(columnDefinition = "varchar(50) comment '所在节点name'")
    private String pointName;

    /**
     * 关联基础设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '关联基础设施id'")
    private String facilityId;

    /**
     * 组件类别ID
     */
    @Schema(description = "类别 1-雨水 2-污水")
    private Integer category;

    /**
     * 组件类别
     */
    @Schema(description = "类别 1-雨水 2-污水")
    private String categoryName;

    /**
     * 片区id
     */
    @TableField(value = "district_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(255) comment '片区id'")
    private String districtId;

}
