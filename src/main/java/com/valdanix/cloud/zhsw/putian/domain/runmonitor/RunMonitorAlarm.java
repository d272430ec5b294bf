/*
 * Holds one recorded alarm for a facility: when it occurred, which rule triggered it, a pump
 * condition text, and the actual and planned instantaneous outflow. The class is both a
 * MyBatis-Plus table and a JPA entity. Lombok generates its accessors, and equals and hashCode
 * that also compare the inherited base fields. Both flow values are stored as varchar text, so any
 * numeric comparison must parse them first.
 */
package com.valdanix.cloud.zhsw.putian.domain.runmonitor;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 运行监测-异常实体(RunMonitorAlarm)实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(RunMonitorAlarm.TABLE_NAME)
@Entity(name = RunMonitorAlarm.TABLE_NAME)
public class RunMonitorAlarm extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_run_monitor_alarm";

    /**
     * 设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * 触发规则id
     */
    @TableField("run_monitor_rule_id")
    @Column(columnDefinition = "varchar(50) comment '触发规则id'")
    private String runMonitorRuleId;

    /**
     * 异常时间
     */
    @TableField("alarm_time")
    @Column(columnDefinition = "datetime comment '异常时间'")
    private LocalDateTime alarmTime;

    /**
     * 泵工况描述
     */
    @TableField("pump_desc")
    @Column(columnDefinition = "varchar(100) comment '泵工况描述'")
    private String pumpDesc;

    /**
     * 实际出水瞬时流量
     */
    @TableField("real_flow")
    @Column(columnDefinition = "varchar(50) comment '实际出水瞬时流量'")
    private String realFlow;

    /**
     * 计划出水瞬时流量
     */
    @TableField("plan_flow")
    @Column(columnDefinition = "varchar(50) comment '计划出水瞬时流量'")
    private String planFlow;

}
