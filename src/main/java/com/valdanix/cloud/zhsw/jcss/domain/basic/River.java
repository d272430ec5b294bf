/*
 * Maps one river record to the zhsw_river table for both JPA and MyBatis-Plus, so each field
 * carries two mappings. JPA reads the @Column definitions (type, default and column comment) when
 * it creates the schema, and MyBatis-Plus uses @TableName and @TableField to build its SQL.
 * MyBatis-Plus fills id with ASSIGN_ID when the field is empty on insert. The location shape is a
 * JTS Geometry that MyBatis-Plus reads and writes through GeometryTypeHandler, and JPA declares
 * that column as a geometry type. Lengths, widths and elevations are in metres and the water area
 * is in square metres, as the column comments state.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.locationtech.jts.geom.Geometry;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Entity(name = River.TABLE_NAME)
@TableName(value = River.TABLE_NAME)
public class River extends AbstractBaseDeleteModel {
    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_river";

    /**
     * Keeps the serialized form's version fixed at 1. A changed value would make Java
     * serialization reject instances that were written earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id. JPA maps the id and tenant_id inherited from the base class; this field and tenantId
     * stay here for the builder and MyBatis-Plus and are transient to JPA.
     */
    @Transient
    @TableId(type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 租户id
     */
    @Transient
    @TableField("tenant_id")
    @Column(columnDefinition = "varchar(50) comment '租户id'")
    private String tenantId;

    /**
     * 行政区域
     */
    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区域'")
    private String divisionId;

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 河道起点
     */
    @TableField("start_point")
    @Column(columnDefinition = "varchar(50) comment '河道起点'")
    private String startPoint;

    /**
     * 河道终点
     */
    @TableField("end_point")
    @Column(columnDefinition = "varchar(50) comment '河道终点'")
    private String endPoint;

    /**
     * 位置信息
     */
    @TableField(value = "location",typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '位置信息'")
    private Geometry location;

    /**
     * 河道等级
     */
    @TableField("level")
    @Column(columnDefinition = "int comment '河道等级'")
    private Integer level;

    /**
     * 管理等级
     */
    @TableField("manage_level")
    @Column(columnDefinition = "int comment '管理等级'")
    private Integer manageLevel;

    /**
     * 河道长度m
     */
    @TableField("length")
    @Column(columnDefinition = "double(10,4) comment '河道长度m'")
    private Double length;

    /**
     * 河道宽度m
     */
    @TableField("width")
    @Column(columnDefinition = "double(10,4) comment '河道宽度m'")
    private Double width;

    /**
     * 水域面积㎡
     */
    @TableField("water_area")
    @Column(columnDefinition = "double(16,4) comment '水域面积㎡'")
    private Double waterArea;

    /**
     * 坝顶高程（m）
     */
    @TableField("dam_crest_elevation")
    @Column(columnDefinition = "double(10,4) comment '坝顶高程（m）'")
    private Double damCrestElevation;

    /**
     * 水系
     */
    @TableField("water_system")
    @Column(columnDefinition = "int comment '水系'")
    private Integer waterSystem;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(100) comment '备注'")
    private String remark;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 定义与总部相同的字段 管理单位ID
     */
    @TableField("manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    /**
     * 地址
     */
    @TableField("address")
    @Column(columnDefinition = "varchar(100) comment '地址'")
    private String address;

    /**
     * 河长
     */
    @TableField("river_chief")
    @Column(columnDefinition = "varchar(50) comment '河长'")
    private String riverChief;

    /**
     * 河长联系电话
     */
    @TableField("river_chief_phone")
    @Column(columnDefinition = "varchar(50) comment '河长联系电话'")
    private String riverChiefPhone;

    /**
     * 是否绑定设备
     */
    @TableField("has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;
}
