/*
 * Maps one row of zhsw_river_section with the same dual MyBatis-Plus and JPA mapping as the river
 * point entity, plus start and end point references. Geometry passes through GeometryTypeHandler,
 * and geometryInfo stays out of both mappings.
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
 * 河道断面
 */
@Data
@TableName(RiverSection.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
@Entity(name = RiverSection.TABLE_NAME)
public class RiverSection extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_river_section";

    @TableField(value = "division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    @TableField(value = "manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '河道断面编码'")
    private String code;

    /**
     * Holds a code string, not an id: the column describes it as the start river point's code, and
     * endPoint follows the same convention for the end point.
     */
    @TableField(value = "start_point")
    @Column(columnDefinition = "varchar(50) comment '起点河道点编码'")
    private String startPoint;

    @TableField(value = "end_point")
    @Column(columnDefinition = "varchar(50) comment '终点河道点编码'")
    private String endPoint;

    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理信息'")
    private Geometry location;

    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * Because of IGNORED, every update sends this column, so an updated object with a null riverId
     * clears the section's river link.
     */
    @TableField(value = "river_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(50) comment '河道id'")
    private String riverId;

    @Transient
    @TableField(exist = false)
    private GeometryInfoDTO geometryInfo;

    /**
     * The column is bit not null default 0, so a null Boolean can fall back on that default only
     * when the insert leaves the column out.
     */
    @TableField("has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;

}
