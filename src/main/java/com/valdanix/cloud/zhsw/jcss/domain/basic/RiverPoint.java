/*
 * Maps one row of zhsw_river_point for both MyBatis-Plus (TableName/TableField) and JPA
 * (Entity/Column), so a single class drives queries and DDL. Lombok @Data generates the accessors,
 * and its equality also covers the inherited base fields. The location column holds a JTS Geometry
 * converted by GeometryTypeHandler, while geometryInfo lives only in memory.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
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
 * 河道点
 */
@Data
@TableName(RiverPoint.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
@Entity(name = RiverPoint.TABLE_NAME)
public class RiverPoint extends AbstractBaseDeleteModel {

    /**
     * Both mapping annotations use this constant, so the MyBatis-Plus table and the JPA entity
     * name cannot drift apart.
     */
    public static final String TABLE_NAME = "zhsw_river_point";

    @TableField(value = "division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    @TableField(value = "manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '河道点编码'")
    private String code;

    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理信息'")
    private Geometry location;

    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * With IGNORED, MyBatis-Plus writes this column on update even when the field is null, so an
     * update with a null riverId clears the stored link instead of keeping it; the two relation
     * fields below follow the same rule.
     */
    @TableField(value = "river_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(50) comment '河道id'")
    private String riverId;

    /**
     * Neither JPA nor MyBatis-Plus maps this field to a column, so it is never read from or
     * written to the table.
     */
    @Transient
    @TableField(exist = false)
    private GeometryInfoDTO geometryInfo;

    @TableField(value = "relation_facility_type_code", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(50) comment '关联的基础设施类型编码'")
    private String relationFacilityTypeCode;

    @TableField(value = "relation_facility_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(50) comment '关联的基础设施id 排口'")
    private String relationFacilityId;

    @TableField("has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;

}
