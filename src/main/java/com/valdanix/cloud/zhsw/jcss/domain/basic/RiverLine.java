/*
 * Maps one river line segment to the zhsw_river_line table through both MyBatis-Plus and JPA
 * annotations, with each column named once per layer. The segment points to its end river points
 * only through the codes in startPoint and endPoint, and its shape passes through
 * GeometryTypeHandler into the geometry column. riverId is written on every MyBatis-Plus update
 * even when it is null, so saving with it unset detaches the line from its river.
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
 * 河道数据
 */

@TableName(RiverLine.TABLE_NAME)
@Entity(name = RiverLine.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class RiverLine extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_river_line";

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
     * 河道线编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '河道线编码'")
    private String code;

    /**
     * 起点河道点编码
     */
    @TableField("start_point")
    @Column(columnDefinition = "varchar(50) comment '起点河道点编码'")
    private String startPoint;

    /**
     * 终点河道点编码
     */
    @TableField("end_point")
    @Column(columnDefinition = "varchar(50) comment '终点河道点编码'")
    private String endPoint;

    /**
     * 河道线流向 0-正向 1-反向
     */
    @TableField("flow_direction")
    @Column(columnDefinition = "tinyint comment '河道线流向 0-正向 1-反向'")
    private Integer flowDirection;

    /**
     * 地图信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地图信息'")
    private Geometry location;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 河道id
     */
    @TableField(value = "river_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(50) comment '河道id'")
    private String riverId;

    /**
     * Excluded from both mappings, so it is never saved and stays null on a loaded entity until
     * code sets it.
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;
    /**
     * The column is non-null with a default of 0, while the Boolean field can be null; an insert
     * that leaves the column out gets 0 from that default.
     */
    @TableField(value = "has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;

}
