/*
 * Stores one scheduling suggestion made for a pipe point, together with its suggestion text, score
 * and evaluation. The record is tied by id to the alarm record and the work order, and by facility
 * id to the linked booster pump station and supply plant. The three facility-id columns use the
 * same names and definitions as in PressureReferenceValue, so a record can be matched against
 * reference values on those ids. Like that class, it is mapped for both MyBatis-Plus and JPA under
 * one table name. Its score is declared with one decimal place, where the pressures there use two.
 */
package com.valdanix.cloud.zhsw.putian.domain.analyse;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description：管点调度建议记录
 **/
@Data
@TableName(PressureSchedulingRecord.TABLE_NAME)
@Entity(name = PressureSchedulingRecord.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class PressureSchedulingRecord extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_pressure_scheduling_record";

    /**
     * 管点id
     */
    @TableField("point_facility_id")
    @Column(columnDefinition = "varchar(50) comment '管点基础设施id'")
    private String pointFacilityId;

    /**
     * 报警记录Id
     */
    @TableField("alarm_id")
    @Column(columnDefinition = "varchar(50) comment '报警记录id'")
    private String alarmId;

    /**
     * 关联加压泵站的基础设施id
     * */
    @TableField("gs_pump_station_facility_id")
    @Column(columnDefinition = "varchar(50) comment '关联加压泵站id'")
    private String gsPumpStationFacilityId;

    /**
     * 关联供水厂的基础设施id
     * */
    @TableField("supply_plant_facility_id")
    @Column(columnDefinition = "varchar(50) comment '关联供水厂id'")
    private String supplyPlantFacilityId;

    /**
     * 调度建议
     */
    @TableField("schedule_suggest")
    @Column(columnDefinition = "varchar(100) comment '调度建议'")
    private String scheduleSuggest;

    /**
     * 方案打分
     */
    @TableField("score")
    @Column(columnDefinition = "double(10,1) comment '方案打分'")
    private Double score;

    /**
     * 方案评价
     */
    @TableField("evaluation")
    @Column(columnDefinition = "varchar(100) comment '方案评价'")
    private String evaluation;

    /**
     * 工单Id
     */
    @TableField("work_order_id")
    @Column(columnDefinition = "varchar(50) comment '工单id'")
    private String workOrderId;
}
