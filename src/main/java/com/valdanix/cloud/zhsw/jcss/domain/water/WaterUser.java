/*
 * Maps one water user to the zhsw_water_user table for both MyBatis-Plus, through @TableName and
 * @TableField, and JPA, through @Entity and @Column, so each column is declared twice and the two
 * must be kept in step. Base columns come from AbstractBaseDeleteModel, and
 * @EqualsAndHashCode(callSuper = true) makes them part of equality. location is a JTS Geometry
 * written to a geometry column through GeometryTypeHandler. geometryInfo is excluded from both
 * mappings, so neither framework loads or saves it and callers must fill it.
 */
package com.valdanix.cloud.zhsw.jcss.domain.water;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.locationtech.jts.geom.Geometry;

/**
 * 用水户
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(WaterUser.TABLE_NAME)
@Entity(name = WaterUser.TABLE_NAME)
public class WaterUser extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_water_user";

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
     * 用水户名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '用水户名称'")
    private String name;

    /**
     * 用水户编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '用水户编码'")
    private String code;

    /**
     * 地址
     */
    @TableField("address")
    @Column(columnDefinition = "varchar(100) comment '地址'")
    private String address;

    /**
     * 地理信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理信息'")
    private Geometry location;

    /**
     * 地图信息，不入库
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 是否维护片区
     */
    @TableField("is_service_district")
    @Column(columnDefinition = "bit(1) comment '是否维护片区'")
    private Boolean isServiceDistrict;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;
}
