/*
 * Stores one deposition or damage alarm raised by a device on a facility. MyBatis-Plus
 * (@TableName) and JPA (@Entity name, which JPA also uses as the default table name) map it to the
 * same table. Each row keeps the alarm value, the threshold in force at the time, an occurrence
 * time, and an end time with a release reason. on_alarm flags whether the alarm is still active.
 */
package com.valdanix.cloud.zhsw.putian.domain.alarm;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 淤积破损报警记录表
 */
@Data
@Schema(description = "淤积破损报警记录表")
@TableName(DepositionDamageAlarmRecord.TABLE_NAME)
@Entity(name = DepositionDamageAlarmRecord.TABLE_NAME)
public class DepositionDamageAlarmRecord extends AbstractBaseDeleteModel {
    /**
     * Both annotations read this constant, so the two mappings cannot point at different tables.
     */
    public static final String TABLE_NAME = "zhsw_deposition_damage_alarm_record";

    @TableField("time")
    @Column(columnDefinition = "datetime comment '发生时间'")
    private LocalDateTime time;

    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    @TableField("device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * The column is double(10,2), so MySQL keeps two decimals: 3.456 is stored as 3.46.
     */
    @TableField("alarm_data")
    @Column(columnDefinition = "double(10,2) comment '累计流量报警值'")
    private Double alarmData;

    @TableField("threshold")
    @Column(columnDefinition = "double(10,2) comment '当前报警阈值'")
    private Double threshold;

    @TableField("monitor_item_code")
    @Column(columnDefinition = "varchar(50) comment '监测项目编码'")
    private String monitorItemCode;

    /**
     * The column is not null with default 0, so an insert that leaves it out stores false.
     */
    @TableField("on_alarm")
    @Column(columnDefinition = "bit not null default 0 comment '是否在报警'")
    private Boolean onAlarm;

    @TableField("relieve_reason")
    @Column(columnDefinition = "varchar(200) comment '解除原因'")
    private String relieveReason;

    @TableField("end_time")
    @Column(columnDefinition = "datetime comment '结束时间'")
    private LocalDateTime endTime;
}
