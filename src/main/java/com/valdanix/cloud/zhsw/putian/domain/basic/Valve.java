/*
 * Maps a water-supply valve to the zhsw_valve table for both MyBatis-Plus, through TableField, and
 * JPA, through Column definitions. The location column is converted to a JTS Geometry by
 * GeometryTypeHandler. Related records such as the duty person, facility and division are stored
 * only as varchar(50) id strings. pic is the widest text column, at 500 characters. Lombok
 * supplies getters and setters, and its equals and hashCode include the fields inherited from
 * AbstractBaseDeleteModel because callSuper is true.
 */
package com.valdanix.cloud.zhsw.putian.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * 给水——阀门 zhsw_valve
 */
@TableName(Valve.TABLE_NAME)
@Data
@Entity(name = Valve.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class Valve extends AbstractBaseDeleteModel {
    /**
     * TableName and Entity both take their table name from this constant, so both mappings stay on
     * zhsw_valve.
     */
    public static final String TABLE_NAME = "zhsw_valve";

    /**
     * Pipe point id. It is a plain varchar(50) column with no foreign key declared here, so
     * nothing in this class checks that the point exists.
     */
    @TableField(value = "point_id")
    @Column(columnDefinition = "varchar(50) comment '管点id'")
    private String pointId;

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 阀门类型
     */
    @TableField("valve_type")
    @Column(columnDefinition = "varchar(50) comment '阀门类型'")
    private String valveType;

    /**
     * 井盖材质
     */
    @TableField("cover_texture")
    @Column(columnDefinition = "varchar(50) comment '井盖材质'")
    private String coverTexture;

    /**
     * 照片
     */
    @TableField("pic")
    @Column(columnDefinition = "varchar(500) comment '图片'")
    private String pic;

    /**
     * 负责人
     */
    @TableField("duty_people_id")
    @Column(columnDefinition = "varchar(50) comment '负责人id'")
    private String dutyPeopleId;

    /**
     * 联系方式
     */
    @TableField("phone")
    @Column(columnDefinition = "varchar(50) comment '联系方式'")
    private String phone;

    /**
     * 设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * 位置
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '位置信息'")
    private Geometry location;

    /**
     * 行政区划id
     */
    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;


}
