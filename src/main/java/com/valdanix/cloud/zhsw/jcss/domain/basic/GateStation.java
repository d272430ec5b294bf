/*
 * Maps one gate station record to the zhsw_gate_station table for two persistence layers at once:
 * MyBatis-Plus reads the TableName, TableId and TableField annotations, while JPA reads Entity,
 * Column and Transient. The same fields therefore serve MyBatis-Plus queries and updates as well
 * as JPA mapping and DDL, where each columnDefinition string becomes the column's type and
 * comment. The location geometry reaches MyBatis-Plus only through GeometryTypeHandler. Longitude
 * and latitude are kept apart from it as plain strings.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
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
import lombok.NoArgsConstructor;
import org.locationtech.jts.geom.Geometry;

/**
 * Lombok builds accessors, equals, hashCode, toString and both constructors, and Builder relies on
 * the all-args constructor. Because Builder sits on this class, it sets only the fields declared
 * here, so inherited base-class state must be set through setters after build(). Data's equals and
 * hashCode compare only these declared fields, not inherited ones. The no-args constructor is what
 * both persistence layers use to create instances. In updates, district_id uses the IGNORED
 * strategy, so MyBatis-Plus writes the column even when districtId is null, and setting it to null
 * clears it. Other fields follow whatever default strategy is configured. The has_bind_device
 * definition gives the column a default of 0 only in a schema that JPA generates. Password and
 * control_modes are stored as plain varchar columns with no conversion in this class.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TableName(GateStation.TABLE_NAME)
@Entity(name = GateStation.TABLE_NAME)
public class GateStation extends AbstractBaseDeleteModel {

    /**
     * One constant feeds both TableName and the Entity name, which keeps MyBatis-Plus and JPA on
     * the same table. No Table annotation is present, so JPA also takes the table name from this
     * entity name. Changing the value renames the table for both layers, and it also changes the
     * entity name used in JPQL queries.
     */
    public static final String TABLE_NAME = "zhsw_gate_station";

    /**
     * Keep fixed so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID makes MyBatis-Plus generate a string id on insert when the field is null. JPA has
     * no generator here, so saves through JPA need the id set first.
     * JPA maps the id and tenant_id inherited from the base class; this field and tenantId
     * stay here for the builder and MyBatis-Plus and are transient to JPA.
     */
    @Transient
    @TableId(type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 租户id
     */
    @Transient
    @TableField(value = "tenant_id")
    @Column(columnDefinition = "varchar(50) comment '租户id'")
    private String tenantId;
    /**
     * 行政区域
     */
    @TableField(value = "division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区域'")
    private String divisionId;
    /**
     * 片区id
     */
    @TableField(value = "district_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(50) comment '片区id'")
    private String districtId;

    /**
     * 编码
     */
    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;
    /**
     * 管点id
     */
    @TableField(value = "point_id")
    @Column(columnDefinition = "varchar(50) comment '管点id'")
    private String pointId;

    /**
     * 名称
     */
    @TableField(value = "name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;
    /**
     * 位置信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '位置信息'")
    private Geometry location;


    /**
     * 具体位置
     */
    @TableField(value = "address")
    @Column(columnDefinition = "varchar(50) comment '具体位置'")
    private String address;
    /**
     * 所属河道
     */
    @TableField(value = "river_id")
    @Column(columnDefinition = "varchar(50) comment '所属河道'")
    private String riverId;
    /**
     * 闸站类型 1截污闸、2河道排涝闸
     */
    @TableField(value = "type")
    @Column(columnDefinition = "tinyint comment '闸站类型 1截污闸、2河道排涝闸'")
    private Integer type;

    /**
     * 闸门宽度
     */
    @TableField(value = "gate_width")
    @Column(columnDefinition = "double(10,4) comment '闸门宽度'")
    private Double gateWidth;
    /**
     * 闸顶高程
     */
    @TableField(value = "gate_top_elevation")
    @Column(columnDefinition = "double(10,4) comment '闸顶高程'")
    private Double gateTopElevation;
    /**
     * 闸底高程
     */
    @TableField(value = "gate_bottom_elevation")
    @Column(columnDefinition = "double(10,4) comment '闸底高程'")
    private Double gateBottomElevation;

    /**
     * 闸门高度
     */
    @TableField(value = "gate_height")
    @Column(columnDefinition = "double(10,4) comment '闸门高度'")
    private Double gateHeight;

    /**
     * 权属单位
     */
    @TableField(value = "ownership_unit")
    @Column(columnDefinition = "varchar(50) comment '权属单位'")
    private String ownershipUnit;
    /**
     * 联系人
     */
    @TableField(value = "duty_user_name")
    @Column(columnDefinition = "varchar(50) comment '联系人'")
    private String dutyUserName;
    /**
     * 联系方式
     */
    @TableField(value = "phone")
    @Column(columnDefinition = "varchar(50) comment '联系方式'")
    private String phone;

    /**
     * 备注
     */
    @TableField(value = "remark")
    @Column(columnDefinition = "varchar(100) comment '备注'")
    private String remark;


    //经度
    @TableField("longitude")
    @Column(columnDefinition = "varchar(50) comment '经度'")
    private String longitude;


    //纬度
    @TableField("latitude")
    @Column(columnDefinition = "varchar(50) comment '纬度'")
    private String latitude;
    /**
     * 基础设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 定义与总部相同的字段 管理单位ID
     */
    @TableField(value = "manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    /**
     * 类型，1、雨水，2、污水
     */
    @TableField(value = "category")
    @Column(columnDefinition = "tinyint comment '类型，1、雨水，2、污水'")
    private Integer category;

    /**
     * 是否绑定设备
     */
    @TableField(value = "has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;

    /**
     * 是否支持远控
     */
    @TableField(value = "supported_control")
    @Column(columnDefinition = "bit(1) comment '是否支持远控'")
    private Boolean supportedControl;

    /**
     * 调度责任人
     */
    @TableField(value="dispatcher_staff_ids")
    @Column(columnDefinition = "text comment '调度责任人'")
    private String dispatcherStaffIds;
    /**
     * 远控方式 1密码 2权限
     */
    @TableField(value="control_modes")
    @Column(columnDefinition = "varchar(50) comment '远控方式 1密码 2权限'")
    private String controlModes;

    /**
     * 密码
     */
    @TableField(value="password")
    @Column(columnDefinition = "varchar(50) comment '密码'")
    private String password;
}
