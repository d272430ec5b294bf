/*
 * Maps a water supply plant record for both MyBatis-Plus, through @TableName and @TableField, and
 * JPA, through @Entity and @Column, whose columnDefinition strings set each column's SQL type and
 * comment when the schema is generated from the class. Lombok adds accessors, constructors and a
 * builder; the constructors and builder cover only the fields declared here, not inherited ones.
 * The location point is read and written through GeometryTypeHandler. The six measurement fields
 * marked FieldStrategy.IGNORED are written on every MyBatis-Plus update, so a null in one of them
 * clears the stored value instead of being skipped. picId lives only in memory and maps to no
 * column.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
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
 * 供水厂
 */

@TableName(WaterSupplyPlant.TABLE_NAME)
@Entity(name = WaterSupplyPlant.TABLE_NAME)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class WaterSupplyPlant extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_water_supply_plant";

    /**
     * 行政区划id
     */
        @TableField(value = "division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    /**
     * 定义与总部相同的字段
     * 管理单位ID
     */
        @TableField(value = "manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '定义与总部相同的字段 管理单位ID'")
    private String manageUnitId;

    /**
     * 管理单位ID
     * 只为了显示用(莆田)
     */
        @TableField(value = "manage_unit_show_id")
    @Column(columnDefinition = "varchar(50) comment '管理单位ID 只为了显示用(莆田)'")
    private String manageUnitShowId;
    /**
     * 设施编码
     */
        @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '设施编码'")
    private String code;

    /**
     * 设施名称
     */
        @TableField(value = "name")
    @Column(columnDefinition = "varchar(50) comment '设施名称'")
    private String name;

    /**
     * 责任人id
     */
        @TableField(value = "duty_people_id")
    @Column(columnDefinition = "varchar(50) comment '责任人'")
    private String dutyPeopleId;

    /**
     * 位置点
     */
        @TableField(value = "location",typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '位置信息'")
    private Geometry location;

    /**
     * 日供水能力(万吨/天)
     */
        @TableField(value = "supply_capacity")
    @Column(columnDefinition = "double(10,4) comment '日供水能力（万吨/天）'")
    private Double supplyCapacity;

    /**
     * 水厂介绍
     */
        @TableField(value = "introduce")
    @Column(columnDefinition = "varchar(200) comment '水厂介绍'")
    private String introduce;
    /**
     * 基础设施id
     */

        @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 地址
     */
        @TableField(value = "address")
    @Column(columnDefinition = "varchar(100) comment '地址'")
    private String address;



    /**
     * 水司id
     * 供水单位
     */
        @TableField(value ="water_division_id")
    @Column(columnDefinition = "varchar(50) comment '所属水司id'")
    private String waterDivisionId;

    /**
     * 计划日取水量
     */
        @TableField(value = "day_in_water",updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,4) comment '计划日取水量'")
    private Double dayInWater;

    /**
     * 出水水质合格率
     */
        @TableField(value = "out_water_pass_rate",updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,4) comment '出水水质合格率'")
    private Double outWaterPassRate;

    /**
     * 进水水质合格率
     */
        @TableField(value = "in_water_pass_rate",updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,4) comment '进水水质合格率'")
    private Double inWaterPassRate;

    /**
     * 日制水量(万吨每天)
     */
        @TableField(value = "day_out_water",updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,4) comment '日制水量(万吨每天)'")
    private Double dayOutWater;

    /**
     * 出水压力
     */
        @TableField(value = "out_water_pressure",updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,4) comment '出水压力(MPa)'")
    private Double outWaterPressure;

    /**
     * 计划制水(吨/天)
     */
        @TableField(value = "plan_out_water",updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,4) comment '计划制水(吨/天)'")
    private Double planOutWater;

    /**
     * 图片id
     */
    @TableField(exist = false)
    @Transient
    private String picId;

    /**
     * 供水管点id
     */
        @TableField(value = "point_id")
    @Column(columnDefinition = "varchar(50) comment '供水管点id'")
    private String pointId;

    /**
     * 运营状态 1 运营中（已接入） 2 运营中（未接入） 3 建设中 4 已规划 5 已建设
     */
        @TableField(value = "status")
    @Column(columnDefinition = "tinyint comment '运营状态：1 运营中（已接入）、2 运营中（未接入）、3 建设中、4 已规划、5 已建设'")
    private Integer status;

    /**
     * 序号
     */
        @TableField(value = "order_index")
    @Column(columnDefinition = "int comment '序号'")
    private Integer orderIndex;

    /**
     * 是否绑定设备
     */
        @TableField(value ="has_bind_device")
    @Column(columnDefinition = "bit not null default 0 comment '是否绑定设备'")
    private Boolean hasBindDevice;
}
