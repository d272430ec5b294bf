/*
 * Maps a valve row for both MyBatis-Plus and JPA. Unlike its sibling entities, its JPA entity name
 * is JcssValve, while @Table keeps the physical table name. JPQL queries therefore refer to
 * JcssValve, but SQL and MyBatis-Plus use the table name. The valve is tied to a pipe point, a
 * facility and a division by string ids, and its location goes through GeometryTypeHandler.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.locationtech.jts.geom.Geometry;

/**
 * 阀门
 */
@EqualsAndHashCode(callSuper = true)
@Data
@TableName(Valve.TABLE_NAME)
@Entity(name = "JcssValve")
@Table(name = Valve.TABLE_NAME)
@NoArgsConstructor
public class Valve extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_valve";

    /**
     * Stored as a string of up to 50 characters. The pipe point itself is not loaded with the
     * valve.
     */
    @TableField("point_id")
    @Column(columnDefinition = "varchar(50) comment '管点id'")
    private String pointId;

    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    @TableField("valve_type")
    @Column(columnDefinition = "varchar(50) comment '阀门类型'")
    private String valveType;

    @TableField("cover_texture")
    @Column(columnDefinition = "varchar(50) comment '井盖材质'")
    private String coverTexture;

    /**
     * Allows 500 characters, the widest text column in this entity.
     */
    @TableField("pic")
    @Column(columnDefinition = "varchar(500) comment '图片'")
    private String pic;

    @TableField("duty_people_id")
    @Column(columnDefinition = "varchar(50) comment '负责人id'")
    private String dutyPeopleId;

    @TableField("phone")
    @Column(columnDefinition = "varchar(50) comment '联系方式'")
    private String phone;

    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * JTS Geometry has no built-in MyBatis mapping, so GeometryTypeHandler converts it to and from
     * the geometry column on every read and write.
     */
    @TableField(value = "location",typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '位置信息'")
    private Geometry location;

    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

}
