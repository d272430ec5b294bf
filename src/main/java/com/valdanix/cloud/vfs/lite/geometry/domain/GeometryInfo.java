/*
 * Entity for one stored geometry: the shape of one attribute of one object, for one tenant, in one
 * coordinate system. JPA uses the class to create the table, its comment and four indexes, and
 * MyBatis-Plus uses it to read and write rows. The unique index idx_1 on tenant, object type,
 * object ID, attribute and coordinate type allows at most one row for each combination.
 */
package com.valdanix.cloud.vfs.lite.geometry.domain;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * 公共-经纬度记录
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity(name = GeometryInfo.TABLE_NAME)
@Table(name = GeometryInfo.TABLE_NAME,
        indexes = {@Index(name = "idx_1", columnList = "tenantId,objectType,objectId,objectAttr,coordinateType", unique = true),
                @Index(name = "idx_2", columnList = "tenantId,objectType,objectId,coordinateType"),
                @Index(name = "idx_3", columnList = "objectId,objectType,tenantId,coordinateType"),
                @Index(name = "idx_4", columnList = "objectId,objectType,tenantId,objectAttr,coordinateType")})
@org.hibernate.annotations.Table(appliesTo = GeometryInfo.TABLE_NAME, comment = "公共-经纬度记录")
@TableName(GeometryInfo.TABLE_NAME)
public class GeometryInfo extends AbstractBaseModel {

    // The entity name, both table annotations and the MyBatis-Plus table name all use this
    // constant, so every mapping targets the same table.
    public static final String TABLE_NAME = "common_geometry_info";

    /**
     * 对象类型;各模块约定好的字符串
     */
    @Column(columnDefinition = "varchar(50) comment '原表名'")
    private String objectType;

    /**
     * 对象ID;各模块约定好的ID
     */
    @Column(columnDefinition = "varchar(50) comment '原表的记录ID'")
    private String objectId;

    /**
     * 对象ID对应的字段
     */
    @Column(columnDefinition = "varchar(50) comment '原表的字段名'")
    private String objectAttr;

    /**
     * 坐标系类型;wgs84 gcj02 bd09等
     */
    @Column(columnDefinition = "varchar(50) comment '坐标系类型'")
    private String coordinateType;

    /**
     * 对象的地图边界
     */
    @Column(columnDefinition = "geometry comment '地图边界'")
    private Geometry geoLocation;
}
