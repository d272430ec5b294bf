/*
 * Describes one outlet discharging into a river as a row linked by id to a division, management
 * unit, district, facility, river, pipe point and road. Its shape is a geometry column passed
 * through GeometryTypeHandler. geometryInfo is excluded from both MyBatis-Plus and JPA
 * persistence, so it is empty after a load until a caller fills it. form and category use the
 * numeric codes noted on those fields, while typeId and status are plain ints whose meanings are
 * not fixed here. address and outletAddress are separate columns, both limited to 100 characters.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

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
 * 入河排口
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(Outlet.TABLE_NAME)
@Entity(name = Outlet.TABLE_NAME)
public class Outlet extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_outlet";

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
     * 片区id
     */
    @TableField("district_id")
    @Column(columnDefinition = "varchar(50) comment '片区id'")
    private String districtId;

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
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 地理信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理信息'")
    private Geometry location;

    /**
     * 地图信息，不入库
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 具体位置
     */
    @TableField("address")
    @Column(columnDefinition = "varchar(100) comment '具体位置'")
    private String address;

    /**
     * 所属河道
     */
    @TableField("river_id")
    @Column(columnDefinition = "varchar(50) comment '所属河道'")
    private String riverId;

    /**
     * 管点id
     */
    @TableField("point_id")
    @Column(columnDefinition = "varchar(50) comment '管点id'")
    private String pointId;

    /**
     * 形式 1管道、2渠道、3其他
     */
    @TableField("form")
    @Column(columnDefinition = "tinyint comment '形式 1管道、2渠道、3其他'")
    private Integer form;

    /**
     * 管径
     */
    @TableField("ds")
    @Column(columnDefinition = "double(16,4) comment '管径'")
    private Double ds;

    /**
     * 管底标高
     */
    @TableField("bottom_height")
    @Column(columnDefinition = "double(16,4) comment '管底标高'")
    private Double bottomHeight;

    /**
     * 所属单位
     */
    @TableField("ownership_unit")
    @Column(columnDefinition = "varchar(50) comment '所属单位'")
    private String ownershipUnit;

    /**
     * 联系人
     */
    @TableField("duty_user_name")
    @Column(columnDefinition = "varchar(50) comment '联系人'")
    private String dutyUserName;

    /**
     * 联系方式
     */
    @TableField("phone")
    @Column(columnDefinition = "varchar(50) comment '联系方式'")
    private String phone;

    /**
     * 道路id
     */
    @TableField("road_id")
    @Column(columnDefinition = "varchar(50) comment '道路id'")
    private String roadId;

    /**
     * 1 雨水 2 污水
     */
    @TableField("category")
    @Column(columnDefinition = "tinyint comment '1 雨水 2 污水'")
    private Integer category;

    /**
     * 排口类型
     */
    @TableField("type_id")
    @Column(columnDefinition = "int comment '排口类型'")
    private Integer typeId;

    /**
     * 设施状态
     */
    @TableField("status")
    @Column(columnDefinition = "int comment '设施状态'")
    private Integer status;

    /**
     * 排口地址
     */
    @TableField("outlet_address")
    @Column(columnDefinition = "varchar(100) comment '排口地址'")
    private String outletAddress;

    /**
     * 流向
     */
    @TableField("flow_direction")
    @Column(columnDefinition = "varchar(50) comment '流向'")
    private String flowDirection;

    /**
     * 地面高程(m)
     */
    @TableField("ground_elevation")
    @Column(columnDefinition = "double(16,4) comment '地面高程(m)'")
    private Double groundElevation;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;

    /**
     * 是否绑定设备
     */
    @TableField("has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;
}
