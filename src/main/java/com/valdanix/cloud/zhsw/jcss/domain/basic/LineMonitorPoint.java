/*
 * Maps a pipeline monitoring point (a pressure, flow or water quality site tied to a pipe node) to
 * the zhsw_line_monitor_point table. Each persisted field gets an explicit snake_case column
 * through @TableField and its SQL type through @Column. On the MyBatis-Plus side, the location
 * geometry is converted by GeometryTypeHandler. Two fields live only in memory. Lombok supplies
 * the accessors and equality, including the base-class fields.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.locationtech.jts.geom.Geometry;

/**
 * 管线设备管点信息
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(LineMonitorPoint.TABLE_NAME)
@Entity(name = LineMonitorPoint.TABLE_NAME)
public class LineMonitorPoint extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_line_monitor_point";

    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    @TableField("manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    @TableField("point_id")
    @Column(columnDefinition = "varchar(50) comment '管点id'")
    private String pointId;

    /**
     * Code values: 1 is water supply and 2 is sewage.
     */
    @TableField("business_type")
    @Column(columnDefinition = "tinyint comment '业务类型 1-供水 2-污水'")
    private Integer businessType;

    /**
     * Code values: 1 is pressure, 2 is flow and 3 is water quality.
     */
    @TableField("type")
    @Column(columnDefinition = "tinyint comment '监测站点类型 1-压力 2-流量 3-水质'")
    private Integer type;

    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '监测站点名称'")
    private String name;

    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * Reads and writes of this JTS Geometry go through GeometryTypeHandler rather than default
     * field mapping, and the column uses the database geometry type.
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理信息'")
    private Geometry location;

    @TableField("point_code")
    @Column(columnDefinition = "varchar(50) comment '管点编码'")
    private String pointCode;

    @TableField("road_id")
    @Column(columnDefinition = "varchar(50) comment '道路id'")
    private String roadId;

    @TableField("road_name")
    @Column(columnDefinition = "varchar(50) comment '道路名称'")
    private String roadName;

    @TableField(exist = false)
    @Transient
    private Integer feature;

    /**
     * Not persisted either, in the same way as feature.
     */
    @TableField(exist = false)
    @Transient
    private Integer appendant;

    /**
     * The column is non-null with default 0, so an insert that leaves it out stores false.
     */
    @TableField("has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;

}
