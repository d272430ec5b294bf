/*
 * Maps one water source record onto the zhsw_water_source table for two persistence layers at
 * once. MyBatis-Plus reads the @TableField column names and options. JPA reads the @Entity name
 * and the @Column definitions, which give each column's SQL type and database comment. Shared base
 * columns come from AbstractBaseDeleteModel, and Lombok generates the accessors, equals and
 * hashCode. The location geometry is converted through GeometryTypeHandler, while geometryInfo and
 * waterSupplyIds are carried only in memory and stored by neither layer.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.locationtech.jts.geom.Geometry;

@EqualsAndHashCode(callSuper = true)
@Data
@TableName(WaterSource.TABLE_NAME)
@Entity(name = WaterSource.TABLE_NAME)
public class WaterSource extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_water_source";

    /**
     * 行政区划id
     */
    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    //定义与总部相同的字段
    /**
     * 管理单位ID
     */
    @TableField("manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '水源地编码'")
    private String code;

    /**
     * 基础设施id
     */
    @TableField("point_id")
    @Column(columnDefinition = "varchar(50) comment '供水管点基础设施id'")
    private String pointId;

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '水源地名称'")
    private String name;

    /**
     * 工程规模
     */
    @TableField(value = "project_scale", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "int comment '工程规模'")
    private Integer projectScale;

    /**
     * 总库容（亿立方米）
     */
    @TableField(value = "total_storage_capacity", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,4) comment '总库容（亿立方米）'")
    private Double totalStorageCapacity;

    /**
     * 年均供水量（吨）
     */
    @TableField(value = "annual_average_water_supply", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,4) comment '年均供水量（吨）'")
    private Double annualAverageWaterSupply;

    /**
     * 供水人口（万）人
     */
    @TableField(value = "water_supply_population", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "int comment '供水人口（万）人'")
    private Integer waterSupplyPopulation;

    /**
     * 水域面积（km²）
     */
    @TableField(value = "water_area", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,4) comment '水域面积（km²）'")
    private Double waterArea;

    /**
     * 水质等级
     */
    @TableField(value = "quality_level", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "int comment '水质等级'")
    private Integer qualityLevel;

    /**
     * 地理信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理信息'")
    private Geometry location;

    /**
     * 设施区域
     */
    @TableField("facility_area")
    @Column(columnDefinition = "varchar(50) comment '设施区域'")
    private String facilityArea;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 责任人
     */
    @TableField("duty_user_id")
    @Column(columnDefinition = "varchar(50) comment '责任人'")
    private String dutyUserId;

    /**
     * 列表排序
     */
    @TableField(value = "sort", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "int comment '列表排序'")
    private Integer sort;

    /**
     * 水源地介绍
     */
    @TableField("introduce")
    @Column(columnDefinition = "varchar(50) comment '水源地介绍'")
    private String introduce;

    /**
     * 图片id
     */
    @TableField("file_id")
    @Column(columnDefinition = "varchar(50) comment '图片id'")
    private String fileId;

    /**
     * 地址
     */
    @TableField("address")
    @Column(columnDefinition = "varchar(50) comment '地址'")
    private String address;

    /**
     * 外部关联的地图数据
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 供水厂id
     */
    @TableField(exist = false)
    @Transient
    private List<String> waterSupplyIds;

    /**
     * 是否绑定设备
     */
    @TableField("has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;

}
