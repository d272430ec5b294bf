/*
 * JPA and MyBatis-Plus entity for table common_geometry_info, created through Lombok-generated
 * accessors. Each row ties one geometry to one field of a record in another table, identified per
 * tenant by objectType, objectId and objectAttr, in one coordinate system. The unique index idx_1
 * over tenantId, objectType, objectId, objectAttr and coordinateType allows at most one row for
 * each such combination. The other three indexes are non-unique column orderings that serve
 * lookups by type-and-id or id-and-type.
 */
package com.valdanix.cloud.vfs.geometry.domain;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.data.model.AbstractTenantBaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * <p>
 * 公共模块-地理信息 实体类
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity(name = "common_geometry_info")
@Table(name = "common_geometry_info",
        indexes = {
                @Index(name = "idx_1", columnList = "tenantId,objectType,objectId,objectAttr,coordinateType", unique = true),
                @Index(name = "idx_2", columnList = "tenantId,objectType,objectId,coordinateType"),
                @Index(name = "idx_3", columnList = "objectId,objectType,tenantId,coordinateType"),
                @Index(name = "idx_4", columnList = "objectId,objectType,tenantId,objectAttr,coordinateType"),
        })
@org.hibernate.annotations.Table(appliesTo = "common_geometry_info", comment = "公共-经纬度记录")
@TableName(value = GeometryInfo.TABLE_NAME)
public class GeometryInfo extends AbstractTenantBaseModel {

    // Used by @TableName for MyBatis-Plus. The JPA @Entity, @Table and Hibernate table annotations
    // repeat the same literal, so a rename must change all four.
    public static final String TABLE_NAME = "common_geometry_info";

    /**
     * 原表名
     */
    @Column(columnDefinition = "varchar(50) comment '原表名'")
    private String objectType;

    /**
     * 原表的记录ID
     */
    @Column(columnDefinition = "varchar(50) comment '原表的记录ID'")
    private String objectId;

    /**
     * 原表的字段名
     */
    @Column(columnDefinition = "varchar(50) comment '原表的字段名'")
    private String objectAttr;

    /**
     * 坐标系类型
     */
    @Column(columnDefinition = "varchar(50) comment '坐标系类型'")
    private String coordinateType;

    /**
     * 地图边界
     */
    @Column(columnDefinition = "geometry comment '地图边界'")
    private Geometry geoLocation;
}
