/*
 * Records one suspected pipe burst alarm for a facility and device at a given time, keeping the
 * alarm value next to the average of the past hour and a separate alarm id. Two flags track
 * whether the alarm is still active and whether a notification went out, and an integer code names
 * which rule raised it.
 */
package com.valdanix.cloud.zhsw.putian.domain.alarm;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Column defaults make a new row active and not yet notified, but only when the insert leaves
 * those columns out; alarmCondition is 1 for a limit breach, 2 for a sudden change and 3 for
 * simulation without a measured value, and double(10,2) keeps alarmData and hourAvg to two
 * decimals.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = SuspectedPipeBurstAlarmRecord.TABLE_NAME)
@Entity(name = SuspectedPipeBurstAlarmRecord.TABLE_NAME)
public class SuspectedPipeBurstAlarmRecord extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_suspected_pipe_burst_alarm_record";

    /**
     * 基础设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 设备id
     */
    @TableField(value = "device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * 发生时间
     */
    @TableField(value = "time")
    @Column(columnDefinition = "datetime comment '发生时间'")
    private LocalDateTime time;

    /**
     * 报警值
     */
    @TableField(value = "alarm_data")
    @Column(columnDefinition = "double(10,2) comment '报警值'")
    private Double alarmData;

    /**
     * 预警id
     */
    @TableField(value = "alarm_id")
    @Column(columnDefinition = "varchar(50) comment '预警id'")
    private String alarmId;

    /**
     * 近一小时均值
     */
    @TableField(value = "hour_avg")
    @Column(columnDefinition = "double(10,2) comment '近一小时均值'")
    private Double hourAvg;

    /**
     * 是否报警中
     */
    @TableField(value = "on_alarm")
    @Column(columnDefinition = "bit not null default 1 comment '是否报警中'")
    private Boolean onAlarm;

    /**
     * 是否发过通知
     */
    @TableField(value = "send_msg")
    @Column(columnDefinition = "bit not null default 0 comment '是否发过通知'")
    private Boolean sendMsg;

    /**
     * 触发条件 1-限值报警 2-突变报警 3-无实测值模拟
     */
    @TableField(value = "alarm_condition")
    @Column(columnDefinition = "int(1) comment '触发条件1-限值报警 2-突变报警 3-无实测值模拟'")
    private Integer alarmCondition;
}
