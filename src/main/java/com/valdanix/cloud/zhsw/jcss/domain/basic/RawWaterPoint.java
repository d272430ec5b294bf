/*
 * Maps one raw water pipe point row to the same table for both MyBatis-Plus (through @TableName
 * and @TableField) and JPA (through @Entity and @Column), so the two persistence layers must stay
 * in step when a column is added or renamed. Lombok generates accessors, and equals and hashCode
 * include the inherited base-model fields along with those declared here. The location geometry is
 * read and written through GeometryTypeHandler. geometryInfo is excluded by both mappers (exist =
 * false and @Transient), so it only carries data in memory and is lost on reload. The
 * columnDefinition strings are used only when JPA generates DDL, which is why they carry the
 * column types, the defaults such as the not-null bit default 0 for hasBindDevice, and the
 * database comments. relationFacilityId uses FieldStrategy.IGNORED, so a MyBatis-Plus update by
 * entity writes it even when it is null: updating a point without setting it clears an existing
 * relation.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * 原水管点 RawWaterPoint
 *
 */
@TableName(value = RawWaterPoint.TABLE_NAME)
@Schema(description = "原水管点")
@Entity(name = RawWaterPoint.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class RawWaterPoint extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_raw_water_point";

    /**
     * 行政区划id
     */
    @TableField(value = "division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    /**
     * 管理单位ID
     * 定义与总部相同的字段 管理单位ID
     */
    @TableField(value = "manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    /**
     * 编码
     */
    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 管点名称
     */
    @TableField(value = "name")
    @Column(columnDefinition = "varchar(50) comment '管点名称'")
    private String name;

    /**
     * 地面高程(m)
     */
    @TableField(value = "ground_elevation")
    @Column(columnDefinition = "double(10,4) comment '地面高程(m)'")
    private Double groundElevation;

    /**
     * 地理信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理信息'")
    private Geometry location;

    /**
     * 基础设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 地理信息（不入库）
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 附属物
     */
    @TableField(value = "appendant")
    @Column(columnDefinition = "int comment '附属物'")
    private Integer appendant;

    /**
     * 特征点
     */
    @TableField(value = "feature")
    @Column(columnDefinition = "int comment '特征点'")
    private Integer feature;

    /**
     * 所在道路
     */
    @TableField(value = "road_name")
    @Column(columnDefinition = "varchar(50) comment '所在道路'")
    private String roadName;

    /**
     * 埋深
     */
    @TableField(value = "well_deep")
    @Column(columnDefinition = "double(10,4) comment '埋深'")
    private Double wellDeep;

    /**
     * 口径
     */
    @TableField(value = "ds")
    @Column(columnDefinition = "double(10,4) comment '口径'")
    private Double ds;

    /**
     * 地址
     */
    @TableField(value = "address")
    @Column(columnDefinition = "varchar(100) comment '地址'")
    private String address;

    /**
     * 备注
     */
    @TableField(value = "remark")
    @Column(columnDefinition = "varchar(100) comment '备注'")
    private String remark;

    /**
     * 数据获取时间
     */
    @TableField(value = "info_time")
    @Column(columnDefinition = "date comment '数据获取时间'")
    private LocalDate infoTime;

    /**
     * 管顶高程
     */
    @TableField(value = "point_top_elevation")
    @Column(columnDefinition = "double(10,4) comment '管顶高程'")
    private Double pointTopElevation;

    /**
     * 被关联的设施的基础设施id
     */
    @TableField(value = "relation_facility_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(50) comment '被关联的设施的基础设施id'")
    private String relationFacilityId;

    /**
     * 是否绑定设备
     */
    @TableField(value = "has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;
}
