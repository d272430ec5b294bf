/*
 * Persists one snapshot of the pressure data a scheduling plan rests on: a pipe point's pressure
 * and the pressures of its linked booster pump station and supply plant, each stored with the time
 * it was read. The class is mapped onto one table twice. MyBatis-Plus uses @TableName and
 * @TableField, and JPA uses @Entity and @Column, so each field carries both a column name and a
 * MySQL-style column definition. Lombok @Data generates the accessors, and equals and hashCode
 * also compare the fields inherited from AbstractBaseDeleteModel. All fields are wrapper types, so
 * any reading may be null.
 */
package com.valdanix.cloud.zhsw.putian.domain.analyse;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description：调度方案依据数据，主要有与管点相关的一系列基础设施，包括管点、关联加压泵站、关联供水厂
 **/
@Data
@TableName(PressureReferenceValue.TABLE_NAME)
@Entity(name = PressureReferenceValue.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class PressureReferenceValue extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_pressure_reference_value";

    /**
     * 管点基础设施id
     */
    @TableField("point_facility_id")
    @Column(columnDefinition = "varchar(50) comment '管点基础设施id'")
    private String pointFacilityId;

    /**
     * 管点压力
     */
    @TableField("point_pressure")
    @Column(columnDefinition = "double(10,2) comment '管点压力'")
    private Double pointPressure;

    /**
     * 管点压力时间
     * */
    @TableField("point_pressure_time")
    @Column(columnDefinition = "datetime comment '管点压力时间'")
    private LocalDateTime pointPressureTime;

    /**
     * 关联加压泵站的基础设施id
     * */
    @TableField("gs_pump_station_facility_id")
    @Column(columnDefinition = "varchar(50) comment '关联加压泵站id'")
    private String gsPumpStationFacilityId;

    /**
     * 关联加压泵站压力
     * */
    @TableField("gs_pump_station_pressure")
    @Column(columnDefinition = "double(10,2) comment '关联加压泵站压力'")
    private Double gsPumpStationPressure;

    /**
     * 关联加压泵站压力时间
     * */
    @TableField("gs_pump_station_pressure_time")
    @Column(columnDefinition = "datetime comment '关联加压泵站压力时间'")
    private LocalDateTime gsPumpStationPressureTime;

    /**
     * 关联加压泵的个数
     * */
    @TableField("gs_pump_count")
    @Column(columnDefinition = "int(4) comment '关联加压泵个数'")
    private Integer gsPumpCount;

    /**
     * 关联加压泵站运行中的设备id
     * */
    @TableField("gs_pump_run_device_id")
    @Column(columnDefinition = "varchar(200) comment '关联加压泵运行中设备id'")
    private String gsPumpRunDeviceId;

    /**
     * 关联供水厂的基础设施id
     * */
    @TableField("supply_plant_facility_id")
    @Column(columnDefinition = "varchar(50) comment '关联供水厂id'")
    private String supplyPlantFacilityId;

    /**
     * 关联供水厂压力
     * */
    @TableField("supply_plant_pressure")
    @Column(columnDefinition = "double(10,2) comment '关联供水厂压力'")
    private Double supplyPlantPressure;

    /**
     * 关联供水厂压力时间
     * */
    @TableField("supply_plant_pressure_time")
    @Column(columnDefinition = "datetime comment '关联供水厂压力时间'")
    private LocalDateTime supplyPlantPressureTime;
}
