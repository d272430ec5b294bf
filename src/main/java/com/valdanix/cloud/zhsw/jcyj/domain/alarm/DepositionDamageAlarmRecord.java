/*
 * Maps one deposition and damage alarm occurrence: when it happened, which facility and device
 * raised it, the alarm value and monitor item code, and whether it is still active. The same row
 * later records the end time and relieve reason, so an open alarm and its closed state share one
 * record. Columns get JPA DDL through @Column and explicit snake_case names for MyBatis-Plus
 * through @TableField.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.alarm;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;

/**
 * @description: 淤积破损报警记录表
 */
@Data
@Schema(description = "淤积破损报警记录表")
@TableName(DepositionDamageAlarmRecord.TABLE_NAME)
@Entity(name = DepositionDamageAlarmRecord.TABLE_NAME)
public class DepositionDamageAlarmRecord extends AbstractBaseDeleteModel {

    /**
     * The alarm_data column is double(10,2), so values keep two decimals and reach at most
     * 99999999.99, for example 12.345 is stored as about 12.35. The on_alarm column is bit not
     * null default 0, so the database refuses an explicit null.
     */
    public static final String TABLE_NAME = "zhsw_deposition_damage_alarm_record";

    /**
     * 发生时间
     */
    @TableField("time")
    @Column(columnDefinition = "datetime comment '发生时间'")
    private LocalDateTime time;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 设备id
     */
    @TableField("device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * 累计流量报警值
     */
    @TableField("alarm_data")
    @Column(columnDefinition = "double(10,2) comment '累计流量报警值'")
    private Double alarmData;

    /**
     * 监测项目编码
     */
    @TableField("monitor_item_code")
    @Column(columnDefinition = "varchar(50) comment '监测项目编码'")
    private String monitorItemCode;

    /**
     * 是否在报警     0-否    1-是
     */
    @TableField("on_alarm")
    @Column(columnDefinition = "bit not null default 0 comment '是否在报警'")
    private Boolean onAlarm;

    /**
     * 解除原因
     */
    @TableField("relieve_reason")
    @Column(columnDefinition = "varchar(200) comment '解除原因'")
    private String relieveReason;

    /**
     * 结束时间
     */
    @TableField("end_time")
    @Column(columnDefinition = "datetime comment '结束时间'")
    private LocalDateTime endTime;

}
