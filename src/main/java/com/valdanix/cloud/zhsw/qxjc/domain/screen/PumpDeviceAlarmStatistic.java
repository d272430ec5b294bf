/*
 * Entity accumulating alarm durations for a pump-station device within a facility, with separate
 * data, failure and offline alarm totals held as bigint columns. lastExecuteTime records when the
 * accumulating task last ran, as its column comment states. The class is mapped to one table by
 * both MyBatis-Plus and JPA. Lombok supplies the accessors, and equals/hashCode include the
 * inherited base fields.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * Description:
 * 泵站设备报警统计
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(PumpDeviceAlarmStatistic.TABLE_NAME)
@Entity(name = PumpDeviceAlarmStatistic.TABLE_NAME)
public class PumpDeviceAlarmStatistic extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_pump_device_alarm_statistic";
    /**
     * 设备id
     */
    @TableField(value = "device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * 设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * 数据报警累计时间
     */
    @TableField(value = "factor_alarm_duration")
    @Column(columnDefinition = "bigint(50) comment '数据报警累计时间'")
    private Long factorAlarmDuration;

    /**
     * 故障报警累计时间
     */
    @TableField(value = "failure_alarm_duration")
    @Column(columnDefinition = "bigint(50) comment '故障报警累计时间'")
    private Long failureAlarmDuration;

    /**
     * 离线报警累计时间
     */
    @TableField(value = "offline_alarm_duration")
    @Column(columnDefinition = "bigint(50) comment '离线报警累计时间'")
    private Long offlineAlarmDuration;

    /**
     * 最后执行时间
     */
    @TableField(value = "last_execute_time")
    @Column(columnDefinition = "datetime comment '任务上一次执行时间'")
    private LocalDateTime lastExecuteTime;
}
